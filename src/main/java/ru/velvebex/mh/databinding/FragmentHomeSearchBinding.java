/*
 * Declares the search screen's binding: three public views fixed at construction (two notice views
 * and the homes list), a protected view model field whose setter subclasses provide, and static
 * factories. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.fragment_home_search. The overloads without a component pass DataBindingUtil's default
 * component, while bind wraps a view of that layout that is already inflated.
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
import ru.velvebex.mh.presentation.modules.home.search.contract.HomeSearchVmContract;

public abstract class FragmentHomeSearchBinding extends ViewDataBinding {
  @NonNull
  public final NotifyView nvEmpty;

  @NonNull
  public final NotifyView nvError;

  @NonNull
  public final RecyclerView rvHomes;

  @Bindable
  protected HomeSearchVmContract.ViewModel mViewModel;

  /**
   * The view references are final and set only here; the local field count goes straight to
   * ViewDataBinding.
   */
  protected FragmentHomeSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NotifyView nvEmpty, NotifyView nvError, RecyclerView rvHomes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nvEmpty = nvEmpty;
    this.nvError = nvError;
    this.rvHomes = rvHomes;
  }

  /**
   * Abstract, so the concrete binding can observe the model for changes and schedule a rebind.
   */
  public abstract void setViewModel(@Nullable HomeSearchVmContract.ViewModel viewModel);

  @Nullable
  public HomeSearchVmContract.ViewModel getViewModel() {
    // Returns null until a subclass has stored a model.
    return mViewModel;
  }

  @NonNull
  public static FragmentHomeSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeSearchBinding>inflateInternal(inflater, R.layout.fragment_home_search, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller decides where the root view goes.
    return ViewDataBinding.<FragmentHomeSearchBinding>inflateInternal(inflater, R.layout.fragment_home_search, null, false, component);
  }

  public static FragmentHomeSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_home_search.
    return (FragmentHomeSearchBinding)bind(component, view, R.layout.fragment_home_search);
  }
}
