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

import ru.velvebex.mh.R;
import ru.velvebex.mh.data.model.presentation.Incident;

/**
 * Holds the views of layout_incident_base_info and two bindable values: an Incident and a type
 * string. The concrete binding decides how they are shown.
 */
public abstract class LayoutIncidentBaseInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView counter;

  @NonNull
  public final ImageView imgIncidentImage;

  @NonNull
  public final TextView txtIncidentCreatedAt;

  @NonNull
  public final TextView txtIncidentStatus;

  @NonNull
  public final TextView txtIncidentSubtitle;

  @NonNull
  public final TextView txtIncidentTitle;

  @NonNull
  public final TextView txtType;

  @Bindable
  protected Incident mIncident;

  @Bindable
  protected String mType;

  /**
   * Views are passed in by the concrete binding from its mapped array. The fields are final and
   * set only here.
   */
  protected LayoutIncidentBaseInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView counter, ImageView imgIncidentImage, TextView txtIncidentCreatedAt,
      TextView txtIncidentStatus, TextView txtIncidentSubtitle, TextView txtIncidentTitle,
      TextView txtType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.counter = counter;
    this.imgIncidentImage = imgIncidentImage;
    this.txtIncidentCreatedAt = txtIncidentCreatedAt;
    this.txtIncidentStatus = txtIncidentStatus;
    this.txtIncidentSubtitle = txtIncidentSubtitle;
    this.txtIncidentTitle = txtIncidentTitle;
    this.txtType = txtType;
  }

  /**
   * The concrete binding stores the value and schedules a rebind. The getter just returns the
   * stored field.
   */
  public abstract void setIncident(@Nullable Incident incident);

  @Nullable
  public Incident getIncident() {
    return mIncident;
  }

  public abstract void setType(@Nullable String type);

  @Nullable
  public String getType() {
    return mType;
  }

  /**
   * Uses the default component held by DataBindingUtil, which may be null.
   */
  @NonNull
  public static LayoutIncidentBaseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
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
  public static LayoutIncidentBaseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (LayoutIncidentBaseInfoBinding)ViewDataBinding.<LayoutIncidentBaseInfoBinding>inflateInternal(inflater, R.layout.layout_incident_base_info, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with no parent and without attaching, so layout params from a parent are not applied.
   */
  @NonNull
  public static LayoutIncidentBaseInfoBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static LayoutIncidentBaseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (LayoutIncidentBaseInfoBinding)ViewDataBinding.<LayoutIncidentBaseInfoBinding>inflateInternal(inflater, R.layout.layout_incident_base_info, null, false, bindingComponent);
  }

  /**
   * Binds a view that was already inflated from layout_incident_base_info.
   */
  @NonNull
  public static LayoutIncidentBaseInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @param view The view for which the binding needs to be created
   * @param bindingComponent The DataBindingComponent, passed as Object.
   *
   * @return The ViewDataBinding corresponding to the View.
   */
  @Deprecated
  public static LayoutIncidentBaseInfoBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (LayoutIncidentBaseInfoBinding)bind(bindingComponent, view, R.layout.layout_incident_base_info);
  }
}
