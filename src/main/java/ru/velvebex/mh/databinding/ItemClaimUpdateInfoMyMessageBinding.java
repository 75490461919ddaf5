package ru.velvebex.mh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ru.velvebex.mh.R;
import ru.velvebex.mh.data.model.presentation.claim.ClaimUpdates;

/**
 * Binding for item_claim_update_info_my_message. Unlike the message layout, it has no unread icon
 * and no isFirstItem variable, so only the view model is bound.
 */
public abstract class ItemClaimUpdateInfoMyMessageBinding extends ViewDataBinding {
  @NonNull
  public final View dividerFooter;

  @NonNull
  public final View dividerVertical;

  @NonNull
  public final RecyclerView rvAttachmentDoc;

  @NonNull
  public final RecyclerView rvAttachmentImage;

  @NonNull
  public final TextView txtMessage;

  @NonNull
  public final TextView txtTimeUpdate;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final ImageView viewIconRound;

  /**
   * The only bindable variable, and it may be null.
   */
  @Bindable
  protected ClaimUpdates mViewModel;

  /**
   * The views arrive in a fixed order, which the subclass's call to this constructor must follow.
   */
  protected ItemClaimUpdateInfoMyMessageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View dividerFooter, View dividerVertical,
      RecyclerView rvAttachmentDoc, RecyclerView rvAttachmentImage, TextView txtMessage,
      TextView txtTimeUpdate, TextView txtTitle, ImageView viewIconRound) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerFooter = dividerFooter;
    this.dividerVertical = dividerVertical;
    this.rvAttachmentDoc = rvAttachmentDoc;
    this.rvAttachmentImage = rvAttachmentImage;
    this.txtMessage = txtMessage;
    this.txtTimeUpdate = txtTimeUpdate;
    this.txtTitle = txtTitle;
    this.viewIconRound = viewIconRound;
  }

  /**
   * Implemented by the subclass.
   */
  public abstract void setViewModel(@Nullable ClaimUpdates viewModel);

  @Nullable
  public ClaimUpdates getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemClaimUpdateInfoMyMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default binding component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemClaimUpdateInfoMyMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // With false the root is not added to the parent, and the parent only supplies layout params.
    return ViewDataBinding.<ItemClaimUpdateInfoMyMessageBinding>inflateInternal(inflater, R.layout.item_claim_update_info_my_message, parent, attachToParent, component);
  }

  @NonNull
  public static ItemClaimUpdateInfoMyMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemClaimUpdateInfoMyMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, any layout params declared on the root of the layout are not applied.
    return ViewDataBinding.<ItemClaimUpdateInfoMyMessageBinding>inflateInternal(inflater, R.layout.item_claim_update_info_my_message, null, false, component);
  }

  /**
   * The view must be the root of item_claim_update_info_my_message, otherwise the cast to this
   * type fails.
   */
  public static ItemClaimUpdateInfoMyMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  public static ItemClaimUpdateInfoMyMessageBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemClaimUpdateInfoMyMessageBinding)bind(component, view, R.layout.item_claim_update_info_my_message);
  }
}
