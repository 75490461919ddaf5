/*
 * Declares the typed handle for the item_text_image layout. It holds an ImageView and a TextView
 * that are fixed at construction, plus two bindable variables: a TextImage content and an
 * ActionClickListener. A concrete subclass supplies the setters for those variables. The static
 * inflate and bind methods pass the layout resource to ViewDataBinding, which creates the concrete
 * binding. Callers then set the variables, and the subclass pushes them into the views on its next
 * binding pass.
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
import ru.velvebex.mh.data.model.presentation.articleContent.TextImage;
import ru.velvebex.mh.presentation.common.view.dbadapter.listener.ActionClickListener;

public abstract class ItemTextImageBinding extends ViewDataBinding {
  /**
   * Assigned through setActionHandler, which also schedules a rebind; reading it through
   * getActionHandler triggers nothing.
   */
  @Bindable
  protected ActionClickListener mActionHandler;

  @Bindable
  protected TextImage mContent;

  public final ImageView imgContent;

  public final TextView txtContent;

  /**
   * Receives the two child views already located by the subclass; _localFieldCount is how many
   * observed objects ViewDataBinding reserves listener slots for.
   */
  protected ItemTextImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgContent, TextView txtContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgContent = imgContent;
    this.txtContent = txtContent;
  }

  public abstract void setActionHandler(@Nullable ActionClickListener actionHandler);

  public ActionClickListener getActionHandler() {
    return mActionHandler;
  }

  public abstract void setContent(@Nullable TextImage content);

  public TextImage getContent() {
    return mContent;
  }

  @NonNull
  public static ItemTextImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component; with attachToRoot false, root only supplies
    // layout params and the caller must add the view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTextImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_text_image and lets ViewDataBinding pick the concrete binding class
    // for that layout id.
    return ViewDataBinding.<ItemTextImageBinding>inflateInternal(inflater, R.layout.item_text_image, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTextImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTextImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attaching, the root's layout params are not resolved against any
    // container.
    return ViewDataBinding.<ItemTextImageBinding>inflateInternal(inflater, R.layout.item_text_image, null, false, component);
  }

  public static ItemTextImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTextImageBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from item_text_image; the lookup is keyed by that layout id,
    // so the result is cast to this type.
    return (ItemTextImageBinding)bind(component, view, R.layout.item_text_image);
  }
}
