/*
 * Provides typed entry points for the bottom_dialog_option_item layout. Each inflate or bind
 * overload either forwards to a sibling overload, adding the default binding component from
 * DataBindingUtil, or hands that layout id to the ViewDataBinding helpers. The overloads without a
 * parent inflate with a null root and attachToRoot false.
 */
package ru.velvebex.mh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class BottomDialogOptionItemBinding extends ViewDataBinding {
  /**
   * Passes the binding component, the root view and the count of observed local fields straight to
   * ViewDataBinding; subclasses supply the count.
   */
  protected BottomDialogOptionItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static BottomDialogOptionItemBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    // Delegates to the four-argument overload so that both non-deprecated entry points share one
    // inflation path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomDialogOptionItemBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object component) {
    // The layout id is fixed here, so a caller cannot inflate a different layout through this
    // type.
    return ViewDataBinding.<BottomDialogOptionItemBinding>inflateInternal(inflater, ru.velvebex.mh.R.layout.bottom_dialog_option_item, root, attachToRoot, component);
  }

  @NonNull
  public static BottomDialogOptionItemBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomDialogOptionItemBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    // With no parent and no attachment, the caller must add the returned root view to a hierarchy
    // itself.
    return ViewDataBinding.<BottomDialogOptionItemBinding>inflateInternal(inflater, ru.velvebex.mh.R.layout.bottom_dialog_option_item, null, false, component);
  }

  public static BottomDialogOptionItemBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomDialogOptionItemBinding bind(@NonNull final View view,
      @Nullable final Object component) {
    // The cast assumes the view is the root of this layout; ViewDataBinding.bind is given this
    // layout's id to produce the matching binding.
    return (BottomDialogOptionItemBinding)bind(component, view, ru.velvebex.mh.R.layout.bottom_dialog_option_item);
  }

}
