/*
 * Abstract holder for the fragment_house_search layout. It keeps final references to the empty
 * NotifyView, the error NotifyView and the houses RecyclerView, plus the bindable search view
 * model. Each static inflate and bind overload ends in ViewDataBinding.inflateInternal or bind
 * with R.layout.fragment_house_search. The overloads without a component argument use
 * DataBindingUtil.getDefaultComponent(). The subclass implements setViewModel and the visibility
 * logic.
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
import ru.velvebex.mh.presentation.modules.search.house.contract.HouseSearchVmContract;

public abstract class FragmentHouseSearchBinding extends ViewDataBinding {
  @NonNull
  public final NotifyView nvEmpty;

  @NonNull
  public final NotifyView nvError;

  @NonNull
  public final RecyclerView rvHouses;

  /**
   * Null until setViewModel assigns it; getViewModel returns this field as is.
   */
  @Bindable
  protected HouseSearchVmContract.ViewModel mViewModel;

  /**
   * The subclass finds these views in the inflated layout; its _localFieldCount of 1 covers only
   * the view model.
   */
  protected FragmentHouseSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NotifyView nvEmpty, NotifyView nvError, RecyclerView rvHouses) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nvEmpty = nvEmpty;
    this.nvError = nvError;
    this.rvHouses = rvHouses;
  }

  /**
   * Implementations must re-register observation on the new model and request a rebind.
   */
  public abstract void setViewModel(@Nullable HouseSearchVmContract.ViewModel viewModel);

  @Nullable
  public HouseSearchVmContract.ViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentHouseSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentHouseSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Layout params come from root when it is non-null; the view is added to root only when
    // attachToRoot is true.
    return ViewDataBinding.<FragmentHouseSearchBinding>inflateInternal(inflater, R.layout.fragment_house_search, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHouseSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentHouseSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller adds the returned root view to a container.
    return ViewDataBinding.<FragmentHouseSearchBinding>inflateInternal(inflater, R.layout.fragment_house_search, null, false, component);
  }

  public static FragmentHouseSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentHouseSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from fragment_house_search.
    return (FragmentHouseSearchBinding)bind(component, view, R.layout.fragment_house_search);
  }
}
