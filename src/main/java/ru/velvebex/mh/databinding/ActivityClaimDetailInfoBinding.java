/*
 * Gives typed access to the activity_claim_detail_info layout and its bindable viewModel variable
 * of type ClaimDetailInfoVmContract.ViewModel. Its twenty-six referenced views are taken as
 * constructor arguments and kept in public final fields. Among them are text fields, images, two
 * RecyclerViews, a SwipeRefreshLayout, a Toolbar and divider views. The view model sits in a
 * protected field set through the abstract setViewModel. The static inflate and bind factories
 * hand R.layout.activity_claim_detail_info to ViewDataBinding, so the library builds the binding.
 */
package ru.velvebex.mh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ru.velvebex.mh.R;
import ru.velvebex.mh.presentation.common.view.uiView.NotifyView;
import ru.velvebex.mh.presentation.modules.claims.detailinfo.contract.ClaimDetailInfoVmContract;

public abstract class ActivityClaimDetailInfoBinding extends ViewDataBinding {

  /**
   * Null until a subclass's setViewModel assigns it; getViewModel returns it unchanged.
   */
  @Bindable
  protected ClaimDetailInfoVmContract.ViewModel mViewModel;

  /**
   * Views arrive by position, and many share the TextView or ImageView type. A caller that swaps
   * two arguments still compiles but fills the wrong fields, so the order here must match the
   * order the subclass passes them in.
   */
  protected ActivityClaimDetailInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView address, FrameLayout addressContainer, ImageView addressIcon,
      LinearLayout btnBack, ImageView btnSendMessage, TextView claimDescriptionComment,
      TextView claimDescriptionTitle, TextView counter, TextView currentExecutorTitle,
      TextView executorName, TextView executorPhone, TextView historyTitle, ImageView icon,
      View incidentDivider, TextView number, NotifyView nvEmpty, RecyclerView rvAttachedPhotos,
      RecyclerView rvHistoryItems, TextView status, View statusDivider,
      SwipeRefreshLayout swipeRefresh, Toolbar toolbar, TextView toolbarTitle,
      TextView txtIncidentCreatedAt, TextView txtIncidentSource, TextView txtIncidentTitle) {
    // The superclass stores the root view and sizes its observer slots from _localFieldCount
    // before any field here is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.addressContainer = addressContainer;
    this.addressIcon = addressIcon;
    this.btnBack = btnBack;
    this.btnSendMessage = btnSendMessage;
    this.claimDescriptionComment = claimDescriptionComment;
    this.claimDescriptionTitle = claimDescriptionTitle;
    this.counter = counter;
    this.currentExecutorTitle = currentExecutorTitle;
    this.executorName = executorName;
    this.executorPhone = executorPhone;
    this.historyTitle = historyTitle;
    this.icon = icon;
    this.incidentDivider = incidentDivider;
    this.number = number;
    this.nvEmpty = nvEmpty;
    this.rvAttachedPhotos = rvAttachedPhotos;
    this.rvHistoryItems = rvHistoryItems;
    this.status = status;
    this.statusDivider = statusDivider;
    this.swipeRefresh = swipeRefresh;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.txtIncidentCreatedAt = txtIncidentCreatedAt;
    this.txtIncidentSource = txtIncidentSource;
    this.txtIncidentTitle = txtIncidentTitle;
  }

  public final TextView address;

  public final FrameLayout addressContainer;

  public final ImageView addressIcon;

  public final LinearLayout btnBack;

  public final ImageView btnSendMessage;

  public final TextView claimDescriptionComment;

  public final TextView claimDescriptionTitle;

  public final TextView counter;

  public final TextView currentExecutorTitle;

  public final TextView executorName;

  public final TextView executorPhone;

  public final TextView historyTitle;

  public final ImageView icon;

  public final View incidentDivider;

  public final TextView number;

  public final NotifyView nvEmpty;

  public final RecyclerView rvAttachedPhotos;

  public final RecyclerView rvHistoryItems;

  public final TextView status;

  public final View statusDivider;

  public final SwipeRefreshLayout swipeRefresh;

  public final Toolbar toolbar;

  public final TextView toolbarTitle;

  public final TextView txtIncidentCreatedAt;

  public final TextView txtIncidentSource;

  public final TextView txtIncidentTitle;

  /**
   * Left to a subclass, which decides how the model is observed and when a rebind is requested.
   */
  public abstract void setViewModel(ClaimDetailInfoVmContract.ViewModel viewModel);

  public ClaimDetailInfoVmContract.ViewModel getViewModel() {
    return mViewModel;
  }

  public static ActivityClaimDetailInfoBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityClaimDetailInfoBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityClaimDetailInfoBinding>inflateInternal(inflater, R.layout.activity_claim_detail_info, root, attachToRoot, component);
  }

  public static ActivityClaimDetailInfoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityClaimDetailInfoBinding inflate(LayoutInflater inflater, Object component) {
    // No parent and attachToRoot false give a detached root that the caller must add to a view
    // group.
    return ViewDataBinding.<ActivityClaimDetailInfoBinding>inflateInternal(inflater, R.layout.activity_claim_detail_info, null, false, component);
  }

  public static ActivityClaimDetailInfoBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityClaimDetailInfoBinding bind(View view, Object component) {
    // The cast holds only if view is the root of an activity_claim_detail_info layout;
    // ViewDataBinding.bind looks the binding up by that layout id.
    return (ActivityClaimDetailInfoBinding)bind(component, view, R.layout.activity_claim_detail_info);
  }
}
