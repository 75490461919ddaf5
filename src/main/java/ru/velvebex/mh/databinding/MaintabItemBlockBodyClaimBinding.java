package ru.velvebex.mh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.velvebex.mh.R;

/**
 * Binding for maintab_item_block_body_claim: one claim of the main tab with its icon,
 * number, dates, status, group, type, address and executor. It declares no variables.
 */
public abstract class MaintabItemBlockBodyClaimBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout containerItemClaim;

  @NonNull
  public final TextView executor;

  @NonNull
  public final TextView executorLabel;

  @NonNull
  public final ImageView imgClaimIcon;

  @NonNull
  public final TextView txtClaimAddress;

  @NonNull
  public final TextView txtClaimCreatedAt;

  @NonNull
  public final TextView txtClaimGroup;

  @NonNull
  public final TextView txtClaimNum;

  @NonNull
  public final TextView txtClaimStatus;

  @NonNull
  public final TextView txtClaimType;

  @NonNull
  public final TextView txtCount;

  protected MaintabItemBlockBodyClaimBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout containerItemClaim, TextView executor,
      TextView executorLabel, ImageView imgClaimIcon, TextView txtClaimAddress,
      TextView txtClaimCreatedAt, TextView txtClaimGroup, TextView txtClaimNum,
      TextView txtClaimStatus, TextView txtClaimType, TextView txtCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerItemClaim = containerItemClaim;
    this.executor = executor;
    this.executorLabel = executorLabel;
    this.imgClaimIcon = imgClaimIcon;
    this.txtClaimAddress = txtClaimAddress;
    this.txtClaimCreatedAt = txtClaimCreatedAt;
    this.txtClaimGroup = txtClaimGroup;
    this.txtClaimNum = txtClaimNum;
    this.txtClaimStatus = txtClaimStatus;
    this.txtClaimType = txtClaimType;
    this.txtCount = txtCount;
  }

  @NonNull
  public static MaintabItemBlockBodyClaimBinding inflate(@NonNull LayoutInflater inflater,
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
  public static MaintabItemBlockBodyClaimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MaintabItemBlockBodyClaimBinding>inflateInternal(inflater, R.layout.maintab_item_block_body_claim, root, attachToRoot, component);
  }

  @NonNull
  public static MaintabItemBlockBodyClaimBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent to avoid causing too many compilation errors if compilation fails for
   * another reason.
   */
  @NonNull
  @Deprecated
  public static MaintabItemBlockBodyClaimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MaintabItemBlockBodyClaimBinding>inflateInternal(inflater, R.layout.maintab_item_block_body_claim, null, false, component);
  }

  public static MaintabItemBlockBodyClaimBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent to avoid causing too many compilation errors if compilation fails for
   * another reason.
   */
  @Deprecated
  public static MaintabItemBlockBodyClaimBinding bind(@NonNull View view, @Nullable Object component) {
    return (MaintabItemBlockBodyClaimBinding)bind(component, view, R.layout.maintab_item_block_body_claim);
  }
}
