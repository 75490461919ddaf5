/*
 * Abstract binding for the item_home_doctor layout: it holds references to a LinearLayout and
 * three TextViews, plus two bindable variables, a Doctor and an ActionClickListener. The inflate
 * and bind overloads all end in ViewDataBinding with R.layout.item_home_doctor, using
 * DataBindingUtil.getDefaultComponent() when no component is passed. Both setters are abstract, so
 * the subclass decides whether and how a change reaches the views; the getters only return the
 * protected fields.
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
import ru.velvebex.mh.data.model.presentation.home.homeInfo.Doctor;
import ru.velvebex.mh.presentation.common.view.dbadapter.listener.ActionClickListener;

public abstract class ItemHomeDoctorBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout itemPolice;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtPhone;

  @NonNull
  public final TextView txtPosition;

  /**
   * Written by the subclass's setDoctor and read both by getDoctor and by the subclass when it
   * fills the text views.
   */
  @Bindable
  protected Doctor mDoctor;

  @Bindable
  protected ActionClickListener mActionHandler;

  /**
   * View arguments arrive in this fixed order: container, name, phone and then position.
   */
  protected ItemHomeDoctorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout itemPolice, TextView txtName, TextView txtPhone, TextView txtPosition) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemPolice = itemPolice;
    this.txtName = txtName;
    this.txtPhone = txtPhone;
    this.txtPosition = txtPosition;
  }

  /**
   * Abstract so the subclass can record the change; null is allowed.
   */
  public abstract void setDoctor(@Nullable Doctor doctor);

  @Nullable
  public Doctor getDoctor() {
    return mDoctor;
  }

  /**
   * Abstract like setDoctor; null is allowed.
   */
  public abstract void setActionHandler(@Nullable ActionClickListener actionHandler);

  @Nullable
  public ActionClickListener getActionHandler() {
    return mActionHandler;
  }

  /**
   * With attachToRoot false, the parent only supplies layout parameters; root may be null.
   */
  @NonNull
  public static ItemHomeDoctorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeDoctorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeDoctorBinding>inflateInternal(inflater, R.layout.item_home_doctor, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment.
   */
  @NonNull
  public static ItemHomeDoctorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeDoctorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHomeDoctorBinding>inflateInternal(inflater, R.layout.item_home_doctor, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_home_doctor; the layout id selects the binding to
   * build.
   */
  @NonNull
  public static ItemHomeDoctorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeDoctorBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHomeDoctorBinding)bind(component, view, R.layout.item_home_doctor);
  }
}
