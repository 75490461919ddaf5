/*
 * Defines the typed view holder for the home-form layout. It exposes thirteen views of that layout
 * as final fields and holds two bindable variables: a nullable Boolean for default-city mode and
 * the home-form view model. Every static inflate and bind method uses the same fragment_home_form
 * resource. Each one either inflates that layout through the data-binding runtime or attaches to a
 * view already inflated from it. The result is a concrete subclass that supplies the setters and
 * the binding logic. The getters only read the protected fields, so they return whatever the
 * subclass setters last stored.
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
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.velvebex.mh.R;
import ru.velvebex.mh.presentation.modules.home.addhome.contract.HomeFormVmContract;

public abstract class FragmentHomeFormBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout blockButtons;

  @NonNull
  public final FrameLayout blockHeader;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnRegisterHome;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final FrameLayout containerSubmit;

  @NonNull
  public final AppCompatImageButton help;

  @NonNull
  public final Spinner spnrCity;

  @NonNull
  public final Spinner spnrDistrict;

  @NonNull
  public final Spinner spnrHouse;

  @NonNull
  public final Spinner spnrStreet;

  @NonNull
  public final TextView txtError;

  @NonNull
  public final TextView txtTitle;

  /**
   * The subclass setter writes this value. Null is allowed, and the subclass treats null as false
   * when it chooses the city container's visibility.
   */
  @Bindable
  protected Boolean mDefaultCityEnabled;

  /**
   * The subclass setter writes this value and the subclass watches it for property changes. Null
   * is allowed and leaves every form-derived view property at its default.
   */
  @Bindable
  protected HomeFormVmContract.ViewModel mHomeForm;

  /**
   * Receives views the subclass has already located in the inflated hierarchy. _localFieldCount is
   * the number of observable slots the runtime tracks for this binding.
   */
  protected FragmentHomeFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout blockButtons, FrameLayout blockHeader, Button btnCancel, Button btnRegisterHome,
      Button btnSubmit, FrameLayout containerSubmit, AppCompatImageButton help, Spinner spnrCity,
      Spinner spnrDistrict, Spinner spnrHouse, Spinner spnrStreet, TextView txtError,
      TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blockButtons = blockButtons;
    this.blockHeader = blockHeader;
    this.btnCancel = btnCancel;
    this.btnRegisterHome = btnRegisterHome;
    this.btnSubmit = btnSubmit;
    this.containerSubmit = containerSubmit;
    this.help = help;
    this.spnrCity = spnrCity;
    this.spnrDistrict = spnrDistrict;
    this.spnrHouse = spnrHouse;
    this.spnrStreet = spnrStreet;
    this.txtError = txtError;
    this.txtTitle = txtTitle;
  }

  /**
   * Implementations store the value, mark it dirty and request a rebind rather than updating views
   * at once.
   */
  public abstract void setDefaultCityEnabled(@Nullable Boolean defaultCityEnabled);

  @Nullable
  public Boolean getDefaultCityEnabled() {
    return mDefaultCityEnabled;
  }

  /**
   * Implementations also move the property-change listener to the new model, so later changes on
   * that model refresh the views.
   */
  public abstract void setHomeForm(@Nullable HomeFormVmContract.ViewModel homeForm);

  @Nullable
  public HomeFormVmContract.ViewModel getHomeForm() {
    return mHomeForm;
  }

  @NonNull
  public static FragmentHomeFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the process-wide default binding component to the four-argument overload, which does
    // the actual inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeFormBinding>inflateInternal(inflater, R.layout.fragment_home_form, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeFormBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view is neither attached nor given layout params from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeFormBinding>inflateInternal(inflater, R.layout.fragment_home_form, null, false, component);
  }

  public static FragmentHomeFormBinding bind(@NonNull View view) {
    // The view must have been inflated from the fragment_home_form layout for this binding to
    // apply to it.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeFormBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHomeFormBinding)bind(component, view, R.layout.fragment_home_form);
  }
}
