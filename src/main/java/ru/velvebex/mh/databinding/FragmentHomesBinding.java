/*
 * Abstract holder for the fragment_homes layout. It keeps final references to the included
 * empty-state binding, the error NotifyView, the SwipeRefreshLayout and the homes RecyclerView,
 * plus the bindable view model. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_homes. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent(). The subclass supplies
 * setViewModel and the code that turns the view model into view state.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ru.velvebex.mh.R;
import ru.velvebex.mh.presentation.common.view.uiView.NotifyView;
import ru.velvebex.mh.presentation.modules.home.homes.contract.HomesVmContract;

public abstract class FragmentHomesBinding extends ViewDataBinding {
  @NonNull
  public final LayoutMyHomesEmptyBinding layoutEmpty;

  @NonNull
  public final NotifyView nvError;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvHomes;

  /**
   * Stays null until a subclass's setViewModel assigns it, so getViewModel can return null before
   * the fragment binds a model.
   */
  @Bindable
  protected HomesVmContract.ViewModel mViewModel;

  /**
   * The subclass locates these views in the inflated hierarchy and passes them in.
   * _localFieldCount tells the base class how many observable slots to track; the Impl subclass
   * passes 2.
   */
  protected FragmentHomesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutMyHomesEmptyBinding layoutEmpty, NotifyView nvError, SwipeRefreshLayout refresh,
      RecyclerView rvHomes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutEmpty = layoutEmpty;
    this.nvError = nvError;
    this.refresh = refresh;
    this.rvHomes = rvHomes;
  }

  /**
   * Implementations must re-register observation on the new model and schedule a rebind, not only
   * store it.
   */
  public abstract void setViewModel(@Nullable HomesVmContract.ViewModel viewModel);

  @Nullable
  public HomesVmContract.ViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentHomesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentHomesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null its layout params are applied, and the view is added to it only if
    // attachToRoot is true.
    return ViewDataBinding.<FragmentHomesBinding>inflateInternal(inflater, R.layout.fragment_homes, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentHomesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view to
    // a container itself.
    return ViewDataBinding.<FragmentHomesBinding>inflateInternal(inflater, R.layout.fragment_homes, null, false, component);
  }

  public static FragmentHomesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentHomesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view's layout is fragment_homes; a view from another layout
    // yields a different binding type.
    return (FragmentHomesBinding)bind(component, view, R.layout.fragment_homes);
  }
}
