/*
 * Declares the typed view holder for layout_my_homes_empty. It pairs a NotifyView with an included
 * nav-button layout that is exposed as its own LayoutMyHomesNavBtnBinding. Callers get an instance
 * from the static inflate or bind methods, which hand R.layout.layout_my_homes_empty and the
 * default or a supplied component to the ViewDataBinding library.
 */
package ru.velvebex.mh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.velvebex.mh.R;
import ru.velvebex.mh.presentation.common.view.uiView.NotifyView;

public abstract class LayoutMyHomesEmptyBinding extends ViewDataBinding {
  /**
   * The included layout is held as a nested binding rather than a plain View, so its widgets are
   * reached through that binding.
   */
  @NonNull
  public final LayoutMyHomesNavBtnBinding layoutNavBtn;

  @NonNull
  public final NotifyView nvEmpty;

  protected LayoutMyHomesEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutMyHomesNavBtnBinding layoutNavBtn, NotifyView nvEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutNavBtn = layoutNavBtn;
    this.nvEmpty = nvEmpty;
  }

  @NonNull
  public static LayoutMyHomesEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent to the overload that inflates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("unchecked")
  @NonNull
  public static LayoutMyHomesEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutMyHomesEmptyBinding)ViewDataBinding.<LayoutMyHomesEmptyBinding>inflateInternal(inflater, R.layout.layout_my_homes_empty, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMyHomesEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("unchecked")
  @NonNull
  public static LayoutMyHomesEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the returned root is detached.
    return (LayoutMyHomesEmptyBinding)ViewDataBinding.<LayoutMyHomesEmptyBinding>inflateInternal(inflater, R.layout.layout_my_homes_empty, null, false, component);
  }

  public static LayoutMyHomesEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("unchecked")
  public static LayoutMyHomesEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already-inflated view; the layout id tells the library which layout to expect.
    return (LayoutMyHomesEmptyBinding)bind(component, view, R.layout.layout_my_homes_empty);
  }
}
