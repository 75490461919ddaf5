/*
 * Binds the article administration footer layout, a top button and a like checkbox, to an
 * ArticleAdminExt and an ActionClickListener. A caller gets an instance from inflate or bind and
 * then sets both variables. The abstract setters are implemented in a subclass, which turns the
 * stored values into view updates. Each static helper resolves to item_article_admin_footer; they
 * differ only in parent, attachment and the binding component passed along.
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
import ru.velvebex.mh.data.model.presentation.administration.ArticleAdminExt;
import ru.velvebex.mh.presentation.common.view.dbadapter.listener.ActionClickListener;

public abstract class ItemArticleAdminFooterBinding extends ViewDataBinding {
  @NonNull
  public final Button btnTop;

  @NonNull
  public final CheckBox chkbLike;

  /**
   * Holds the article last given to setArticleAdmin, which the subclass reads on each binding
   * pass; getArticleAdmin returns it as stored, null until set.
   */
  @Bindable
  protected ArticleAdminExt mArticleAdmin;

  @Bindable
  protected ActionClickListener mActionHandler;

  protected ItemArticleAdminFooterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnTop, CheckBox chkbLike) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnTop = btnTop;
    this.chkbLike = chkbLike;
  }

  public abstract void setArticleAdmin(@Nullable ArticleAdminExt articleAdmin);

  @Nullable
  public ArticleAdminExt getArticleAdmin() {
    return mArticleAdmin;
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
  public static ItemArticleAdminFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemArticleAdminFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemArticleAdminFooterBinding>inflateInternal(inflater, R.layout.item_article_admin_footer, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller adds the root view and supplies its
   * layout parameters.
   */
  @NonNull
  public static ItemArticleAdminFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemArticleAdminFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemArticleAdminFooterBinding>inflateInternal(inflater, R.layout.item_article_admin_footer, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from item_article_admin_footer instead of inflating a new
   * one.
   */
  public static ItemArticleAdminFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemArticleAdminFooterBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemArticleAdminFooterBinding)bind(component, view, R.layout.item_article_admin_footer);
  }
}
