package ru.velvebex.mh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.velvebex.mh.R;

/**
 * Binding for layout_incident_period_info: the start and end texts of an incident's
 * period. It declares no variables.
 */
public abstract class LayoutIncidentPeriodInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView txtIncidentFinishingAt;

  @NonNull
  public final TextView txtIncidentStartingAt;

  protected LayoutIncidentPeriodInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView txtIncidentFinishingAt, TextView txtIncidentStartingAt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtIncidentFinishingAt = txtIncidentFinishingAt;
    this.txtIncidentStartingAt = txtIncidentStartingAt;
  }

  @NonNull
  public static LayoutIncidentPeriodInfoBinding inflate(@NonNull LayoutInflater inflater,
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
  public static LayoutIncidentPeriodInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutIncidentPeriodInfoBinding>inflateInternal(inflater, R.layout.layout_incident_period_info, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutIncidentPeriodInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent to avoid causing too many compilation errors if compilation fails for
   * another reason.
   */
  @NonNull
  @Deprecated
  public static LayoutIncidentPeriodInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutIncidentPeriodInfoBinding>inflateInternal(inflater, R.layout.layout_incident_period_info, null, false, component);
  }

  public static LayoutIncidentPeriodInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent to avoid causing too many compilation errors if compilation fails for
   * another reason.
   */
  @Deprecated
  public static LayoutIncidentPeriodInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutIncidentPeriodInfoBinding)bind(component, view, R.layout.layout_incident_period_info);
  }
}
