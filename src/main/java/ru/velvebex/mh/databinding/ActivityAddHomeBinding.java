/*
 * Gives typed access to the activity_add_home layout, whose only referenced view is the
 * FrameLayout exposed as container. Each static factory ends in ViewDataBinding.inflateInternal or
 * bind with R.layout.activity_add_home, so the library returns the binding class registered for
 * that layout. The shorter overloads only add DataBindingUtil.getDefaultComponent() as the
 * component.
 */
package ru.velvebex.mh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.velvebex.mh.R;

public abstract class ActivityAddHomeBinding extends ViewDataBinding {

  protected ActivityAddHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    // Container is final and set once here, so it always refers to the view found when the binding
    // was built.
    this.container = container;
  }

  public final FrameLayout container;

  public static ActivityAddHomeBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddHomeBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityAddHomeBinding>inflateInternal(inflater, R.layout.activity_add_home, root, attachToRoot, component);
  }

  public static ActivityAddHomeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddHomeBinding inflate(LayoutInflater inflater, Object component) {
    // With no parent and attachToRoot false, the root comes back detached and the caller must
    // attach it to a view group itself.
    return ViewDataBinding.<ActivityAddHomeBinding>inflateInternal(inflater, R.layout.activity_add_home, null, false, component);
  }

  public static ActivityAddHomeBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddHomeBinding bind(View view, Object component) {
    return (ActivityAddHomeBinding)bind(component, view, R.layout.activity_add_home);
  }
}
