/*
 * Abstract binding for the fragment_home_info layout. It exposes the layout's two NotifyView
 * panels and its RecyclerView as final fields, and it holds the bindable view model. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with R.layout.fragment_home_info, filling in
 * DataBindingUtil's default component when the caller passes none. bind wraps a view that is
 * already inflated. The concrete subclass implements setViewModel and the rebinding logic.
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
import ru.velvebex.mh.presentation.modules.home.details.contract.HomeInfoVmContract;

public abstract class FragmentHomeInfoBinding extends ViewDataBinding {
  @NonNull
  public final NotifyView nvEmpty;

  @NonNull
  public final NotifyView nvError;

  @NonNull
  public final RecyclerView rvHomeInfo;

  /**
   * Written by the subclass's setViewModel. getViewModel returns it as is, so it is null until a
   * view model has been set.
   */
  @Bindable
  protected HomeInfoVmContract.ViewModel mViewModel;

  /**
   * The subclass supplies these views from its mapped view array, in the order declared here.
   */
  protected FragmentHomeInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NotifyView nvEmpty, NotifyView nvError, RecyclerView rvHomeInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nvEmpty = nvEmpty;
    this.nvError = nvError;
    this.rvHomeInfo = rvHomeInfo;
  }

  public abstract void setViewModel(@Nullable HomeInfoVmContract.ViewModel viewModel);

  @Nullable
  public HomeInfoVmContract.ViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentHomeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the caller must add the
    // returned root view itself.
    return ViewDataBinding.<FragmentHomeInfoBinding>inflateInternal(inflater, R.layout.fragment_home_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller decides where the root view
    // goes.
    return ViewDataBinding.<FragmentHomeInfoBinding>inflateInternal(inflater, R.layout.fragment_home_info, null, false, component);
  }

  public static FragmentHomeInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells data binding which binding class to build for the view; the cast expects
    // that class to extend this one.
    return (FragmentHomeInfoBinding)bind(component, view, R.layout.fragment_home_info);
  }
}
