/*
 * Abstract holder for the fragment_incident layout, keeping final references to the empty
 * NotifyView, the targets RecyclerView and the bindable incident view model. Each static inflate
 * and bind overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_incident. The overloads without a component argument use
 * DataBindingUtil.getDefaultComponent(). A subclass implements setViewModel and applies the model
 * to the views.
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
import ru.velvebex.mh.presentation.modules.incident.details.contract.IncidentVmContract;

public abstract class FragmentIncidentBinding extends ViewDataBinding {
  @NonNull
  public final NotifyView nvEmpty;

  @NonNull
  public final RecyclerView rvTargets;

  /**
   * Null until a subclass's setViewModel stores a model; getViewModel returns it unchanged.
   */
  @Bindable
  protected IncidentVmContract.ViewModel mViewModel;

  /**
   * The subclass locates both views in the inflated layout and passes them in along with its
   * observed-field count.
   */
  protected FragmentIncidentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NotifyView nvEmpty, RecyclerView rvTargets) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nvEmpty = nvEmpty;
    this.rvTargets = rvTargets;
  }

  /**
   * Implementations are expected to store the model in mViewModel so that getViewModel returns it.
   */
  public abstract void setViewModel(@Nullable IncidentVmContract.ViewModel viewModel);

  @Nullable
  public IncidentVmContract.ViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentIncidentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentIncidentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Layout params come from root when it is non-null; the view is attached to root only when
    // attachToRoot is true.
    return ViewDataBinding.<FragmentIncidentBinding>inflateInternal(inflater, R.layout.fragment_incident, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentIncidentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentIncidentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller is responsible for adding the returned root view to a
    // container.
    return ViewDataBinding.<FragmentIncidentBinding>inflateInternal(inflater, R.layout.fragment_incident, null, false, component);
  }

  public static FragmentIncidentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentIncidentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view inflated from fragment_incident.
    return (FragmentIncidentBinding)bind(component, view, R.layout.fragment_incident);
  }
}
