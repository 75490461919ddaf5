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
 * Binding for maintab_item_footer, whose only view is the root, the preferences entry.
 */
public abstract class MaintabItemFooterBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout preferences;

  protected MaintabItemFooterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout preferences) {
    super(_bindingComponent, _root, _localFieldCount);
    this.preferences = preferences;
  }

  @NonNull
  public static MaintabItemFooterBinding inflate(@NonNull LayoutInflater inflater,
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
  public static MaintabItemFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MaintabItemFooterBinding>inflateInternal(inflater, R.layout.maintab_item_footer, root, attachToRoot, component);
  }

  @NonNull
  public static MaintabItemFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent to avoid causing too many compilation errors if compilation fails for
   * another reason.
   */
  @NonNull
  @Deprecated
  public static MaintabItemFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MaintabItemFooterBinding>inflateInternal(inflater, R.layout.maintab_item_footer, null, false, component);
  }

  public static MaintabItemFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent to avoid causing too many compilation errors if compilation fails for
   * another reason.
   */
  @Deprecated
  public static MaintabItemFooterBinding bind(@NonNull View view, @Nullable Object component) {
    return (MaintabItemFooterBinding)bind(component, view, R.layout.maintab_item_footer);
  }
}
