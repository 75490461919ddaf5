/*
 * Declares the binding for the item_category_news layout. It exposes the row container and the
 * category title view, holds a Category and a click listener as bindable values, and leaves the
 * setters to a subclass that writes them into the views. The static inflate and bind helpers
 * create a binding for that layout or attach one to an existing view, and the shorter forms pass
 * the default binding component.
 */
package ru.velvebex.mh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.velvebex.mh.R;
import ru.velvebex.mh.data.model.presentation.cityNews.Category;
import ru.velvebex.mh.presentation.common.view.dbadapter.listener.ActionClickListener;

public abstract class ItemCategoryNewsBinding extends ViewDataBinding {
  /**
   * Public and final: the constructor assigns each view once, and callers can reach the views
   * directly as well as through the bound values.
   */
  public final RelativeLayout listItem;

  public final TextView txtCategory;

  /**
   * Read back by the getters; both stay null until a setter runs.
   */
  @Bindable
  protected Category mCategory;

  @Bindable
  protected ActionClickListener mActionHandler;

  protected ItemCategoryNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout listItem, TextView txtCategory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listItem = listItem;
    this.txtCategory = txtCategory;
  }

  public abstract void setCategory(Category category);

  public Category getCategory() {
    return mCategory;
  }

  public abstract void setActionHandler(ActionClickListener actionHandler);

  public ActionClickListener getActionHandler() {
    return mActionHandler;
  }

  /**
   * With attachToRoot false, the parent only supplies layout parameters, and the caller is left to
   * add the row.
   */
  public static ItemCategoryNewsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCategoryNewsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_category_news, root, attachToRoot, component);
  }

  public static ItemCategoryNewsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCategoryNewsBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_category_news, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout.
   */
  public static ItemCategoryNewsBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCategoryNewsBinding bind(View view, Object component) {
    return (ItemCategoryNewsBinding)bind(component, view, R.layout.item_category_news);
  }
}
