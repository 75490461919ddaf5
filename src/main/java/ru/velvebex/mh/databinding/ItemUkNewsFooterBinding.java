/*
 * Declares the typed binding for the item_uk_news_footer layout. It holds the button, checkbox and
 * text view found in that layout, plus two bindable variables: a news item and an action listener.
 * The static factories either inflate the layout or wrap an existing view. The one- and
 * three-argument forms just supply DataBindingUtil's default component to the deprecated
 * overloads. Subclasses implement the two setters so that assigning a variable schedules a rebind.
 */
package ru.velvebex.mh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.velvebex.mh.R;
import ru.velvebex.mh.data.model.presentation.feed.UkNewsDetails;
import ru.velvebex.mh.presentation.common.view.dbadapter.listener.ActionClickListener;

public abstract class ItemUkNewsFooterBinding extends ViewDataBinding {
  /**
   * getActionHandler reads this back. Only the subclass setter writes it, so assign through
   * setActionHandler to get view updates.
   */
  @Bindable
  protected ActionClickListener mActionHandler;

  /**
   * Holds the last item passed to setData, or null before the first call.
   */
  @Bindable
  protected UkNewsDetails mData;

  public final Button btnTop;

  public final CheckBox chkbLike;

  public final TextView txtViews;

  /**
   * The subclass locates the views and the base only stores them. _localFieldCount is how many
   * observable objects the subclass may register.
   */
  protected ItemUkNewsFooterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnTop, CheckBox chkbLike, TextView txtViews) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnTop = btnTop;
    this.chkbLike = chkbLike;
    this.txtViews = txtViews;
  }

  public abstract void setActionHandler(ActionClickListener actionHandler);

  public ActionClickListener getActionHandler() {
    return mActionHandler;
  }

  public abstract void setData(UkNewsDetails data);

  public UkNewsDetails getData() {
    return mData;
  }

  public static ItemUkNewsFooterBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUkNewsFooterBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // Inflates the layout under root, attaching it only when attachToRoot is true, and returns the
    // binding for that layout.
    return ViewDataBinding.<ItemUkNewsFooterBinding>inflateInternal(inflater, R.layout.item_uk_news_footer, root, attachToRoot, component);
  }

  public static ItemUkNewsFooterBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUkNewsFooterBinding inflate(LayoutInflater inflater, Object component) {
    // With no parent, the new view stays detached and no container resolves its layout parameters.
    return ViewDataBinding.<ItemUkNewsFooterBinding>inflateInternal(inflater, R.layout.item_uk_news_footer, null, false, component);
  }

  public static ItemUkNewsFooterBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUkNewsFooterBinding bind(View view, Object component) {
    // Wraps a view already inflated from item_uk_news_footer; the cast relies on the view coming
    // from that layout.
    return (ItemUkNewsFooterBinding)bind(component, view, R.layout.item_uk_news_footer);
  }
}
