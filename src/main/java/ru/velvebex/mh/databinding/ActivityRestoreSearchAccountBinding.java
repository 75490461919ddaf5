/*
 * Exposes typed references to the five views of the account-search layout (search button, phone
 * field and its input layout, progress bar and description text) and to the bindable view model.
 * Static inflate and bind methods create the binding for R.layout.activity_restore_search_account.
 * A subclass implements setViewModel and the binding of values to views.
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

import ru.velvebex.mh.R;
import ru.velvebex.mh.presentation.modules.auth.restore.search.contract.RestoreSearchVmContract;

public abstract class ActivityRestoreSearchAccountBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSearch;

  @NonNull
  public final AppCompatEditText etxtPhone;

  @NonNull
  public final TextInputLayout inplPhone;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView txtDescription;

  @Bindable
  protected RestoreSearchVmContract.ViewModel mViewModel;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observable slots a subclass may
   * register; each view field is final and set once here.
   */
  protected ActivityRestoreSearchAccountBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnSearch, AppCompatEditText etxtPhone,
      TextInputLayout inplPhone, ProgressBar progressBar, TextView txtDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSearch = btnSearch;
    this.etxtPhone = etxtPhone;
    this.inplPhone = inplPhone;
    this.progressBar = progressBar;
    this.txtDescription = txtDescription;
  }

  public abstract void setViewModel(@Nullable RestoreSearchVmContract.ViewModel viewModel);

  @Nullable
  public RestoreSearchVmContract.ViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component; when attachToRoot is true, the inflated layout is added to
   * root, otherwise root only supplies layout parameters.
   */
  @NonNull
  public static ActivityRestoreSearchAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRestoreSearchAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityRestoreSearchAccountBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_restore_search_account, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRestoreSearchAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRestoreSearchAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityRestoreSearchAccountBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_restore_search_account, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from activity_restore_search_account; the cast assumes
   * the view came from that layout.
   */
  public static ActivityRestoreSearchAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRestoreSearchAccountBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityRestoreSearchAccountBinding)bind(component, view, R.layout.activity_restore_search_account);
  }
}
