/*
 * Declares the binding for the item_attach_photo_detail layout. It exposes the card container
 * view, holds a photo URL string and a click listener as bindable values, and leaves their setters
 * to a subclass that pushes them into the views. The static inflate and bind methods create a
 * binding for that layout or attach one to an existing view, and the shorter overloads pass the
 * default binding component.
 */
package ru.velvebex.mh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.velvebex.mh.R;
import ru.velvebex.mh.presentation.common.view.dbadapter.listener.ActionClickListener;

public abstract class ItemAttachPhotoDetailBinding extends ViewDataBinding {
  public final CardView attachmentContainer;

  /**
   * Changed only through the abstract setters; the getters return whatever was last stored, which
   * is null before any set.
   */
  @Bindable
  protected String mPhotoUrl;

  @Bindable
  protected ActionClickListener mActionHandler;

  protected ItemAttachPhotoDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView attachmentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attachmentContainer = attachmentContainer;
  }

  public abstract void setPhotoUrl(String photoUrl);

  public String getPhotoUrl() {
    return mPhotoUrl;
  }

  public abstract void setActionHandler(ActionClickListener actionHandler);

  public ActionClickListener getActionHandler() {
    return mActionHandler;
  }

  /**
   * With attachToRoot false, the parent only supplies layout parameters and the caller adds the
   * view itself.
   */
  public static ItemAttachPhotoDetailBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAttachPhotoDetailBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_attach_photo_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the item view is not attached anywhere.
   */
  public static ItemAttachPhotoDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAttachPhotoDetailBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_attach_photo_detail, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static ItemAttachPhotoDetailBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAttachPhotoDetailBinding bind(View view, Object component) {
    return (ItemAttachPhotoDetailBinding)bind(component, view, R.layout.item_attach_photo_detail);
  }
}
