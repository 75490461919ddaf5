/*
 * Declares the binding for the item_image layout. It holds a single ImageView and the bindable
 * Image content and ActionClickListener. The setters are abstract so that the subclass can mark
 * changes and schedule rebinding. The static inflate and bind helpers pass R.layout.item_image to
 * ViewDataBinding. Those without a component use DataBindingUtil.getDefaultComponent().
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
import ru.velvebex.mh.data.model.presentation.articleContent.Image;
import ru.velvebex.mh.presentation.common.view.dbadapter.listener.ActionClickListener;

public abstract class ItemImageBinding extends ViewDataBinding {
  /**
   * The only view in this binding. The concrete subclass receives it as the layout root itself.
   */
  @NonNull
  public final ImageView imgContent;

  /**
   * Kept as set, including null. The subclass derives the image URL from it on rebind.
   */
  @Bindable
  protected Image mContent;

  @Bindable
  protected ActionClickListener mActionHandler;

  protected ItemImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgContent = imgContent;
  }

  /**
   * Only this setter records the change that makes the image rebind, so writing mContent directly
   * has no visible effect.
   */
  public abstract void setContent(@Nullable Image content);

  @Nullable
  public Image getContent() {
    return mContent;
  }

  public abstract void setActionHandler(@Nullable ActionClickListener actionHandler);

  @Nullable
  public ActionClickListener getActionHandler() {
    return mActionHandler;
  }

  /**
   * Adds the inflated view to root only when attachToRoot is true; otherwise root is used for
   * layout parameters.
   */
  @NonNull
  public static ItemImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemImageBinding>inflateInternal(inflater, R.layout.item_image, root, attachToRoot, component);
  }

  /**
   * Returns a root with no parent; the caller must attach it.
   */
  @NonNull
  public static ItemImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemImageBinding>inflateInternal(inflater, R.layout.item_image, null, false, component);
  }

  public static ItemImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be an item_image root for the cast to succeed.
    return (ItemImageBinding)bind(component, view, R.layout.item_image);
  }
}
