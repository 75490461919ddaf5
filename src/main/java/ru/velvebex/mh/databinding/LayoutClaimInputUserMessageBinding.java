/*
 * Holds typed references to the views of the user-message dialog layout and offers static ways to
 * get a binding for it. Each inflate overload without a component argument forwards to its
 * deprecated twin with DataBindingUtil's default component. That twin inflates
 * layout_claim_input_user_message through ViewDataBinding.inflateInternal. bind works the same way
 * for a view inflated earlier. A subclass resolves the views and passes them to the protected
 * constructor, which stores each in a final field once.
 */
package ru.velvebex.mh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public abstract class LayoutClaimInputUserMessageBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSend;

  @NonNull
  public final FrameLayout btnSendContainer;

  @NonNull
  public final View dividerTitle;

  @NonNull
  public final EditText etxtEstimateComment;

  @NonNull
  public final MaterialProgressBar requestProgress;

  @NonNull
  public final TextView txtDialogTitle;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observed fields; the subclass passes
   * 0.
   */
  protected LayoutClaimInputUserMessageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnCancel, Button btnSend, FrameLayout btnSendContainer,
      View dividerTitle, EditText etxtEstimateComment, MaterialProgressBar requestProgress,
      TextView txtDialogTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnSend = btnSend;
    this.btnSendContainer = btnSendContainer;
    this.dividerTitle = dividerTitle;
    this.etxtEstimateComment = etxtEstimateComment;
    this.requestProgress = requestProgress;
    this.txtDialogTitle = txtDialogTitle;
  }

  /**
   * root may be null; with attachToRoot false the view is returned unattached and root only
   * informs its layout parameters.
   */
  public static LayoutClaimInputUserMessageBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutClaimInputUserMessageBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<LayoutClaimInputUserMessageBinding>inflateInternal(inflater, ru.velvebex.mh.R.layout.layout_claim_input_user_message, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller adds the returned root to a
   * container.
   */
  public static LayoutClaimInputUserMessageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutClaimInputUserMessageBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<LayoutClaimInputUserMessageBinding>inflateInternal(inflater, ru.velvebex.mh.R.layout.layout_claim_input_user_message, null, false, component);
  }

  /**
   * The view must come from this same layout, since the two-argument bind casts the result to this
   * type.
   */
  public static LayoutClaimInputUserMessageBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutClaimInputUserMessageBinding bind(View view, Object component) {
    return (LayoutClaimInputUserMessageBinding)bind(component, view, ru.velvebex.mh.R.layout.layout_claim_input_user_message);
  }
}
