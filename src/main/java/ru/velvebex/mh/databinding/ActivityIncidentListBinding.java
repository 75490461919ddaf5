package ru.velvebex.mh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import ru.velvebex.mh.R;
import ru.velvebex.mh.presentation.modules.incident.feed.contract.ActivityVmContract;

/**
 * Binding for activity_incident_list: the toolbar, the container that hosts the feed
 * fragment, and the activity view model.
 */
public abstract class ActivityIncidentListBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView containerFragment;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected ActivityVmContract.ViewModel mViewModel;

  protected ActivityIncidentListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView containerFragment, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerFragment = containerFragment;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable ActivityVmContract.ViewModel viewModel);

  @Nullable
  public ActivityVmContract.ViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityIncidentListBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ActivityIncidentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityIncidentListBinding>inflateInternal(inflater, R.layout.activity_incident_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityIncidentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent to avoid causing too many compilation errors if compilation fails for
   * another reason.
   */
  @NonNull
  @Deprecated
  public static ActivityIncidentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityIncidentListBinding>inflateInternal(inflater, R.layout.activity_incident_list, null, false, component);
  }

  public static ActivityIncidentListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent to avoid causing too many compilation errors if compilation fails for
   * another reason.
   */
  @Deprecated
  public static ActivityIncidentListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityIncidentListBinding)bind(component, view, R.layout.activity_incident_list);
  }
}
