/*
 * Declares the binding type for a claim list item. It exposes the layout's views as public final
 * fields and holds a Claim and an ActionClickListener as bindable inputs with abstract setters.
 * Static factories serve the item_claim layout: those without a component use DataBindingUtil's
 * default one and go through the deprecated overloads to ViewDataBinding.inflateInternal or bind.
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
import ru.velvebex.mh.data.model.presentation.claim.Claim;
import ru.velvebex.mh.presentation.common.view.dbadapter.listener.ActionClickListener;

public abstract class ItemClaimBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor and cannot be reassigned.
   */
  @NonNull
  public final TextView address;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView more;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView txtIncidentCreatedAt;

  @NonNull
  public final TextView txtIncidentSource;

  @NonNull
  public final TextView txtIncidentTitle;

  @NonNull
  public final TextView txtType;

  @NonNull
  public final TextView updateText;

  /**
   * viewNotify is typed as a plain View, unlike the text and image fields.
   */
  @NonNull
  public final View viewNotify;

  /**
   * Assigned only through the subclass setters.
   */
  @Bindable
  protected Claim mViewModel;

  @Bindable
  protected ActionClickListener mActionHandler;

  /**
   * Views are assigned purely by position; ten of the twelve are TextView, so a subclass that
   * passes them in the wrong order still compiles but binds the wrong views.
   */
  protected ItemClaimBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView address, ImageView icon, TextView more, TextView status, TextView statusText,
      TextView title, TextView txtIncidentCreatedAt, TextView txtIncidentSource,
      TextView txtIncidentTitle, TextView txtType, TextView updateText, View viewNotify) {
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.icon = icon;
    this.more = more;
    this.status = status;
    this.statusText = statusText;
    this.title = title;
    this.txtIncidentCreatedAt = txtIncidentCreatedAt;
    this.txtIncidentSource = txtIncidentSource;
    this.txtIncidentTitle = txtIncidentTitle;
    this.txtType = txtType;
    this.updateText = updateText;
    this.viewNotify = viewNotify;
  }

  public abstract void setViewModel(@Nullable Claim viewModel);

  public Claim getViewModel() {
    return mViewModel;
  }

  public abstract void setActionHandler(@Nullable ActionClickListener actionHandler);

  public ActionClickListener getActionHandler() {
    return mActionHandler;
  }

  @NonNull
  public static ItemClaimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemClaimBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemClaimBinding>inflateInternal(inflater, R.layout.item_claim, root, attachToRoot, component);
  }

  @NonNull
  public static ItemClaimBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemClaimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the root view.
    return ViewDataBinding.<ItemClaimBinding>inflateInternal(inflater, R.layout.item_claim, null, false, component);
  }

  @NonNull
  public static ItemClaimBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemClaimBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for the item_claim layout around an existing view and casts it to this
    // type.
    return (ItemClaimBinding)bind(component, view, R.layout.item_claim);
  }
}
