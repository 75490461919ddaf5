/*
 * Gives typed access to the item_video layout. It keeps final references to the play icon, the
 * preview image and the web view, and holds a Video and an ActionClickListener as bindable state.
 * An instance comes either from inflating R.layout.item_video or from wrapping a view that is
 * already inflated. Every static inflate and bind overload ends in the ViewDataBinding helpers,
 * using the default component unless the caller passes one. The setters are abstract, so the
 * subclass decides how a new value reaches the views.
 */
package ru.velvebex.mh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.velvebex.mh.R;
import ru.velvebex.mh.data.model.presentation.articleContent.Video;
import ru.velvebex.mh.presentation.common.view.dbadapter.listener.ActionClickListener;

public abstract class ItemVideoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgPlay;

  @NonNull
  public final ImageView imgVideo;

  @NonNull
  public final WebView webView;

  /**
   * The current item for this row. getVideo reads it directly, and only the subclass setter writes
   * it.
   */
  @Bindable
  protected Video mVideo;

  @Bindable
  protected ActionClickListener mActionHandler;

  /**
   * Subclasses call this with views already found in the inflated hierarchy. The local field count
   * is handed to ViewDataBinding unchanged.
   */
  protected ItemVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgPlay, ImageView imgVideo, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgPlay = imgPlay;
    this.imgVideo = imgVideo;
    this.webView = webView;
  }

  @Nullable
  public Video getVideo() {
    return mVideo;
  }

  public abstract void setVideo(@Nullable Video video);

  @Nullable
  public ActionClickListener getActionHandler() {
    return mActionHandler;
  }

  public abstract void setActionHandler(@Nullable ActionClickListener actionHandler);

  @NonNull
  public static ItemVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default binding component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Follows LayoutInflater rules. When attachToRoot is true the row is added to root at once;
    // when false, root only supplies the layout parameters.
    return ViewDataBinding.<ItemVideoBinding>inflateInternal(inflater, R.layout.item_video, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout parameters from a container.
    return ViewDataBinding.<ItemVideoBinding>inflateInternal(inflater, R.layout.item_video, null, false, component);
  }

  public static ItemVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_video, because the result is cast to this type.
    return (ItemVideoBinding)bind(component, view, R.layout.item_video);
  }
}
