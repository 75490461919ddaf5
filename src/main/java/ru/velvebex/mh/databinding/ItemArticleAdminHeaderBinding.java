/*
 * Binds the article administration header layout, an image preview and three text views, to an
 * ArticleAdminExt and an ActionClickListener. Instances come from the static inflate and bind
 * helpers, and each of them uses item_article_admin_header. After that the two setters feed the
 * subclass, whose binding pass fills the views. The getters return the stored variables directly.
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
import ru.velvebex.mh.data.model.presentation.administration.ArticleAdminExt;
import ru.velvebex.mh.presentation.common.view.dbadapter.listener.ActionClickListener;

public abstract class ItemArticleAdminHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgPreview;

  /**
   * The subclass finds this view by id and binds nothing to it, so its text has to be set directly
   * through this field.
   */
  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtPrevDesc;

  @NonNull
  public final TextView txtTitle;

  /**
   * The article last passed to setArticleAdmin, null until set; the subclass reads it during each
   * binding pass.
   */
  @Bindable
  protected ArticleAdminExt mArticleAdmin;

  @Bindable
  protected ActionClickListener mActionHandler;

  protected ItemArticleAdminHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgPreview, TextView txtDate, TextView txtPrevDesc,
      TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgPreview = imgPreview;
    this.txtDate = txtDate;
    this.txtPrevDesc = txtPrevDesc;
    this.txtTitle = txtTitle;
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
   * parameters and the root view is not added to it.
   */
  @NonNull
  public static ItemArticleAdminHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemArticleAdminHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemArticleAdminHeaderBinding>inflateInternal(inflater, R.layout.item_article_admin_header, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, leaving the caller to add the root view.
   */
  @NonNull
  public static ItemArticleAdminHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemArticleAdminHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemArticleAdminHeaderBinding>inflateInternal(inflater, R.layout.item_article_admin_header, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from item_article_admin_header rather than inflating a new
   * one.
   */
  public static ItemArticleAdminHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemArticleAdminHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemArticleAdminHeaderBinding)bind(component, view, R.layout.item_article_admin_header);
  }
}
