/*
 * Declares the typed view holder for the police contact list item. It exposes the item layout and
 * its name, phone and position text views as final fields, and it holds the police and
 * action-handler values that layout expressions read. Static inflate and bind methods create or
 * attach an instance for layout item_home_police through ViewDataBinding. The setters are
 * abstract, so a subclass records each change and schedules the redraw.
 */
package ru.velvebex.mh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.velvebex.mh.R;
import ru.velvebex.mh.data.model.presentation.home.homeInfo.Police;
import ru.velvebex.mh.presentation.common.view.dbadapter.listener.ActionClickListener;

public abstract class ItemHomePoliceBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout itemPolice;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtPhone;

  @NonNull
  public final TextView txtPosition;

  /**
   * Current police entry; the subclass reads its name, phone and position on each rebind.
   */
  @Bindable
  protected Police mPolice;

  /**
   * Handler held for the layout; getActionHandler returns it as set.
   */
  @Bindable
  protected ActionClickListener mActionHandler;

  /**
   * The views arrive already located by the subclass; the parameter order here need not match
   * their tag order.
   */
  protected ItemHomePoliceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout itemPolice, TextView txtName, TextView txtPhone, TextView txtPosition) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemPolice = itemPolice;
    this.txtName = txtName;
    this.txtPhone = txtPhone;
    this.txtPosition = txtPosition;
  }

  /**
   * Abstract so the implementation can flag the change and request a rebind after storing it.
   */
  public abstract void setPolice(@Nullable Police police);

  @Nullable
  public Police getPolice() {
    return mPolice;
  }

  public abstract void setActionHandler(@Nullable ActionClickListener actionHandler);

  @Nullable
  public ActionClickListener getActionHandler() {
    return mActionHandler;
  }

  @NonNull
  public static ItemHomePoliceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil; only the deprecated overload accepts
    // another one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomePoliceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_home_police. With attachToRoot false, root only supplies layout params and the
    // caller adds the view.
    return ViewDataBinding.<ItemHomePoliceBinding>inflateInternal(inflater, R.layout.item_home_police, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomePoliceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomePoliceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent or attaching; the caller must place the returned root view itself.
    return ViewDataBinding.<ItemHomePoliceBinding>inflateInternal(inflater, R.layout.item_home_police, null, false, component);
  }

  @NonNull
  public static ItemHomePoliceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomePoliceBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for a view inflated from item_home_police; the cast relies on
    // that layout mapping to this type.
    return (ItemHomePoliceBinding)bind(component, view, R.layout.item_home_police);
  }
}
