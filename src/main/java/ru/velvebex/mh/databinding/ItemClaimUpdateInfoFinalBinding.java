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

import ru.velvebex.mh.R;
import ru.velvebex.mh.data.model.presentation.claim.ClaimUpdates;

/**
 * Binding for item_claim_update_info_final. It holds the views and two bindable variables, and a
 * subclass implements the setters.
 */
public abstract class ItemClaimUpdateInfoFinalBinding extends ViewDataBinding {
  @NonNull
  public final View dividerFooter;

  @NonNull
  public final View dividerVertical;

  @NonNull
  public final View iconUnread;

  @NonNull
  public final TextView txtMessage;

  @NonNull
  public final TextView txtSender;

  @NonNull
  public final TextView txtTimeUpdate;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final ImageView viewIconRound;

  /**
   * This is a boxed Boolean and may be null.
   */
  @Bindable
  protected Boolean mIsFirstItem;

  @Bindable
  protected ClaimUpdates mViewModel;

  /**
   * The views arrive in a fixed order, which the subclass's call to this constructor must follow.
   */
  protected ItemClaimUpdateInfoFinalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View dividerFooter, View dividerVertical, View iconUnread, TextView txtMessage,
      TextView txtSender, TextView txtTimeUpdate, TextView txtTitle, ImageView viewIconRound) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerFooter = dividerFooter;
    this.dividerVertical = dividerVertical;
    this.iconUnread = iconUnread;
    this.txtMessage = txtMessage;
    this.txtSender = txtSender;
    this.txtTimeUpdate = txtTimeUpdate;
    this.txtTitle = txtTitle;
    this.viewIconRound = viewIconRound;
  }

  /**
   * Implemented by the subclass.
   */
  public abstract void setIsFirstItem(@Nullable Boolean isFirstItem);

  @Nullable
  public Boolean getIsFirstItem() {
    return mIsFirstItem;
  }

  public abstract void setViewModel(@Nullable ClaimUpdates viewModel);

  @Nullable
  public ClaimUpdates getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemClaimUpdateInfoFinalBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ItemClaimUpdateInfoFinalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // attachToParent has the usual LayoutInflater meaning. With false the root is not added to the
    // parent, and the parent only supplies layout params.
    return ViewDataBinding.<ItemClaimUpdateInfoFinalBinding>inflateInternal(inflater, R.layout.item_claim_update_info_final, parent, attachToParent, component);
  }

  @NonNull
  public static ItemClaimUpdateInfoFinalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemClaimUpdateInfoFinalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, any layout params declared on the root of the layout are not applied.
    return ViewDataBinding.<ItemClaimUpdateInfoFinalBinding>inflateInternal(inflater, R.layout.item_claim_update_info_final, null, false, component);
  }

  /**
   * The view must be the root of item_claim_update_info_final, otherwise the cast to this type
   * fails.
   */
  public static ItemClaimUpdateInfoFinalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  public static ItemClaimUpdateInfoFinalBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemClaimUpdateInfoFinalBinding)bind(component, view, R.layout.item_claim_update_info_final);
  }
}
