/*
 * Typed binding for the fragment_claim_step_final layout. It exposes the layout's button as a
 * final field and holds a bindable view-model slot, whose setter is left abstract for
 * FragmentClaimStepFinalBindingImpl. The static inflate and bind factories all end in
 * ViewDataBinding. They either inflate the layout resource or wrap an existing view, and the short
 * forms pass DataBindingUtil's default component.
 */
package ru.velvebex.mh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.velvebex.mh.R;
import ru.velvebex.mh.presentation.modules.claims.stepfinal.contract.ClaimStepFinalVmContract;

public abstract class FragmentClaimStepFinalBinding extends ViewDataBinding {
  @NonNull
  public final Button btnClaimCreateComplete;

  /**
   * Read back by getViewModel and assigned only by the concrete setter, so it stays null until
   * setViewModel runs.
   */
  @Bindable
  protected ClaimStepFinalVmContract.ViewModel mViewModel;

  /**
   * The subclass has already located the button. The local field count tells the base class how
   * many observable slots it tracks.
   */
  protected FragmentClaimStepFinalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnClaimCreateComplete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClaimCreateComplete = btnClaimCreateComplete;
  }

  public abstract void setViewModel(@Nullable ClaimStepFinalVmContract.ViewModel viewModel);

  @Nullable
  public ClaimStepFinalVmContract.ViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentClaimStepFinalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentClaimStepFinalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_claim_step_final. With attachToRoot false, root only supplies layout
    // parameters and the view is not added to it.
    return ViewDataBinding.<FragmentClaimStepFinalBinding>inflateInternal(inflater, R.layout.fragment_claim_step_final, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentClaimStepFinalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentClaimStepFinalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the returned root gets no layout parameters
    // from a container.
    return ViewDataBinding.<FragmentClaimStepFinalBinding>inflateInternal(inflater, R.layout.fragment_claim_step_final, null, false, component);
  }

  public static FragmentClaimStepFinalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentClaimStepFinalBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_claim_step_final, because bind
    // resolves the binding by that layout id.
    return (FragmentClaimStepFinalBinding)bind(component, view, R.layout.fragment_claim_step_final);
  }
}
