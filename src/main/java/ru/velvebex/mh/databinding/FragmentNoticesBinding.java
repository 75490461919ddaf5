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
import ru.velvebex.mh.presentation.modules.notices.contract.NoticesVmContract;

/**
 * Binding for fragment_notices: the error view, the pull-to-refresh container with the
 * notices list, and the notices view model.
 */
public abstract class FragmentNoticesBinding extends ViewDataBinding {
  @NonNull
  public final NotifyView nvError;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvNotices;

  @Bindable
  protected NoticesVmContract.ViewModel mViewModel;

  protected FragmentNoticesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NotifyView nvError, SwipeRefreshLayout refresh, RecyclerView rvNotices) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nvError = nvError;
    this.refresh = refresh;
    this.rvNotices = rvNotices;
  }

  public abstract void setViewModel(@Nullable NoticesVmContract.ViewModel viewModel);

  @Nullable
  public NoticesVmContract.ViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentNoticesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent to avoid causing too many compilation errors if compilation fails for
   * another reason.
   */
  @NonNull
  @Deprecated
  public static FragmentNoticesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNoticesBinding>inflateInternal(inflater, R.layout.fragment_notices, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNoticesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent to avoid causing too many compilation errors if compilation fails for
   * another reason.
   */
  @NonNull
  @Deprecated
  public static FragmentNoticesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentNoticesBinding>inflateInternal(inflater, R.layout.fragment_notices, null, false, component);
  }

  public static FragmentNoticesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent to avoid causing too many compilation errors if compilation fails for
   * another reason.
   */
  @Deprecated
  public static FragmentNoticesBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentNoticesBinding)bind(component, view, R.layout.fragment_notices);
  }
}
