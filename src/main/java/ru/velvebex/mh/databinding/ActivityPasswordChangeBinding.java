/*
 * Holds the typed view references and the view model slot for the password change screen, whose
 * layout is R.layout.activity_password_change. The views are a button, three MaterialEditText
 * fields, two NotifyView panels, a toolbar and two TextViews. Every static inflate and bind
 * overload ends in a ViewDataBinding call for that layout. The overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent(). setViewModel is abstract so the concrete
 * binding can subscribe to the model when it is attached, while getViewModel only returns the
 * stored field.
 */
package ru.velvebex.mh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rengwuxian.materialedittext.MaterialEditText;

import ru.velvebex.mh.R;
import ru.velvebex.mh.presentation.common.view.uiView.NotifyView;
import ru.velvebex.mh.presentation.modules.settings.password.contract.PasswordVmContract;

public abstract class ActivityPasswordChangeBinding extends ViewDataBinding {
  @NonNull
  public final Button btnReady;

  @NonNull
  public final MaterialEditText etxtCurrentPass;

  @NonNull
  public final MaterialEditText etxtNewPass;

  @NonNull
  public final MaterialEditText etxtRepeatPass;

  @NonNull
  public final NotifyView nvEmpty;

  @NonNull
  public final NotifyView nvError;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtRequirements;

  @NonNull
  public final TextView txtTitle;

  @Bindable
  protected PasswordVmContract.ViewModel mViewModel;

  /**
   * Receives views already located in the inflated tree; _localFieldCount tells ViewDataBinding
   * how many observable slots to track, and the concrete binding passes 1 for the view model.
   */
  protected ActivityPasswordChangeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnReady, MaterialEditText etxtCurrentPass, MaterialEditText etxtNewPass,
      MaterialEditText etxtRepeatPass, NotifyView nvEmpty, NotifyView nvError, Toolbar toolbar,
      TextView txtRequirements, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnReady = btnReady;
    this.etxtCurrentPass = etxtCurrentPass;
    this.etxtNewPass = etxtNewPass;
    this.etxtRepeatPass = etxtRepeatPass;
    this.nvEmpty = nvEmpty;
    this.nvError = nvError;
    this.toolbar = toolbar;
    this.txtRequirements = txtRequirements;
    this.txtTitle = txtTitle;
  }

  public abstract void setViewModel(@Nullable PasswordVmContract.ViewModel viewModel);

  @Nullable
  public PasswordVmContract.ViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityPasswordChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates to the deprecated four-argument form with the default binding component so callers
    // need not supply one.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPasswordChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // With attachToParent true the new root is added to parent at once; with false the parent only
    // supplies layout params and the caller attaches the root itself.
    return (ActivityPasswordChangeBinding)ViewDataBinding.<ActivityPasswordChangeBinding>inflateInternal(inflater, R.layout.activity_password_change, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityPasswordChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPasswordChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the root gets no parent layout params and stays detached until
    // the caller sets it as content or adds it.
    return (ActivityPasswordChangeBinding)ViewDataBinding.<ActivityPasswordChangeBinding>inflateInternal(inflater, R.layout.activity_password_change, null, false, component);
  }

  public static ActivityPasswordChangeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPasswordChangeBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view tree that is already inflated instead of inflating a new one; the view must
    // come from activity_password_change for the cast to hold.
    return (ActivityPasswordChangeBinding)bind(component, view, R.layout.activity_password_change);
  }
}
