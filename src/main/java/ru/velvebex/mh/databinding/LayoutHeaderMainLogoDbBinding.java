/*
 * Holds the single FrameLayout of the main-logo header layout and offers static inflate and bind
 * entry points. Each overload without a component argument forwards to its deprecated twin with
 * DataBindingUtil's default component. That twin reaches layout_header_main_logo_db through
 * ViewDataBinding.
 */
package ru.velvebex.mh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutHeaderMainLogoDbBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout containerLogo;

  /**
   * containerLogo is the only view field; the subclass passes the root itself for it.
   */
  protected LayoutHeaderMainLogoDbBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout containerLogo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerLogo = containerLogo;
  }

  /**
   * When attachToRoot is false the view is returned unattached and root only guides its layout
   * parameters.
   */
  public static LayoutHeaderMainLogoDbBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutHeaderMainLogoDbBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<LayoutHeaderMainLogoDbBinding>inflateInternal(inflater, ru.velvebex.mh.R.layout.layout_header_main_logo_db, root, attachToRoot, component);
  }

  public static LayoutHeaderMainLogoDbBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutHeaderMainLogoDbBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<LayoutHeaderMainLogoDbBinding>inflateInternal(inflater, ru.velvebex.mh.R.layout.layout_header_main_logo_db, null, false, component);
  }

  /**
   * The view must be the root of this layout, because the two-argument bind casts the result to
   * this type.
   */
  public static LayoutHeaderMainLogoDbBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutHeaderMainLogoDbBinding bind(View view, Object component) {
    return (LayoutHeaderMainLogoDbBinding)bind(component, view, ru.velvebex.mh.R.layout.layout_header_main_logo_db);
  }
}
