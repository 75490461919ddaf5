package ru.velvebex.mh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.velvebex.mh.R;

/**
 * Binding for maintab_item_block_body_claims_stats: the active and ready claim counters
 * with their containers. It declares no variables.
 */
public abstract class MaintabItemBlockBodyClaimsStatsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout containerClaimsActive;

  @NonNull
  public final LinearLayout containerClaimsReady;

  @NonNull
  public final TextView txtClaimsActive;

  @NonNull
  public final TextView txtClaimsReady;

  protected MaintabItemBlockBodyClaimsStatsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout containerClaimsActive, LinearLayout containerClaimsReady,
      TextView txtClaimsActive, TextView txtClaimsReady) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerClaimsActive = containerClaimsActive;
    this.containerClaimsReady = containerClaimsReady;
    this.txtClaimsActive = txtClaimsActive;
    this.txtClaimsReady = txtClaimsReady;
  }

  @NonNull
  public static MaintabItemBlockBodyClaimsStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent to avoid causing too many compilation errors if compilation fails for
   * another reason.
   */
  @NonNull
  @Deprecated
  public static MaintabItemBlockBodyClaimsStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MaintabItemBlockBodyClaimsStatsBinding>inflateInternal(inflater, R.layout.maintab_item_block_body_claims_stats, root, attachToRoot, component);
  }

  @NonNull
  public static MaintabItemBlockBodyClaimsStatsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent to avoid causing too many compilation errors if compilation fails for
   * another reason.
   */
  @NonNull
  @Deprecated
  public static MaintabItemBlockBodyClaimsStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MaintabItemBlockBodyClaimsStatsBinding>inflateInternal(inflater, R.layout.maintab_item_block_body_claims_stats, null, false, component);
  }

  public static MaintabItemBlockBodyClaimsStatsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent to avoid causing too many compilation errors if compilation fails for
   * another reason.
   */
  @Deprecated
  public static MaintabItemBlockBodyClaimsStatsBinding bind(@NonNull View view, @Nullable Object component) {
    return (MaintabItemBlockBodyClaimsStatsBinding)bind(component, view, R.layout.maintab_item_block_body_claims_stats);
  }
}
