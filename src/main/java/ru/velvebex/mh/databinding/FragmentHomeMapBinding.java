/*
 * Abstract binding for the fragment_home_map layout. It gives final references to the title,
 * address and error texts, the osmdroid MapView and its container frame, and the button block with
 * approve and cancel buttons, plus the bindable view model. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.fragment_home_map, using DataBindingUtil's default
 * component when none is passed. bind wraps an existing view. The concrete subclass implements
 * setViewModel and reacts to view model changes.
 */
package ru.velvebex.mh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.osmdroid.views.MapView;

import ru.velvebex.mh.R;
import ru.velvebex.mh.presentation.modules.home.addhome.contract.HomeMapVmContract;

public abstract class FragmentHomeMapBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout blockButtons;

  @NonNull
  public final Button btnApprove;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final FrameLayout mapContainer;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final TextView txtAddress;

  @NonNull
  public final TextView txtError;

  @NonNull
  public final TextView txtTitle;

  /**
   * Written by the subclass's setViewModel and null until one is set; getViewModel returns it
   * unchanged.
   */
  @Bindable
  protected HomeMapVmContract.ViewModel mViewModel;

  /**
   * The subclass passes views cast from its mapped array, so the parameter order here must match
   * those casts.
   */
  protected FragmentHomeMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout blockButtons, Button btnApprove, Button btnCancel, FrameLayout mapContainer,
      MapView mapView, TextView txtAddress, TextView txtError, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blockButtons = blockButtons;
    this.btnApprove = btnApprove;
    this.btnCancel = btnCancel;
    this.mapContainer = mapContainer;
    this.mapView = mapView;
    this.txtAddress = txtAddress;
    this.txtError = txtError;
    this.txtTitle = txtTitle;
  }

  public abstract void setViewModel(@Nullable HomeMapVmContract.ViewModel viewModel);

  @Nullable
  public HomeMapVmContract.ViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentHomeMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Convenience form that fills in DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is null, attachToRoot has no effect and the view comes back unattached.
    return ViewDataBinding.<FragmentHomeMapBinding>inflateInternal(inflater, R.layout.fragment_home_map, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached from any parent, and the caller places the returned root.
    return ViewDataBinding.<FragmentHomeMapBinding>inflateInternal(inflater, R.layout.fragment_home_map, null, false, component);
  }

  public static FragmentHomeMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeMapBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view to come from fragment_home_map, so that the binding built for it
    // is this type.
    return (FragmentHomeMapBinding)bind(component, view, R.layout.fragment_home_map);
  }
}
