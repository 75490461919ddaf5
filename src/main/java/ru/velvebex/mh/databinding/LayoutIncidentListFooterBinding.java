package ru.velvebex.mh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.velvebex.mh.R;

/**
 * Holds the single button of layout_incident_list_footer. There are no bindable values.
 */
public abstract class LayoutIncidentListFooterBinding extends ViewDataBinding {
  @NonNull
  public final Button btnTop;

  /**
   * The button comes from the concrete binding's mapped array and stays fixed for the binding's
   * life.
   */
  protected LayoutIncidentListFooterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnTop = btnTop;
  }

  @NonNull
  public static LayoutIncidentListFooterBinding inflate(@NonNull LayoutInflater inflater,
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
  public static LayoutIncidentListFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (LayoutIncidentListFooterBinding)ViewDataBinding.<LayoutIncidentListFooterBinding>inflateInternal(inflater, R.layout.layout_incident_list_footer, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with no parent and without attaching, so layout params from a parent are not applied.
   */
  @NonNull
  public static LayoutIncidentListFooterBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static LayoutIncidentListFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (LayoutIncidentListFooterBinding)ViewDataBinding.<LayoutIncidentListFooterBinding>inflateInternal(inflater, R.layout.layout_incident_list_footer, null, false, bindingComponent);
  }

  /**
   * Binds a view that was already inflated from layout_incident_list_footer.
   */
  @NonNull
  public static LayoutIncidentListFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @param view The view for which the binding needs to be created
   * @param bindingComponent The DataBindingComponent, passed as Object.
   *
   * @return The ViewDataBinding corresponding to the View.
   */
  @Deprecated
  public static LayoutIncidentListFooterBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (LayoutIncidentListFooterBinding)bind(bindingComponent, view, R.layout.layout_incident_list_footer);
  }
}
