/*
 * Declares the typed view holder for a home-section entry. It exposes the call button, award
 * image, root layout and five text views as final fields, and it holds the bound InfoItemModel and
 * click handler. Static inflate and bind methods create or attach an instance for layout
 * item_home_section_item through ViewDataBinding. The setters are abstract, so a subclass marks
 * each change and schedules the redraw.
 */
package ru.velvebex.mh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caverock.androidsvg.SVGImageView;

import ru.velvebex.mh.R;
import ru.velvebex.mh.data.model.presentation.home.homeInfo.InfoItemModel;
import ru.velvebex.mh.presentation.common.view.dbadapter.listener.ActionClickListener;

public abstract class ItemHomeSectionItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnCall;

  /**
   * Award image view drawn by the androidsvg SVGImageView class; nothing in this binding sets its
   * content.
   */
  @NonNull
  public final SVGImageView imgAward;

  @NonNull
  public final LinearLayout itemObject;

  @NonNull
  public final TextView txtAddress;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtGoToObject;

  @NonNull
  public final TextView txtPhone;

  @NonNull
  public final TextView txtTitle;

  /**
   * Bound item; the subclass reads its type, name, address, phone and name visibility, and also
   * hands the item itself to the click wiring.
   */
  @Bindable
  protected InfoItemModel mObject;

  /**
   * Unlike the passport and police items, this handler is read during binding to wire the root
   * layout's click.
   */
  @Bindable
  protected ActionClickListener mActionHandler;

  /**
   * Eight views arrive already located; the subclass maps them from tag and id indexes into this
   * order.
   */
  protected ItemHomeSectionItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnCall, SVGImageView imgAward, LinearLayout itemObject, TextView txtAddress,
      TextView txtDescription, TextView txtGoToObject, TextView txtPhone, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCall = btnCall;
    this.imgAward = imgAward;
    this.itemObject = itemObject;
    this.txtAddress = txtAddress;
    this.txtDescription = txtDescription;
    this.txtGoToObject = txtGoToObject;
    this.txtPhone = txtPhone;
    this.txtTitle = txtTitle;
  }

  /**
   * Abstract so the implementation can raise its change flag and request a rebind.
   */
  public abstract void setObject(@Nullable InfoItemModel object);

  @Nullable
  public InfoItemModel getObject() {
    return mObject;
  }

  /**
   * Its implementation raises its own flag, so a new handler rewires the click without a new
   * object.
   */
  public abstract void setActionHandler(@Nullable ActionClickListener actionHandler);

  @Nullable
  public ActionClickListener getActionHandler() {
    return mActionHandler;
  }

  @NonNull
  public static ItemHomeSectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil; only the deprecated overload accepts
    // another one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeSectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_home_section_item. With attachToRoot false, root only supplies layout params.
    return ViewDataBinding.<ItemHomeSectionItemBinding>inflateInternal(inflater, R.layout.item_home_section_item, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeSectionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeSectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent; the caller must add the returned root view itself.
    return ViewDataBinding.<ItemHomeSectionItemBinding>inflateInternal(inflater, R.layout.item_home_section_item, null, false, component);
  }

  @NonNull
  public static ItemHomeSectionItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeSectionItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for a view inflated from item_home_section_item; the cast
    // relies on that layout mapping to this type.
    return (ItemHomeSectionItemBinding)bind(component, view, R.layout.item_home_section_item);
  }
}
