/*
 * Declares the typed binding for item_uk_news_header: an image, a title, a description and the
 * nested binding of an included base-info layout, plus bindable news data and action listener
 * variables. The static inflate and bind methods all reach inflateInternal or bind with layout
 * item_uk_news_header. The shorter forms supply DataBindingUtil's default component. Subclasses
 * implement the setters so that assigning a variable schedules a rebind.
 */
package ru.velvebex.mh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.velvebex.mh.R;
import ru.velvebex.mh.data.model.presentation.feed.UkNewsDetails;
import ru.velvebex.mh.presentation.common.view.dbadapter.listener.ActionClickListener;

public abstract class ItemUkNewsHeaderBinding extends ViewDataBinding {
  /**
   * Only the subclass setter writes this; getActionHandler returns whatever was last set, or null
   * before any call.
   */
  @Bindable
  protected ActionClickListener mActionHandler;

  @Bindable
  protected UkNewsDetails mData;

  public final ImageView imgPreview;

  /**
   * This is a binding rather than a view: the included layout is bound on its own, and the
   * subclass passes invalidation, pending checks and the lifecycle owner on to it.
   */
  public final LayoutUkNewsBaseInfoBinding ltBaseInfo;

  public final TextView txtDescription;

  public final TextView txtTitle;

  /**
   * The subclass locates the views and the included binding; they are fixed for the life of this
   * binding.
   */
  protected ItemUkNewsHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgPreview, LayoutUkNewsBaseInfoBinding ltBaseInfo, TextView txtDescription,
      TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgPreview = imgPreview;
    this.ltBaseInfo = ltBaseInfo;
    this.txtDescription = txtDescription;
    this.txtTitle = txtTitle;
  }

  public abstract void setActionHandler(ActionClickListener actionHandler);

  public ActionClickListener getActionHandler() {
    return mActionHandler;
  }

  public abstract void setData(UkNewsDetails data);

  public UkNewsDetails getData() {
    return mData;
  }

  public static ItemUkNewsHeaderBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUkNewsHeaderBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // Attaches to root only when attachToRoot is true. Otherwise root can still supply layout
    // parameters without the view being added.
    return ViewDataBinding.<ItemUkNewsHeaderBinding>inflateInternal(inflater, R.layout.item_uk_news_header, root, attachToRoot, component);
  }

  public static ItemUkNewsHeaderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUkNewsHeaderBinding inflate(LayoutInflater inflater, Object component) {
    // With a null parent the view comes back detached.
    return ViewDataBinding.<ItemUkNewsHeaderBinding>inflateInternal(inflater, R.layout.item_uk_news_header, null, false, component);
  }

  public static ItemUkNewsHeaderBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUkNewsHeaderBinding bind(View view, Object component) {
    // Wraps a view already inflated from item_uk_news_header; the cast relies on the view coming
    // from that layout.
    return (ItemUkNewsHeaderBinding)bind(component, view, R.layout.item_uk_news_header);
  }
}
