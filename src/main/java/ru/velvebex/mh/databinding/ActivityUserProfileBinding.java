/*
 * Typed handle for the activity_user_profile layout, holding its named views and the profile view
 * model they display. The views are passed in once through the constructor and stay fixed. The
 * view model is the only mutable state: it is read through getViewModel and written through
 * setViewModel, which the concrete binding implements. All inflate and bind overloads resolve
 * through this layout's resource id.
 */
package ru.velvebex.mh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.velvebex.mh.R;
import ru.velvebex.mh.presentation.modules.settings.main.contract.ProfileVmContract;

public abstract class ActivityUserProfileBinding extends ViewDataBinding {
  /**
   * Each view field below is assigned once in the constructor from the subclass's resolved slots
   * and is never reassigned.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView imgBackground;

  @NonNull
  public final ImageView imgProfile;

  @NonNull
  public final TextView txtAvatar;

  @NonNull
  public final TextView txtBackground;

  @NonNull
  public final TextView txtCity;

  @NonNull
  public final TextView txtCounterHomes;

  @NonNull
  public final TextView txtLastname;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtTitleStatistic;

  /**
   * Marked bindable so that replacing it can be announced with notifyPropertyChanged; the concrete
   * binding's setViewModel writes it.
   */
  @Bindable
  protected ProfileVmContract.ViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots to track; the concrete binding
   * passes 1, the slot it uses for the view model.
   */
  protected ActivityUserProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, ImageView imgBackground, ImageView imgProfile, TextView txtAvatar,
      TextView txtBackground, TextView txtCity, TextView txtCounterHomes, TextView txtLastname,
      TextView txtName, TextView txtTitle, TextView txtTitleStatistic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.imgBackground = imgBackground;
    this.imgProfile = imgProfile;
    this.txtAvatar = txtAvatar;
    this.txtBackground = txtBackground;
    this.txtCity = txtCity;
    this.txtCounterHomes = txtCounterHomes;
    this.txtLastname = txtLastname;
    this.txtName = txtName;
    this.txtTitle = txtTitle;
    this.txtTitleStatistic = txtTitleStatistic;
  }

  /**
   * The concrete binding stores the model, registers it for change callbacks and schedules a
   * rebind.
   */
  public abstract void setViewModel(@Nullable ProfileVmContract.ViewModel viewModel);

  @Nullable
  public ProfileVmContract.ViewModel getViewModel() {
    // Returns whatever was last set, or null if nothing has been set yet.
    return mViewModel;
  }

  @NonNull
  public static ActivityUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflating overload ends here or in the two-argument variant below, both with the same
    // layout id.
    return ViewDataBinding.<ActivityUserProfileBinding>inflateInternal(inflater, R.layout.activity_user_profile, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller must add the root view to a hierarchy itself.
    return ViewDataBinding.<ActivityUserProfileBinding>inflateInternal(inflater, R.layout.activity_user_profile, null, false, component);
  }

  public static ActivityUserProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout instead of creating a new one.
    return (ActivityUserProfileBinding)bind(component, view, R.layout.activity_user_profile);
  }
}
