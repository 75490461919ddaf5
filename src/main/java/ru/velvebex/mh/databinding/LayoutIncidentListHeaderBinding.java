package ru.velvebex.mh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ru.velvebex.mh.R;
import ru.velvebex.mh.data.model.presentation.Incident;

/**
 * Holds the incident list header views and one bindable Incident. Three included layouts are
 * exposed as their own bindings.
 */
public abstract class LayoutIncidentListHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgMap;

  /**
   * Binding of an included layout. Its own variables are set through this object.
   */
  @NonNull
  public final LayoutIncidentBaseInfoBinding ltBaseInfo;

  @NonNull
  public final LayoutIncidentPeriodInfoBinding ltPeriodInfo;

  @NonNull
  public final LayoutIncidentTargetInfoBinding ltTargetInfo;

  @NonNull
  public final RecyclerView rvUpdateInfo;

  @NonNull
  public final TextView txtIncidentDescription;

  @NonNull
  public final TextView txtIncidentStatus;

  @Bindable
  protected Incident mIncident;

  /**
   * All views and included bindings arrive from the concrete binding and are final.
   */
  protected LayoutIncidentListHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgMap, LayoutIncidentBaseInfoBinding ltBaseInfo,
      LayoutIncidentPeriodInfoBinding ltPeriodInfo, LayoutIncidentTargetInfoBinding ltTargetInfo,
      RecyclerView rvUpdateInfo, TextView txtIncidentDescription, TextView txtIncidentStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgMap = imgMap;
    this.ltBaseInfo = ltBaseInfo;
    this.ltPeriodInfo = ltPeriodInfo;
    this.ltTargetInfo = ltTargetInfo;
    this.rvUpdateInfo = rvUpdateInfo;
    this.txtIncidentDescription = txtIncidentDescription;
    this.txtIncidentStatus = txtIncidentStatus;
  }

  /**
   * Implemented by the concrete binding. getIncident returns whatever is stored in mIncident.
   */
  public abstract void setIncident(@Nullable Incident incident);

  @Nullable
  public Incident getIncident() {
    return mIncident;
  }

  @NonNull
  public static LayoutIncidentListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component from DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @param inflater The LayoutInflater used to inflate the View.
   * @param root The root ViewGroup to which to attach the View, if attachToRoot is true.
   * @param attachToRoot Whether to attach the View to the root ViewGroup immediately.
   * @param bindingComponent The DataBindingComponent, passed as Object.
   *
   * @return The ViewDataBinding corresponding to the inflated View.
   */
  @NonNull
  @Deprecated
  public static LayoutIncidentListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (LayoutIncidentListHeaderBinding)ViewDataBinding.<LayoutIncidentListHeaderBinding>inflateInternal(inflater, R.layout.layout_incident_list_header, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with no parent and without attaching, so layout params from a parent are not applied.
   */
  @NonNull
  public static LayoutIncidentListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @param inflater The LayoutInflater used to inflate the View.
   * @param bindingComponent The DataBindingComponent, passed as Object.
   *
   * @return The ViewDataBinding corresponding to the inflated View.
   */
  @NonNull
  @Deprecated
  public static LayoutIncidentListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (LayoutIncidentListHeaderBinding)ViewDataBinding.<LayoutIncidentListHeaderBinding>inflateInternal(inflater, R.layout.layout_incident_list_header, null, false, bindingComponent);
  }

  /**
   * Binds a view that was already inflated from layout_incident_list_header.
   */
  @NonNull
  public static LayoutIncidentListHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @param view The view for which the binding needs to be created
   * @param bindingComponent The DataBindingComponent, passed as Object.
   *
   * @return The ViewDataBinding corresponding to the View.
   */
  @Deprecated
  public static LayoutIncidentListHeaderBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (LayoutIncidentListHeaderBinding)bind(bindingComponent, view, R.layout.layout_incident_list_header);
  }
}
