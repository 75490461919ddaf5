/*
 * Declares the views of the activity_confirm layout as public final fields: three buttons, the
 * code input with its TextInputLayout, a progress bar and five text views. It also holds the
 * bindable ConfirmVmContract.ViewModel slot and leaves setViewModel to a concrete subclass. The
 * static inflate and bind methods create a binding for that layout or attach one to it, and the
 * overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package ru.velvebex.mh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import ru.velvebex.mh.presentation.modules.auth.confirm.contract.ConfirmVmContract;

/**
 * The class is abstract and its constructor protected, so instances come from inflate or bind.
 */
public abstract class ActivityConfirmBinding extends ViewDataBinding {

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final Button btnResendSms;

  @NonNull
  public final Button btnSmsLostQuestion;

  @NonNull
  public final AppCompatEditText etxtCode;

  @NonNull
  public final TextInputLayout inplCode;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView txtCountdown;

  @NonNull
  public final TextView txtLabelMsg;

  @NonNull
  public final TextView txtLabelQuestion;

  @NonNull
  public final TextView txtPhone;

  @NonNull
  public final TextView txtTopMsg;

  /**
   * Holds the view model passed to the subclass's setViewModel; getViewModel returns it, and it is
   * null until set.
   */
  @Bindable
  protected ConfirmVmContract.ViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable objects the parent will track for this binding;
   * each view argument is stored unchanged.
   */
  protected ActivityConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnConfirm, Button btnResendSms, Button btnSmsLostQuestion,
      AppCompatEditText etxtCode, TextInputLayout inplCode, ProgressBar progressBar,
      TextView txtCountdown, TextView txtLabelMsg, TextView txtLabelQuestion, TextView txtPhone,
      TextView txtTopMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.btnResendSms = btnResendSms;
    this.btnSmsLostQuestion = btnSmsLostQuestion;
    this.etxtCode = etxtCode;
    this.inplCode = inplCode;
    this.progressBar = progressBar;
    this.txtCountdown = txtCountdown;
    this.txtLabelMsg = txtLabelMsg;
    this.txtLabelQuestion = txtLabelQuestion;
    this.txtPhone = txtPhone;
    this.txtTopMsg = txtTopMsg;
  }

  public abstract void setViewModel(@Nullable ConfirmVmContract.ViewModel viewModel);

  @Nullable
  public ConfirmVmContract.ViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true the inflated hierarchy is added to root; root may be null when not
   * attaching.
   */
  @NonNull
  public static ActivityConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The overloads that take an explicit component are deprecated; the default-component overloads
   * above and below delegate to them.
   */
  @NonNull
  @Deprecated
  public static ActivityConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityConfirmBinding>inflateInternal(inflater, ru.velvebex.mh.R.layout.activity_confirm, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller adds or sets the root view.
   */
  @NonNull
  public static ActivityConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityConfirmBinding>inflateInternal(inflater, ru.velvebex.mh.R.layout.activity_confirm, null, false, component);
  }

  /**
   * Attaches a binding to a hierarchy already inflated from activity_confirm.
   */
  public static ActivityConfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityConfirmBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityConfirmBinding)bind(component, view, ru.velvebex.mh.R.layout.activity_confirm);
  }
}
