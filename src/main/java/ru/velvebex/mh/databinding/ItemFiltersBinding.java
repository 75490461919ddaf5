package ru.velvebex.mh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.velvebex.mh.R;
import ru.velvebex.mh.presentation.modules.incident.modern.view.FiltersView;

/**
 * Binding for item_filters: the filters view of the incidents feed. It declares no
 * variables.
 */
public abstract class ItemFiltersBinding extends ViewDataBinding {
  @NonNull
  public final FiltersView filter;

  protected ItemFiltersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FiltersView filter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filter = filter;
  }

  @NonNull
  public static ItemFiltersBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ItemFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFiltersBinding>inflateInternal(inflater, R.layout.item_filters, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFiltersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent to avoid causing too many compilation errors if compilation fails for
   * another reason.
   */
  @NonNull
  @Deprecated
  public static ItemFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFiltersBinding>inflateInternal(inflater, R.layout.item_filters, null, false, component);
  }

  public static ItemFiltersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent to avoid causing too many compilation errors if compilation fails for
   * another reason.
   */
  @Deprecated
  public static ItemFiltersBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemFiltersBinding)bind(component, view, R.layout.item_filters);
  }
}
