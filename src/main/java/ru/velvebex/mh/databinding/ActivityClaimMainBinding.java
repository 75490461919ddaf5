/*
 * Declares the views of the activity_claim_main layout as public final fields, together with the
 * bindable ClaimMainVmContract.ViewModel slot, and leaves setViewModel to a concrete subclass. The
 * static inflate methods inflate that layout through ViewDataBinding.inflateInternal, and the bind
 * methods attach a binding to a hierarchy that is already inflated. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent() on to the ones that take one.
 */
package ru.velvebex.mh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.velvebex.mh.presentation.modules.claims.main.contract.ClaimMainVmContract;

/**
 * The class is abstract and its constructor protected, so callers get instances through inflate or
 * bind.
 */
public abstract class ActivityClaimMainBinding extends ViewDataBinding {

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final FrameLayout containerFragment;

  @NonNull
  public final LinearLayout containerSteps;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtStep1;

  @NonNull
  public final TextView txtStep2;

  @NonNull
  public final TextView txtStep3;

  /**
   * Set by the subclass's setViewModel, which also registers it for change notifications;
   * getViewModel returns it.
   */
  @Bindable
  protected ClaimMainVmContract.ViewModel mViewModel;

  /**
   * _localFieldCount tells the parent how many observable objects the binding tracks; the subclass
   * passes 1, for the view model.
   */
  protected ActivityClaimMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCancel, FrameLayout containerFragment, LinearLayout containerSteps, Toolbar toolbar,
      TextView txtStep1, TextView txtStep2, TextView txtStep3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.containerFragment = containerFragment;
    this.containerSteps = containerSteps;
    this.toolbar = toolbar;
    this.txtStep1 = txtStep1;
    this.txtStep2 = txtStep2;
    this.txtStep3 = txtStep3;
  }

  public abstract void setViewModel(@Nullable ClaimMainVmContract.ViewModel viewModel);

  /**
   * Null until setViewModel has been given a non-null view model.
   */
  @Nullable
  public ClaimMainVmContract.ViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true the inflated hierarchy is added to root; root may be null when not
   * attaching.
   */
  @NonNull
  public static ActivityClaimMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityClaimMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityClaimMainBinding>inflateInternal(inflater, ru.velvebex.mh.R.layout.activity_claim_main, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller adds or sets the root view
   * itself.
   */
  @NonNull
  public static ActivityClaimMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityClaimMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityClaimMainBinding>inflateInternal(inflater, ru.velvebex.mh.R.layout.activity_claim_main, null, false, component);
  }

  /**
   * Attaches a binding to a hierarchy already inflated from activity_claim_main.
   */
  public static ActivityClaimMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityClaimMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityClaimMainBinding)bind(component, view, ru.velvebex.mh.R.layout.activity_claim_main);
  }
}
