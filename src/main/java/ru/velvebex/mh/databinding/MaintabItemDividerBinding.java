package ru.velvebex.mh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.velvebex.mh.R;

/**
 * Binding for maintab_item_divider: the divider view and its container. It declares no
 * variables.
 */
public abstract class MaintabItemDividerBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout containerDivider;

  @NonNull
  public final View viewDivider;

  protected MaintabItemDividerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout containerDivider, View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerDivider = containerDivider;
    this.viewDivider = viewDivider;
  }

  @NonNull
  public static MaintabItemDividerBinding inflate(@NonNull LayoutInflater inflater,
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
  public static MaintabItemDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MaintabItemDividerBinding>inflateInternal(inflater, R.layout.maintab_item_divider, root, attachToRoot, component);
  }

  @NonNull
  public static MaintabItemDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent to avoid causing too many compilation errors if compilation fails for
   * another reason.
   */
  @NonNull
  @Deprecated
  public static MaintabItemDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MaintabItemDividerBinding>inflateInternal(inflater, R.layout.maintab_item_divider, null, false, component);
  }

  public static MaintabItemDividerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent to avoid causing too many compilation errors if compilation fails for
   * another reason.
   */
  @Deprecated
  public static MaintabItemDividerBinding bind(@NonNull View view, @Nullable Object component) {
    return (MaintabItemDividerBinding)bind(component, view, R.layout.maintab_item_divider);
  }
}
