/*
 * Typed holder for the useful-services item layout, whose only exposed view is a ComposeView, so
 * the item's content is Compose UI hosted inside a View layout. Inflate and bind overloads route
 * to ViewDataBinding.inflateInternal or bind with R.layout.maintab_item_useful_services. Where no
 * component is given, they fill in DataBindingUtil.getDefaultComponent().
 */
package ru.velvebex.mh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.velvebex.mh.R;

public abstract class MaintabItemUsefulServicesBinding extends ViewDataBinding {
  /**
   * Hosts Compose content inside this View-based item.
   */
  @NonNull
  public final ComposeView compose;

  protected MaintabItemUsefulServicesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ComposeView compose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.compose = compose;
  }

  @NonNull
  public static MaintabItemUsefulServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static MaintabItemUsefulServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the useful-services layout and attaches it to root only when
    // attachToRoot is true.
    return ViewDataBinding.<MaintabItemUsefulServicesBinding>inflateInternal(inflater, R.layout.maintab_item_useful_services, root, attachToRoot, component);
  }

  @NonNull
  public static MaintabItemUsefulServicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static MaintabItemUsefulServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the ComposeView is returned unattached.
    return ViewDataBinding.<MaintabItemUsefulServicesBinding>inflateInternal(inflater, R.layout.maintab_item_useful_services, null, false, component);
  }

  public static MaintabItemUsefulServicesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static MaintabItemUsefulServicesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only for a view inflated from maintab_item_useful_services; a view from
    // another layout maps to a different binding type.
    return (MaintabItemUsefulServicesBinding)bind(component, view, R.layout.maintab_item_useful_services);
  }
}
