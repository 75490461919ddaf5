/*
 * Declares the binding for the item_image3 layout. It exposes centre, left and right ImageView
 * references and two bindable variables, an Image3 content and an ActionClickListener. The setters
 * are abstract so that the concrete subclass decides how a change is recorded and rebound. Every
 * inflate and bind helper ends in ViewDataBinding with R.layout.item_image3. The overloads that
 * take no component fill in DataBindingUtil.getDefaultComponent().
 */
package ru.velvebex.mh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.velvebex.mh.R;
import ru.velvebex.mh.data.model.presentation.articleContent.Image3;
import ru.velvebex.mh.presentation.common.view.dbadapter.listener.ActionClickListener;

public abstract class ItemImage3Binding extends ViewDataBinding {
  @NonNull
  public final ImageView imgCenter;

  @NonNull
  public final ImageView imgLeft;

  @NonNull
  public final ImageView imgRight;

  /**
   * Holds the last content passed to setContent, possibly null. The subclass reads it during each
   * rebind.
   */
  @Bindable
  protected Image3 mContent;

  @Bindable
  protected ActionClickListener mActionHandler;

  /**
   * The three views come in already resolved. The view fields are final, so they cannot be swapped
   * after construction.
   */
  protected ItemImage3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgCenter, ImageView imgLeft, ImageView imgRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCenter = imgCenter;
    this.imgLeft = imgLeft;
    this.imgRight = imgRight;
  }

  /**
   * Callers should go through this setter rather than writing mContent, since only the setter
   * marks the binding dirty.
   */
  public abstract void setContent(@Nullable Image3 content);

  @Nullable
  public Image3 getContent() {
    return mContent;
  }

  public abstract void setActionHandler(@Nullable ActionClickListener actionHandler);

  @Nullable
  public ActionClickListener getActionHandler() {
    return mActionHandler;
  }

  /**
   * With attachToRoot false, root serves only for layout parameters and the view is returned
   * detached.
   */
  @NonNull
  public static ItemImage3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemImage3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemImage3Binding>inflateInternal(inflater, R.layout.item_image3, root, attachToRoot, component);
  }

  /**
   * Produces a detached root, so the caller is responsible for adding it to a parent.
   */
  @NonNull
  public static ItemImage3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemImage3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemImage3Binding>inflateInternal(inflater, R.layout.item_image3, null, false, component);
  }

  public static ItemImage3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemImage3Binding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must be the root of an item_image3 layout for this cast to hold.
    return (ItemImage3Binding)bind(component, view, R.layout.item_image3);
  }
}
