/*
 * Abstract binding for the item_home_company layout: it holds typed references to nine views and
 * two bindable variables, a Company and an ActionClickListener. Every static inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.item_home_company. When no component is passed, DataBindingUtil.getDefaultComponent()
 * is used. The setters are abstract, so the concrete subclass decides how a change is recorded and
 * pushed to the views; the getters only return the protected fields.
 */
package ru.velvebex.mh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.velvebex.mh.R;
import ru.velvebex.mh.data.model.presentation.home.homeInfo.Company;
import ru.velvebex.mh.presentation.common.view.dbadapter.listener.ActionClickListener;

public abstract class ItemHomeCompanyBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout btnCall;

  @NonNull
  public final Button btnDetails;

  @NonNull
  public final ImageView imgAvatar;

  @NonNull
  public final LinearLayout itemAward;

  @NonNull
  public final TextView itemHeader;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextView txtAddress;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtRating;

  /**
   * Written by the subclass's setCompany and read both by getCompany and by the subclass when it
   * fills the views.
   */
  @Bindable
  protected Company mCompany;

  /**
   * Stored in the same way as mCompany; the subclass hands it to the call and details buttons
   * together with the company.
   */
  @Bindable
  protected ActionClickListener mActionHandler;

  /**
   * The base class tracks _localFieldCount observable fields. The view arguments arrive in this
   * fixed order, so a subclass must pass its views in the same positions.
   */
  protected ItemHomeCompanyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout btnCall, Button btnDetails, ImageView imgAvatar, LinearLayout itemAward,
      TextView itemHeader, RatingBar ratingBar, TextView txtAddress, TextView txtName,
      TextView txtRating) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCall = btnCall;
    this.btnDetails = btnDetails;
    this.imgAvatar = imgAvatar;
    this.itemAward = itemAward;
    this.itemHeader = itemHeader;
    this.ratingBar = ratingBar;
    this.txtAddress = txtAddress;
    this.txtName = txtName;
    this.txtRating = txtRating;
  }

  /**
   * Abstract, so the subclass can record the change before the views are refreshed; a null company
   * is allowed.
   */
  public abstract void setCompany(@Nullable Company company);

  @Nullable
  public Company getCompany() {
    return mCompany;
  }

  public abstract void setActionHandler(@Nullable ActionClickListener actionHandler);

  @Nullable
  public ActionClickListener getActionHandler() {
    return mActionHandler;
  }

  /**
   * With attachToRoot false, the parent only supplies layout parameters; a null root gives a view
   * with no parent layout parameters.
   */
  @NonNull
  public static ItemHomeCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component given here replaces the default one for any binding adapters this layout uses.
   */
  @Deprecated
  @NonNull
  public static ItemHomeCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeCompanyBinding>inflateInternal(inflater, R.layout.item_home_company, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, which suits views whose parent is chosen later.
   */
  @NonNull
  public static ItemHomeCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHomeCompanyBinding>inflateInternal(inflater, R.layout.item_home_company, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from item_home_company; the layout id tells the library
   * which binding to build for it.
   */
  @NonNull
  public static ItemHomeCompanyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeCompanyBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHomeCompanyBinding)bind(component, view, R.layout.item_home_company);
  }
}
