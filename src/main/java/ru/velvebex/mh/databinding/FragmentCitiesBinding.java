/*
 * Base binding for the cities screen. It holds the empty notice, the error notice and the city
 * list together with a bindable CitiesVmContract view model. The static inflate and bind factories
 * build the concrete binding for fragment_cities, and the non-deprecated forms pass the default
 * binding component on to the deprecated ones that do the work.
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
import androidx.recyclerview.widget.RecyclerView;

import ru.velvebex.mh.R;
import ru.velvebex.mh.presentation.common.view.uiView.NotifyView;
import ru.velvebex.mh.presentation.modules.cities.contract.CitiesVmContract;

public abstract class FragmentCitiesBinding extends ViewDataBinding {
  @NonNull
  public final NotifyView nvEmpty;

  @NonNull
  public final NotifyView nvError;

  @NonNull
  public final RecyclerView rvCities;

  @Bindable
  protected CitiesVmContract.ViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observed slots the subclass uses. The three
   * view references are final and set only here.
   */
  protected FragmentCitiesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NotifyView nvEmpty, NotifyView nvError, RecyclerView rvCities) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nvEmpty = nvEmpty;
    this.nvError = nvError;
    this.rvCities = rvCities;
  }

  /**
   * Returns the last value passed to setViewModel, or null before the first call.
   */
  @Nullable
  public CitiesVmContract.ViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The concrete subclass supplies how a new view model is stored and how the views are refreshed
   * from it.
   */
  public abstract void setViewModel(@Nullable CitiesVmContract.ViewModel viewModel);

  @NonNull
  public static FragmentCitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new view is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} which uses
   *             {@link DataBindingUtil#getDefaultComponent()}
   */
  @NonNull
  @Deprecated
  public static FragmentCitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentCitiesBinding>inflateInternal(inflater, R.layout.fragment_cities, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentCitiesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} which uses {@link
   *             DataBindingUtil#getDefaultComponent()}
   */
  @NonNull
  @Deprecated
  public static FragmentCitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching; the caller adds the returned root view.
    return ViewDataBinding.<FragmentCitiesBinding>inflateInternal(inflater, R.layout.fragment_cities, null, false, bindingComponent);
  }

  public static FragmentCitiesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} which uses {@link DataBindingUtil#getDefaultComponent()}
   */
  @Deprecated
  public static FragmentCitiesBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast assumes the view was inflated from fragment_cities.
    return (FragmentCitiesBinding)bind(bindingComponent, view, R.layout.fragment_cities);
  }
}
