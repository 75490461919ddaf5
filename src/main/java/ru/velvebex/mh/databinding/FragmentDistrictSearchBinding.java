/*
 * Typed binding for the fragment_district_search layout. It exposes the empty and error
 * NotifyViews and the districts RecyclerView as final fields, and holds a bindable
 * DistrictSearchVmContract view-model slot. FragmentDistrictSearchBindingImpl fills the fields
 * through the protected constructor and implements setViewModel, toggling the empty view and the
 * list from the view model's state. The static factories either inflate fragment_district_search
 * or wrap an existing view through ViewDataBinding, defaulting to DataBindingUtil's default
 * component.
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
import ru.velvebex.mh.presentation.modules.search.district.contract.DistrictSearchVmContract;

public abstract class FragmentDistrictSearchBinding extends ViewDataBinding {
  /**
   * Made visible by the subclass only in the EMPTY state.
   */
  @NonNull
  public final NotifyView nvEmpty;

  /**
   * Found by id; the subclass binds nothing to it.
   */
  @NonNull
  public final NotifyView nvError;

  /**
   * Visible only in the DATA state, GONE otherwise.
   */
  @NonNull
  public final RecyclerView rvDistricts;

  /**
   * Null until setViewModel runs; getViewModel returns it unchanged.
   */
  @Bindable
  protected DistrictSearchVmContract.ViewModel mViewModel;

  protected FragmentDistrictSearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NotifyView nvEmpty, NotifyView nvError, RecyclerView rvDistricts) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nvEmpty = nvEmpty;
    this.nvError = nvError;
    this.rvDistricts = rvDistricts;
  }

  public abstract void setViewModel(@Nullable DistrictSearchVmContract.ViewModel viewModel);

  @Nullable
  public DistrictSearchVmContract.ViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentDistrictSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDistrictSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<FragmentDistrictSearchBinding>inflateInternal(inflater, R.layout.fragment_district_search, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDistrictSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDistrictSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is created without container layout parameters.
    return ViewDataBinding.<FragmentDistrictSearchBinding>inflateInternal(inflater, R.layout.fragment_district_search, null, false, component);
  }

  public static FragmentDistrictSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDistrictSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from fragment_district_search.
    return (FragmentDistrictSearchBinding)bind(component, view, R.layout.fragment_district_search);
  }
}
