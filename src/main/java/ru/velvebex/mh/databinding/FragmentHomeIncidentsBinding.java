/*
 * Defines the typed holder for the home incident-feed layout. It exposes two NotifyView panels,
 * the RecyclerView and the SwipeRefreshLayout as final fields, and holds one bindable feed view
 * model. Every static factory uses the fragment_home_incidents resource, either inflating it or
 * attaching to an existing view. Each returns a subclass that implements setViewModel and the
 * binding logic.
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
import ru.velvebex.mh.presentation.modules.incident.feed.contract.FeedHomeVmContract;

public abstract class FragmentHomeIncidentsBinding extends ViewDataBinding {
  @NonNull
  public final NotifyView nvEmpty;

  @NonNull
  public final NotifyView nvError;

  @NonNull
  public final RecyclerView rvIncidents;

  @NonNull
  public final SwipeRefreshLayout swprRefresh;

  /**
   * The subclass setter writes this value. Null is allowed and leaves both notify panels and the
   * progress container hidden.
   */
  @Bindable
  protected FeedHomeVmContract.ViewModel mViewModel;

  /**
   * Receives views already located by the subclass. _localFieldCount is the number of observable
   * slots the runtime tracks.
   */
  protected FragmentHomeIncidentsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NotifyView nvEmpty, NotifyView nvError, RecyclerView rvIncidents,
      SwipeRefreshLayout swprRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nvEmpty = nvEmpty;
    this.nvError = nvError;
    this.rvIncidents = rvIncidents;
    this.swprRefresh = swprRefresh;
  }

  /**
   * Implementations register for property changes on the model and schedule a rebind rather than
   * updating views here.
   */
  public abstract void setViewModel(@Nullable FeedHomeVmContract.ViewModel viewModel);

  @Nullable
  public FeedHomeVmContract.ViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentHomeIncidentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeIncidentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeIncidentsBinding>inflateInternal(inflater, R.layout.fragment_home_incidents, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeIncidentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeIncidentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is neither attached nor given layout params from a container.
    return ViewDataBinding.<FragmentHomeIncidentsBinding>inflateInternal(inflater, R.layout.fragment_home_incidents, null, false, component);
  }

  public static FragmentHomeIncidentsBinding bind(@NonNull View view) {
    // The view must have been inflated from the incidents layout for this binding to apply to it.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeIncidentsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHomeIncidentsBinding)bind(component, view, R.layout.fragment_home_incidents);
  }
}
