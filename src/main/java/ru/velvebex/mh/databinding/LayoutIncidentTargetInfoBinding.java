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
 * Binding for layout_incident_target_info: the text listing the affected houses. It
 * declares no variables.
 */
public abstract class LayoutIncidentTargetInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView txtIncidentTargets;

  protected LayoutIncidentTargetInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView txtIncidentTargets) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtIncidentTargets = txtIncidentTargets;
  }

  @NonNull
  public static LayoutIncidentTargetInfoBinding inflate(@NonNull LayoutInflater inflater,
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
  public static LayoutIncidentTargetInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutIncidentTargetInfoBinding>inflateInternal(inflater, R.layout.layout_incident_target_info, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutIncidentTargetInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent to avoid causing too many compilation errors if compilation fails for
   * another reason.
   */
  @NonNull
  @Deprecated
  public static LayoutIncidentTargetInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutIncidentTargetInfoBinding>inflateInternal(inflater, R.layout.layout_incident_target_info, null, false, component);
  }

  public static LayoutIncidentTargetInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent to avoid causing too many compilation errors if compilation fails for
   * another reason.
   */
  @Deprecated
  public static LayoutIncidentTargetInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutIncidentTargetInfoBinding)bind(component, view, R.layout.layout_incident_target_info);
  }
}
