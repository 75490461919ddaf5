/*
 * Typed handle for the activity_voting_details layout. It exposes the included toolbar binding,
 * the empty and error notice views, a loading frame, a content frame and the list, plus one
 * bindable ViewState. The concrete binding turns that state into per-view visibility. View
 * references are fixed at construction, and only the state changes, through setState and getState.
 * All inflate and bind overloads resolve through this layout's resource id.
 */
package ru.velvebex.mh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ru.velvebex.mh.R;
import ru.velvebex.mh.arch.dsp.viewmodel.ViewState;
import ru.velvebex.mh.presentation.common.view.uiView.NotifyView;

public abstract class ActivityVotingDetailsBinding extends ViewDataBinding {
  /**
   * The include is held as its own binding, not as a view, so the concrete binding runs the
   * toolbar's bindings inside its own passes.
   */
  @NonNull
  public final LayoutToolbarBinding layoutToolbar;

  @NonNull
  public final NotifyView nvEmpty;

  @NonNull
  public final NotifyView nvError;

  @NonNull
  public final FrameLayout overlayContent;

  @NonNull
  public final FrameLayout postVotingLoading;

  @NonNull
  public final RecyclerView rvData;

  /**
   * Null until setState is called; while it is null, the concrete binding makes every state-driven
   * view GONE.
   */
  @Bindable
  protected ViewState mState;

  /**
   * The concrete binding passes 1 as _localFieldCount, and it uses that slot for the toolbar
   * binding.
   */
  protected ActivityVotingDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutToolbarBinding layoutToolbar, NotifyView nvEmpty,
      NotifyView nvError, FrameLayout overlayContent, FrameLayout postVotingLoading,
      RecyclerView rvData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutToolbar = layoutToolbar;
    this.nvEmpty = nvEmpty;
    this.nvError = nvError;
    this.overlayContent = overlayContent;
    this.postVotingLoading = postVotingLoading;
    this.rvData = rvData;
  }

  /**
   * The concrete binding stores the state, sets its dirty bit and schedules a rebind.
   */
  public abstract void setState(@Nullable ViewState state);

  @Nullable
  public ViewState getState() {
    return mState;
  }

  @NonNull
  public static ActivityVotingDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the global default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVotingDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflating paths use this layout's id, with or without a parent.
    return ViewDataBinding.<ActivityVotingDetailsBinding>inflateInternal(inflater, R.layout.activity_voting_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVotingDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVotingDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityVotingDetailsBinding>inflateInternal(inflater, R.layout.activity_voting_details, null, false, component);
  }

  public static ActivityVotingDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVotingDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout instead of creating a new one.
    return (ActivityVotingDetailsBinding)bind(component, view, R.layout.activity_voting_details);
  }
}
