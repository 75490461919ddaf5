/*
 * Declares the typed view holder for the passport list item. It exposes the item's frame and label
 * views as final fields and holds the passport and action-handler values that layout expressions
 * read. Static inflate and bind methods create or attach an instance for layout
 * item_home_passport, and each goes through ViewDataBinding. The setters are abstract, so a
 * subclass records each change and schedules the redraw.
 */
package ru.velvebex.mh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.velvebex.mh.R;
import ru.velvebex.mh.data.model.presentation.home.homeInfo.Passport;
import ru.velvebex.mh.presentation.common.view.dbadapter.listener.ActionClickListener;

public abstract class ItemHomePassportBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout itemPassport;

  @NonNull
  public final TextView txtLabel;

  /**
   * Current passport; the subclass reads it when it rebinds, and getPassport returns it as set.
   */
  @Bindable
  protected Passport mPassport;

  /**
   * Handler held for the layout; getActionHandler returns it as set.
   */
  @Bindable
  protected ActionClickListener mActionHandler;

  /**
   * Receives views the subclass has already located; _localFieldCount tells the base class how
   * many observable fields it tracks.
   */
  protected ItemHomePassportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout itemPassport, TextView txtLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemPassport = itemPassport;
    this.txtLabel = txtLabel;
  }

  /**
   * Abstract so the implementation can mark the item dirty and request a rebind after storing the
   * value.
   */
  public abstract void setPassport(@Nullable Passport passport);

  @Nullable
  public Passport getPassport() {
    return mPassport;
  }

  public abstract void setActionHandler(@Nullable ActionClickListener actionHandler);

  @Nullable
  public ActionClickListener getActionHandler() {
    return mActionHandler;
  }

  @NonNull
  public static ItemHomePassportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil; callers that need another one must use the
    // deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomePassportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_home_passport and returns its binding. When attachToRoot is true the view is
    // added to root; otherwise root only supplies layout params.
    return ViewDataBinding.<ItemHomePassportBinding>inflateInternal(inflater, R.layout.item_home_passport, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomePassportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomePassportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<ItemHomePassportBinding>inflateInternal(inflater, R.layout.item_home_passport, null, false, component);
  }

  @NonNull
  public static ItemHomePassportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomePassportBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for a view already inflated from item_home_passport; the cast
    // relies on that layout mapping to this type.
    return (ItemHomePassportBinding)bind(component, view, R.layout.item_home_passport);
  }
}
