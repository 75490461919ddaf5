/*
 * Declares the home selection screen's binding. It holds nine public views fixed at construction,
 * among them four spinners, a title and two buttons. It also holds two bindable variables, a
 * nullable Boolean defaultCityEnabled and the view model, whose setters subclasses implement.
 * Every inflate and bind factory resolves to R.layout.fragment_home_select, using
 * DataBindingUtil's default component unless the deprecated overloads are given one.
 */
package ru.velvebex.mh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.velvebex.mh.R;
import ru.velvebex.mh.presentation.modules.home.selecthome.contract.SelectHomeVmContract;

public abstract class FragmentHomeSelectBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout blockButtons;

  @NonNull
  public final FrameLayout blockHeader;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final Spinner spnrCity;

  @NonNull
  public final Spinner spnrDistrict;

  @NonNull
  public final Spinner spnrHouse;

  @NonNull
  public final Spinner spnrStreet;

  @NonNull
  public final TextView txtTitle;

  /**
   * A boxed Boolean, so it can hold null when no value has been set; getDefaultCityEnabled returns
   * it as stored.
   */
  @Bindable
  protected Boolean mDefaultCityEnabled;

  @Bindable
  protected SelectHomeVmContract.ViewModel mViewModel;

  /**
   * Each view reference is stored once and never reassigned; the local field count is passed
   * straight to ViewDataBinding.
   */
  protected FragmentHomeSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout blockButtons, FrameLayout blockHeader, Button btnCancel, Button btnSubmit,
      Spinner spnrCity, Spinner spnrDistrict, Spinner spnrHouse, Spinner spnrStreet,
      TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blockButtons = blockButtons;
    this.blockHeader = blockHeader;
    this.btnCancel = btnCancel;
    this.btnSubmit = btnSubmit;
    this.spnrCity = spnrCity;
    this.spnrDistrict = spnrDistrict;
    this.spnrHouse = spnrHouse;
    this.spnrStreet = spnrStreet;
    this.txtTitle = txtTitle;
  }

  /**
   * Abstract; the concrete binding decides how a new value reaches the views.
   */
  public abstract void setDefaultCityEnabled(@Nullable Boolean defaultCityEnabled);

  @Nullable
  public Boolean getDefaultCityEnabled() {
    // May return null, either before the setter runs or when it was given null.
    return mDefaultCityEnabled;
  }

  public abstract void setViewModel(@Nullable SelectHomeVmContract.ViewModel viewModel);

  @Nullable
  public SelectHomeVmContract.ViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentHomeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated layout is added to root, following LayoutInflater's
    // rules.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeSelectBinding>inflateInternal(inflater, R.layout.fragment_home_select, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the result is not attached to any view group.
    return ViewDataBinding.<FragmentHomeSelectBinding>inflateInternal(inflater, R.layout.fragment_home_select, null, false, component);
  }

  public static FragmentHomeSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_home_select.
    return (FragmentHomeSelectBinding)bind(component, view, R.layout.fragment_home_select);
  }
}
