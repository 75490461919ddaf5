/*
 * Declares the binding type for the claim attachment document item. It has two bindable inputs, an
 * ActionClickListener and an AttachmentDoc, whose setters are left abstract for a concrete
 * subclass, plus static factories. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with the item_claim_attachment_doc layout, using
 * DataBindingUtil's default binding component unless a component is passed in.
 */
package ru.velvebex.mh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.velvebex.mh.R;
import ru.velvebex.mh.data.model.presentation.claim.AttachmentDoc;
import ru.velvebex.mh.presentation.common.view.dbadapter.listener.ActionClickListener;

public abstract class ItemClaimAttachmentDocBinding extends ViewDataBinding {
  /**
   * These fields are held here so the getters can read them; only the subclass setters assign them
   * and schedule the view update.
   */
  @Bindable
  protected ActionClickListener mActionHandler;

  @Bindable
  protected AttachmentDoc mViewModel;

  protected ItemClaimAttachmentDocBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setActionHandler(@Nullable ActionClickListener actionHandler);

  public ActionClickListener getActionHandler() {
    return mActionHandler;
  }

  public abstract void setViewModel(@Nullable AttachmentDoc viewModel);

  public AttachmentDoc getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemClaimAttachmentDocBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is passed on to the deprecated overload, which stays the single path
    // to inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemClaimAttachmentDocBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemClaimAttachmentDocBinding>inflateInternal(inflater, R.layout.item_claim_attachment_doc, root, attachToRoot, component);
  }

  @NonNull
  public static ItemClaimAttachmentDocBinding inflate(@NonNull LayoutInflater inflater) {
    // This inflates without a parent and without attaching, so the caller must add the returned
    // root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemClaimAttachmentDocBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemClaimAttachmentDocBinding>inflateInternal(inflater, R.layout.item_claim_attachment_doc, null, false, component);
  }

  @NonNull
  public static ItemClaimAttachmentDocBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemClaimAttachmentDocBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Builds the binding for the item_claim_attachment_doc layout around a view that has already
    // been inflated, then casts it to this type.
    return (ItemClaimAttachmentDocBinding)bind(component, view, R.layout.item_claim_attachment_doc);
  }
}
