/*
 * Abstract binding for the fragment_home_registration layout. It gives final references to the
 * header frame and title, the ClearableEditText for the address, the NotifyView for errors, and
 * the button block with submit and cancel buttons, plus the bindable view model. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with R.layout.fragment_home_registration, using
 * DataBindingUtil's default component when none is passed. bind wraps an already inflated view. A
 * concrete subclass implements setViewModel.
 */
package ru.velvebex.mh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.velvebex.mh.R;
import ru.velvebex.mh.presentation.common.view.uiView.ClearableEditText;
import ru.velvebex.mh.presentation.common.view.uiView.NotifyView;
import ru.velvebex.mh.presentation.modules.home.addhome.contract.HomeRegistrationVmContract;

public abstract class FragmentHomeRegistrationBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout blockButtons;

  @NonNull
  public final FrameLayout blockHeader;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final ClearableEditText edtAddress;

  @NonNull
  public final NotifyView nvError;

  @NonNull
  public final TextView txtTitle;

  /**
   * Null until the subclass's setViewModel stores a view model; getViewModel returns it as is.
   */
  @Bindable
  protected HomeRegistrationVmContract.ViewModel mViewModel;

  /**
   * The views arrive from the subclass in this order and are stored as is. The local field count
   * tells the base class how many observable slots to reserve.
   */
  protected FragmentHomeRegistrationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout blockButtons, FrameLayout blockHeader, Button btnCancel,
      Button btnSubmit, ClearableEditText edtAddress, NotifyView nvError, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blockButtons = blockButtons;
    this.blockHeader = blockHeader;
    this.btnCancel = btnCancel;
    this.btnSubmit = btnSubmit;
    this.edtAddress = edtAddress;
    this.nvError = nvError;
    this.txtTitle = txtTitle;
  }

  public abstract void setViewModel(@Nullable HomeRegistrationVmContract.ViewModel viewModel);

  @Nullable
  public HomeRegistrationVmContract.ViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentHomeRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Convenience form that fills in DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; false only uses root for layout
    // parameters.
    return ViewDataBinding.<FragmentHomeRegistrationBinding>inflateInternal(inflater, R.layout.fragment_home_registration, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, and the caller attaches the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false means the XML root's layout parameters are not resolved
    // against any container.
    return ViewDataBinding.<FragmentHomeRegistrationBinding>inflateInternal(inflater, R.layout.fragment_home_registration, null, false, component);
  }

  public static FragmentHomeRegistrationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeRegistrationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Builds or reuses the binding for a view inflated from fragment_home_registration; the cast
    // expects it to be this type.
    return (FragmentHomeRegistrationBinding)bind(component, view, R.layout.fragment_home_registration);
  }
}
