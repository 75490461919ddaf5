/*
 * Holds typed references to the views of the sent-success dialog layout: a close button, a
 * divider, the title and thanks texts, and an icon view. Each inflate and bind overload without a
 * component argument forwards to its deprecated twin with DataBindingUtil's default component.
 * Those twins inflate or bind layout_claim_message_sent_success through ViewDataBinding. A
 * subclass resolves the views and hands them to the protected constructor, which stores them in
 * final fields.
 */
package ru.velvebex.mh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutClaimMessageSentSuccessBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final View dividerTitle;

  @NonNull
  public final TextView txtDialogTitle;

  @NonNull
  public final TextView txtThanks;

  @NonNull
  public final View viewIconFingerUp;

  /**
   * The subclass passes 0 for _localFieldCount because no observable fields exist for this layout.
   */
  protected LayoutClaimMessageSentSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnCancel, View dividerTitle, TextView txtDialogTitle,
      TextView txtThanks, View viewIconFingerUp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.dividerTitle = dividerTitle;
    this.txtDialogTitle = txtDialogTitle;
    this.txtThanks = txtThanks;
    this.viewIconFingerUp = viewIconFingerUp;
  }

  /**
   * With attachToRoot true the inflated view is added to root; with false root only supplies
   * layout parameters.
   */
  public static LayoutClaimMessageSentSuccessBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutClaimMessageSentSuccessBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<LayoutClaimMessageSentSuccessBinding>inflateInternal(inflater, ru.velvebex.mh.R.layout.layout_claim_message_sent_success, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the caller must attach the returned root itself.
   */
  public static LayoutClaimMessageSentSuccessBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutClaimMessageSentSuccessBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<LayoutClaimMessageSentSuccessBinding>inflateInternal(inflater, ru.velvebex.mh.R.layout.layout_claim_message_sent_success, null, false, component);
  }

  /**
   * Expects a view inflated from this same layout; the result is cast to this type.
   */
  public static LayoutClaimMessageSentSuccessBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutClaimMessageSentSuccessBinding bind(View view, Object component) {
    return (LayoutClaimMessageSentSuccessBinding)bind(component, view, ru.velvebex.mh.R.layout.layout_claim_message_sent_success);
  }
}
