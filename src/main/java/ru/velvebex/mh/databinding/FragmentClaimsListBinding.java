/*
 * Typed binding for the fragment_claims_list layout. It exposes the filter row, the empty and
 * error NotifyViews, the list, the swipe-refresh container and the title as final fields, plus a
 * bindable ClaimsListVMContract view-model slot. FragmentClaimsListBindingImpl fills the fields
 * through the protected constructor and implements setViewModel, whose state decides which of
 * these views are visible. The static inflate and bind factories route through ViewDataBinding,
 * using DataBindingUtil's default component unless one is passed in.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ru.velvebex.mh.R;
import ru.velvebex.mh.presentation.common.view.uiView.NotifyView;
import ru.velvebex.mh.presentation.modules.claims.list.contract.ClaimsListVMContract;

public abstract class FragmentClaimsListBinding extends ViewDataBinding {
  /**
   * Its visibility follows the view model's hasClaims value: VISIBLE when true, GONE when false or
   * null.
   */
  @NonNull
  public final LinearLayout filter;

  /**
   * Made visible by the subclass only while the claims state is EMPTY.
   */
  @NonNull
  public final NotifyView nvEmpty;

  /**
   * Made visible only in the ERROR state, and given the error's localized message.
   */
  @NonNull
  public final NotifyView nvError;

  /**
   * Visible in the DATA or REFRESHING state, GONE otherwise.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Found by id only; no binding expression in the subclass touches this view or the title.
   */
  @NonNull
  public final SwipeRefreshLayout swprRefresh;

  @NonNull
  public final TextView txtTitle;

  /**
   * Null until setViewModel is called; getViewModel returns it as is.
   */
  @Bindable
  protected ClaimsListVMContract.ViewModel mViewModel;

  protected FragmentClaimsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout filter, NotifyView nvEmpty, NotifyView nvError, RecyclerView recyclerView,
      SwipeRefreshLayout swprRefresh, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filter = filter;
    this.nvEmpty = nvEmpty;
    this.nvError = nvError;
    this.recyclerView = recyclerView;
    this.swprRefresh = swprRefresh;
    this.txtTitle = txtTitle;
  }

  public abstract void setViewModel(@Nullable ClaimsListVMContract.ViewModel viewModel);

  @Nullable
  public ClaimsListVMContract.ViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentClaimsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentClaimsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<FragmentClaimsListBinding>inflateInternal(inflater, R.layout.fragment_claims_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentClaimsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentClaimsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view is created without container layout parameters.
    return ViewDataBinding.<FragmentClaimsListBinding>inflateInternal(inflater, R.layout.fragment_claims_list, null, false, component);
  }

  public static FragmentClaimsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentClaimsListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_claims_list.
    return (FragmentClaimsListBinding)bind(component, view, R.layout.fragment_claims_list);
  }
}
