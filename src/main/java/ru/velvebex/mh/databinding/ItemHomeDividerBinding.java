/*
 * Abstract binding for the item_home_divider layout, with one view reference and one bindable
 * Divider variable. The inflate and bind overloads all end in ViewDataBinding with
 * R.layout.item_home_divider, and they use DataBindingUtil.getDefaultComponent() when no component
 * is given. setDiv is left to the subclass, and getDiv returns the stored field.
 */
package ru.velvebex.mh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.velvebex.mh.R;
import ru.velvebex.mh.data.model.presentation.home.homeInfo.Divider;

public abstract class ItemHomeDividerBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  /**
   * Read by getDiv; the subclass's setDiv writes it.
   */
  @Bindable
  protected Divider mDiv;

  /**
   * The divider view is the only view argument, so a subclass passes exactly one view.
   */
  protected ItemHomeDividerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
  }

  public abstract void setDiv(@Nullable Divider div);

  @Nullable
  public Divider getDiv() {
    return mDiv;
  }

  /**
   * attachToRoot and root work as in LayoutInflater; a null root leaves the view without parent
   * layout parameters.
   */
  @NonNull
  public static ItemHomeDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeDividerBinding>inflateInternal(inflater, R.layout.item_home_divider, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment.
   */
  @NonNull
  public static ItemHomeDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHomeDividerBinding>inflateInternal(inflater, R.layout.item_home_divider, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_home_divider, using the default component.
   */
  @NonNull
  public static ItemHomeDividerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeDividerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHomeDividerBinding)bind(component, view, R.layout.item_home_divider);
  }
}
