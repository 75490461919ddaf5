/*
 * Holds typed references to the views of the home details header layout, including three buttons,
 * an image and three texts, plus a bindable view model. A subclass resolves the views and passes
 * them to the protected constructor, which stores them once in final fields. The subclass also
 * implements setViewModel, which fills mViewModel, and getViewModel reads it back. Inflate and
 * bind overloads without a component argument forward to their deprecated twins with
 * DataBindingUtil's default component, which reach layout_home_details_header through
 * ViewDataBinding.
 */
package ru.velvebex.mh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.velvebex.mh.presentation.modules.home.details.contract.ActivityVmContract;

public abstract class LayoutHomeDetailsHeaderBinding extends ViewDataBinding {
  @NonNull
  public final Button btnClaim;

  @NonNull
  public final Button btnSettingsHome;

  @NonNull
  public final Button btnSubscribe;

  @NonNull
  public final View dummy;

  @NonNull
  public final ImageView imgHome;

  @NonNull
  public final TextView txtAddress;

  @NonNull
  public final TextView txtCity;

  @NonNull
  public final TextView txtName;

  /**
   * Stays null until setViewModel is called; subclasses write it and the layout's expressions read
   * it during binding.
   */
  @Bindable
  protected ActivityVmContract.ViewModel mViewModel;

  protected LayoutHomeDetailsHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnClaim, Button btnSettingsHome, Button btnSubscribe,
      View dummy, ImageView imgHome, TextView txtAddress, TextView txtCity, TextView txtName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClaim = btnClaim;
    this.btnSettingsHome = btnSettingsHome;
    this.btnSubscribe = btnSubscribe;
    this.dummy = dummy;
    this.imgHome = imgHome;
    this.txtAddress = txtAddress;
    this.txtCity = txtCity;
    this.txtName = txtName;
  }

  /**
   * Subclasses store the model in mViewModel; a null argument is allowed.
   */
  public abstract void setViewModel(@Nullable ActivityVmContract.ViewModel viewModel);

  /**
   * Returns the last model stored, or null if none has been set.
   */
  @Nullable
  public ActivityVmContract.ViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false the view is returned detached and root only supplies layout
   * parameters.
   */
  public static LayoutHomeDetailsHeaderBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutHomeDetailsHeaderBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<LayoutHomeDetailsHeaderBinding>inflateInternal(inflater, ru.velvebex.mh.R.layout.layout_home_details_header, root, attachToRoot, component);
  }

  public static LayoutHomeDetailsHeaderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutHomeDetailsHeaderBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<LayoutHomeDetailsHeaderBinding>inflateInternal(inflater, ru.velvebex.mh.R.layout.layout_home_details_header, null, false, component);
  }

  /**
   * The view must come from this layout, because the two-argument bind casts the result to this
   * type.
   */
  public static LayoutHomeDetailsHeaderBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutHomeDetailsHeaderBinding bind(View view, Object component) {
    return (LayoutHomeDetailsHeaderBinding)bind(component, view, ru.velvebex.mh.R.layout.layout_home_details_header);
  }
}
