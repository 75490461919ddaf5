/*
 * Declares the binding type for a claim attachment image item. It exposes a public
 * attachmentContainer card and holds two bindable inputs, an AttachmentImageDelegateContainer and
 * an ActionClickListener, whose setters are left to a subclass. Static factories serve the
 * item_claim_attachment_image layout: overloads without a component pass DataBindingUtil's default
 * one to the deprecated overloads, which call ViewDataBinding.inflateInternal or bind.
 */
package ru.velvebex.mh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.velvebex.mh.R;
import ru.velvebex.mh.data.model.presentation.claim.AttachmentImageDelegateContainer;
import ru.velvebex.mh.presentation.common.view.dbadapter.listener.ActionClickListener;

public abstract class ItemClaimAttachmentImageBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor; the concrete subclass passes in the view it maps at index 0.
   */
  @NonNull
  public final CardView attachmentContainer;

  /**
   * Assigned only by the subclass setters, which also schedule a rebind.
   */
  @Bindable
  protected AttachmentImageDelegateContainer mViewModel;

  @Bindable
  protected ActionClickListener mActionHandler;

  protected ItemClaimAttachmentImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView attachmentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attachmentContainer = attachmentContainer;
  }

  public abstract void setViewModel(@Nullable AttachmentImageDelegateContainer viewModel);

  public AttachmentImageDelegateContainer getViewModel() {
    return mViewModel;
  }

  public abstract void setActionHandler(@Nullable ActionClickListener actionHandler);

  public ActionClickListener getActionHandler() {
    return mActionHandler;
  }

  @NonNull
  public static ItemClaimAttachmentImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemClaimAttachmentImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemClaimAttachmentImageBinding>inflateInternal(inflater, R.layout.item_claim_attachment_image, root, attachToRoot, component);
  }

  @NonNull
  public static ItemClaimAttachmentImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemClaimAttachmentImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attach is false, so the caller places the returned root.
    return ViewDataBinding.<ItemClaimAttachmentImageBinding>inflateInternal(inflater, R.layout.item_claim_attachment_image, null, false, component);
  }

  @NonNull
  public static ItemClaimAttachmentImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemClaimAttachmentImageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Builds the binding for the item_claim_attachment_image layout around an existing view and
    // casts it to this type.
    return (ItemClaimAttachmentImageBinding)bind(component, view, R.layout.item_claim_attachment_image);
  }
}
