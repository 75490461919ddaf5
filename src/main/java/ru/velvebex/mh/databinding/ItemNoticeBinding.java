/*
 * Declares the binding for the item_notice layout. It exposes the card's date container, preview
 * image and text views, plus one bindable Notice whose setter the concrete subclass implements.
 * Static factories inflate the layout or bind an existing view. The overloads without a component
 * pass DataBindingUtil.getDefaultComponent() on to inflateInternal or bind with
 * R.layout.item_notice.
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

import com.google.android.material.imageview.ShapeableImageView;

import ru.velvebex.mh.R;
import ru.velvebex.mh.data.model.presentation.notices.Notice;

public abstract class ItemNoticeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout containerDate;

  @NonNull
  public final ShapeableImageView imgPreview;

  @NonNull
  public final TextView txtAdministration;

  @NonNull
  public final TextView txtDate;

  /**
   * Its visibility follows the notice's unread state in the concrete binding; the other views here
   * are not set by any binding expression.
   */
  @NonNull
  public final TextView txtNew;

  @NonNull
  public final TextView txtPrevDesc;

  @NonNull
  public final TextView txtTitle;

  /**
   * Null until setNotice is called, and the getter returns it unchanged.
   */
  @Bindable
  protected Notice mNotice;

  /**
   * The concrete subclass passes a local field count of 1, for the observed notice.
   */
  protected ItemNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout containerDate, ShapeableImageView imgPreview, TextView txtAdministration,
      TextView txtDate, TextView txtNew, TextView txtPrevDesc, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerDate = containerDate;
    this.imgPreview = imgPreview;
    this.txtAdministration = txtAdministration;
    this.txtDate = txtDate;
    this.txtNew = txtNew;
    this.txtPrevDesc = txtPrevDesc;
    this.txtTitle = txtTitle;
  }

  /**
   * Implementations register an observer on the notice, so later changes to it can trigger a
   * rebind.
   */
  public abstract void setNotice(@Nullable Notice notice);

  @Nullable
  public Notice getNotice() {
    return mNotice;
  }

  @NonNull
  public static ItemNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNoticeBinding>inflateInternal(inflater, R.layout.item_notice, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so no parent layout parameters are applied.
    return ViewDataBinding.<ItemNoticeBinding>inflateInternal(inflater, R.layout.item_notice, null, false, component);
  }

  @NonNull
  public static ItemNoticeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNoticeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_notice layout.
    return (ItemNoticeBinding)bind(component, view, R.layout.item_notice);
  }
}
