/*
 * Declares the binding for the item_image_text layout. It exposes an ImageView and a TextView and
 * holds the bindable ImageText content and ActionClickListener. The setters stay abstract for the
 * subclass that tracks changes. The inflate and bind helpers delegate to ViewDataBinding with
 * R.layout.item_image_text. Versions lacking a component argument take
 * DataBindingUtil.getDefaultComponent().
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
import ru.velvebex.mh.data.model.presentation.articleContent.ImageText;
import ru.velvebex.mh.presentation.common.view.dbadapter.listener.ActionClickListener;

public abstract class ItemImageTextBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgContent;

  /**
   * Receives the content's HTML string during rebinding by the subclass.
   */
  @NonNull
  public final TextView txtContent;

  /**
   * Source of both the image URL and the HTML text. It may be null, in which case both are bound
   * as null.
   */
  @Bindable
  protected ImageText mContent;

  @Bindable
  protected ActionClickListener mActionHandler;

  /**
   * Both views arrive located; _localFieldCount is handed to the base class unchanged.
   */
  protected ItemImageTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgContent, TextView txtContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgContent = imgContent;
    this.txtContent = txtContent;
  }

  /**
   * Must record a dirty bit in the implementation, otherwise neither view picks up the new
   * content.
   */
  public abstract void setContent(@Nullable ImageText content);

  @Nullable
  public ImageText getContent() {
    return mContent;
  }

  public abstract void setActionHandler(@Nullable ActionClickListener actionHandler);

  @Nullable
  public ActionClickListener getActionHandler() {
    return mActionHandler;
  }

  /**
   * root contributes only layout parameters unless attachToRoot is true.
   */
  @NonNull
  public static ItemImageTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemImageTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemImageTextBinding>inflateInternal(inflater, R.layout.item_image_text, root, attachToRoot, component);
  }

  /**
   * The returned root is detached and must be added to a parent by the caller.
   */
  @NonNull
  public static ItemImageTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemImageTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemImageTextBinding>inflateInternal(inflater, R.layout.item_image_text, null, false, component);
  }

  public static ItemImageTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemImageTextBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only when the view is the root of an item_image_text layout.
    return (ItemImageTextBinding)bind(component, view, R.layout.item_image_text);
  }
}
