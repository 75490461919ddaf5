/*
 * Holds typed references to the four views of the new-password layout and to the bindable view
 * model. Static inflate and bind methods create the binding for
 * R.layout.activity_restore_new_password. A subclass supplies setViewModel and the actual binding
 * of values to views.
 */
package ru.velvebex.mh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.velvebex.mh.R;
import ru.velvebex.mh.presentation.modules.auth.restore.password.contract.NewPasswordVmContract;

public abstract class ActivityRestoreNewPasswordBinding extends ViewDataBinding {
  @NonNull
  public final Button btnChangePass;

  @NonNull
  public final AppCompatEditText etxtPassword;

  @NonNull
  public final AppCompatEditText etxtPasswordRepeat;

  @NonNull
  public final ProgressBar progressBar;

  @Bindable
  protected NewPasswordVmContract.ViewModel mViewModel;

  /**
   * _localFieldCount is passed to ViewDataBinding as the number of observable slots a subclass may
   * register; the view fields are final and assigned once here.
   */
  protected ActivityRestoreNewPasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnChangePass, AppCompatEditText etxtPassword,
      AppCompatEditText etxtPasswordRepeat, ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnChangePass = btnChangePass;
    this.etxtPassword = etxtPassword;
    this.etxtPasswordRepeat = etxtPasswordRepeat;
    this.progressBar = progressBar;
  }

  public abstract void setViewModel(@Nullable NewPasswordVmContract.ViewModel viewModel);

  @Nullable
  public NewPasswordVmContract.ViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates with the default binding component; when attachToRoot is true, the inflated layout is
   * added to root.
   */
  @NonNull
  public static ActivityRestoreNewPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRestoreNewPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityRestoreNewPasswordBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_restore_new_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRestoreNewPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRestoreNewPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityRestoreNewPasswordBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_restore_new_password, null, false, component);
  }

  /**
   * Binds a view that was already inflated from activity_restore_new_password instead of inflating
   * a new one.
   */
  public static ActivityRestoreNewPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRestoreNewPasswordBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityRestoreNewPasswordBinding)bind(component, view, R.layout.activity_restore_new_password);
  }
}
