/*
 * Holds the typed view references and the view model slot for the common profile screen, whose
 * layout is R.layout.activity_profile_common. The views are a button, a card, three
 * ClearableEditText name fields, a toolbar and three TextViews. The static inflate and bind
 * overloads all end in a ViewDataBinding call for that layout. Overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent(). setViewModel is abstract for a concrete
 * binding to implement, and getViewModel returns the stored field, which is null until then.
 */
package ru.velvebex.mh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.velvebex.mh.R;
import ru.velvebex.mh.presentation.common.view.uiView.ClearableEditText;
import ru.velvebex.mh.presentation.modules.settings.profile.contract.ProfileCommonVmContract;

public abstract class ActivityProfileCommonBinding extends ViewDataBinding {
  @NonNull
  public final Button btnReady;

  @NonNull
  public final CardView cardSex;

  @NonNull
  public final ClearableEditText etxtFisrtname;

  @NonNull
  public final ClearableEditText etxtLastname;

  @NonNull
  public final ClearableEditText etxtMiddlename;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtSex;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtTitleSex;

  /**
   * Written by the concrete setViewModel; protected so that subclass can store the model it
   * observes.
   */
  @Bindable
  protected ProfileCommonVmContract.ViewModel mViewModel;

  /**
   * Receives views already located in the inflated tree; _localFieldCount tells ViewDataBinding
   * how many observable slots the concrete binding will track.
   */
  protected ActivityProfileCommonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnReady, CardView cardSex, ClearableEditText etxtFisrtname,
      ClearableEditText etxtLastname, ClearableEditText etxtMiddlename, Toolbar toolbar,
      TextView txtSex, TextView txtTitle, TextView txtTitleSex) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnReady = btnReady;
    this.cardSex = cardSex;
    this.etxtFisrtname = etxtFisrtname;
    this.etxtLastname = etxtLastname;
    this.etxtMiddlename = etxtMiddlename;
    this.toolbar = toolbar;
    this.txtSex = txtSex;
    this.txtTitle = txtTitle;
    this.txtTitleSex = txtTitleSex;
  }

  public abstract void setViewModel(@Nullable ProfileCommonVmContract.ViewModel viewModel);

  @Nullable
  public ProfileCommonVmContract.ViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityProfileCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates to the deprecated four-argument form with the default binding component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProfileCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // With attachToParent true the new root joins parent at once; with false the parent only
    // supplies layout params.
    return (ActivityProfileCommonBinding)ViewDataBinding.<ActivityProfileCommonBinding>inflateInternal(inflater, R.layout.activity_profile_common, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityProfileCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProfileCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the root detached and without parent layout params until the
    // caller places it.
    return (ActivityProfileCommonBinding)ViewDataBinding.<ActivityProfileCommonBinding>inflateInternal(inflater, R.layout.activity_profile_common, null, false, component);
  }

  public static ActivityProfileCommonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProfileCommonBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an already inflated tree instead of inflating; the view must come from
    // activity_profile_common for the cast to hold.
    return (ActivityProfileCommonBinding)bind(component, view, R.layout.activity_profile_common);
  }
}
