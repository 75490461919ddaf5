/*
 * Declares the binding for the item_city_news layout. It exposes eight views (a check box, a
 * shapeable image and six text views) and holds an ArticleCity plus a separate description as
 * bindable values. The setters are abstract, so how those values reach the views is left to a
 * subclass. The static inflate and bind helpers create a binding for the layout or attach one to
 * an existing view, and the shorter overloads pass the default binding component.
 */
package ru.velvebex.mh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

import ru.velvebex.mh.R;
import ru.velvebex.mh.data.model.presentation.cityNews.ArticleCity;

public abstract class ItemCityNewsBinding extends ViewDataBinding {
  /**
   * Public and final: the constructor assigns each view once, so callers can reach the views
   * directly.
   */
  public final CheckBox chkbLike;

  public final TextView chkbViews;

  public final ShapeableImageView imgPreview;

  public final TextView txtCategory;

  public final TextView txtDate;

  public final TextView txtPrevDesc;

  public final TextView txtRead;

  public final TextView txtTitle;

  /**
   * Both values stay null until a subclass setter stores them, and the getters simply return them.
   */
  @Bindable
  protected ArticleCity mArticleCity;

  /**
   * Typed as CharSequence, so it accepts either a plain String or styled text, and it is held
   * apart from the article object.
   */
  @Bindable
  protected CharSequence mArticleDescription;

  /**
   * Stores the views in the order the subclass passes them; _localFieldCount is the number of
   * observable slots the subclass may register.
   */
  protected ItemCityNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox chkbLike, TextView chkbViews, ShapeableImageView imgPreview, TextView txtCategory,
      TextView txtDate, TextView txtPrevDesc, TextView txtRead, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chkbLike = chkbLike;
    this.chkbViews = chkbViews;
    this.imgPreview = imgPreview;
    this.txtCategory = txtCategory;
    this.txtDate = txtDate;
    this.txtPrevDesc = txtPrevDesc;
    this.txtRead = txtRead;
    this.txtTitle = txtTitle;
  }

  public abstract void setArticleCity(ArticleCity articleCity);

  public ArticleCity getArticleCity() {
    return mArticleCity;
  }

  public abstract void setArticleDescription(CharSequence articleDescription);

  public CharSequence getArticleDescription() {
    return mArticleDescription;
  }

  public static ItemCityNewsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCityNewsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The explicit type argument fixes inflateInternal's generic return to this binding type.
    return ViewDataBinding.<ItemCityNewsBinding>inflateInternal(inflater, R.layout.item_city_news, root, attachToRoot, component);
  }

  public static ItemCityNewsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCityNewsBinding inflate(LayoutInflater inflater,
      Object component) {
    // No parent is given, so the inflated view is not attached anywhere.
    return ViewDataBinding.<ItemCityNewsBinding>inflateInternal(inflater, R.layout.item_city_news, null, false, component);
  }

  public static ItemCityNewsBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCityNewsBinding bind(View view, Object component) {
    // Looks up the binding for this layout on an existing view and narrows the result to this
    // type.
    return (ItemCityNewsBinding)bind(component, view, R.layout.item_city_news);
  }
}
