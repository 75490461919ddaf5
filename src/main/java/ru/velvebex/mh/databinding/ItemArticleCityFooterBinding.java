/*
 * Binds the city news footer layout, a top button and a like checkbox, to an ArticleCityExt and an
 * ActionClickListener. A caller obtains an instance through inflate or bind, each resolving
 * item_article_city_footer, and then sets both variables. The abstract setters are implemented in
 * a subclass that turns them into view updates; the getters return the stored values unchanged.
 */
package ru.velvebex.mh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.velvebex.mh.R;
import ru.velvebex.mh.data.model.presentation.cityNews.ArticleCityExt;
import ru.velvebex.mh.presentation.common.view.dbadapter.listener.ActionClickListener;

public abstract class ItemArticleCityFooterBinding extends ViewDataBinding {
  @NonNull
  public final Button btnTop;

  @NonNull
  public final CheckBox chkbLike;

  /**
   * Holds the article last given to setArticleCity, null until set; the subclass reads it when
   * binding.
   */
  @Bindable
  protected ArticleCityExt mArticleCity;

  @Bindable
  protected ActionClickListener mActionHandler;

  protected ItemArticleCityFooterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnTop, CheckBox chkbLike) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnTop = btnTop;
    this.chkbLike = chkbLike;
  }

  public abstract void setArticleCity(@Nullable ArticleCityExt articleCity);

  @Nullable
  public ArticleCityExt getArticleCity() {
    return mArticleCity;
  }

  public abstract void setActionHandler(@Nullable ActionClickListener actionHandler);

  @Nullable
  public ActionClickListener getActionHandler() {
    return mActionHandler;
  }

  /**
   * Uses the default binding component; with attachToRoot false the parent only supplies layout
   * parameters and the returned root view is not added to it.
   */
  @NonNull
  public static ItemArticleCityFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemArticleCityFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemArticleCityFooterBinding>inflateInternal(inflater, R.layout.item_article_city_footer, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller adds the root view and supplies its
   * layout parameters.
   */
  @NonNull
  public static ItemArticleCityFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemArticleCityFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemArticleCityFooterBinding>inflateInternal(inflater, R.layout.item_article_city_footer, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from item_article_city_footer instead of inflating a new
   * one.
   */
  public static ItemArticleCityFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemArticleCityFooterBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemArticleCityFooterBinding)bind(component, view, R.layout.item_article_city_footer);
  }
}
