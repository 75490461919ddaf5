/*
 * Declares the typed view holder for a house list item. It exposes the single address text view
 * and holds the bound House. Static inflate and bind methods create or attach an instance for
 * layout item_house through ViewDataBinding. setHouse is abstract, so a subclass flags the change
 * and schedules the redraw.
 */
package ru.velvebex.mh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.velvebex.mh.R;
import ru.velvebex.mh.data.model.presentation.home.House;

public abstract class ItemHouseBinding extends ViewDataBinding {
  @NonNull
  public final TextView txtAddress;

  /**
   * Current house; the subclass reads only its name on each rebind.
   */
  @Bindable
  protected House mHouse;

  /**
   * Only the text view is passed up; the root layout is kept by the subclass.
   */
  protected ItemHouseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView txtAddress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtAddress = txtAddress;
  }

  /**
   * Abstract so the implementation can flag the change and request a rebind.
   */
  public abstract void setHouse(@Nullable House house);

  @Nullable
  public House getHouse() {
    return mHouse;
  }

  @NonNull
  public static ItemHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil; only the deprecated overload accepts
    // another one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_house. With attachToRoot false, root only supplies layout params.
    return ViewDataBinding.<ItemHouseBinding>inflateInternal(inflater, R.layout.item_house, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHouseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHouseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent; the caller must add the returned view itself.
    return ViewDataBinding.<ItemHouseBinding>inflateInternal(inflater, R.layout.item_house, null, false, component);
  }

  @NonNull
  public static ItemHouseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHouseBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for a view inflated from item_house; the cast relies on that
    // layout mapping to this type.
    return (ItemHouseBinding)bind(component, view, R.layout.item_house);
  }
}
