package ru.velvebex.mh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.velvebex.mh.R;
import ru.velvebex.mh.data.model.presentation.feed.UkNews;

/**
 * Binding for layout_uk_news_base_info: the company name and the creation time of a news
 * item, with the news, its type and its importance as variables.
 */
public abstract class LayoutUkNewsBaseInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView txtCreatedAt;

  @NonNull
  public final TextView txtTitle;

  @Bindable
  protected boolean mIsImportant;

  @Bindable
  protected UkNews mUkNews;

  @Bindable
  protected String mType;

  protected LayoutUkNewsBaseInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView txtCreatedAt, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtCreatedAt = txtCreatedAt;
    this.txtTitle = txtTitle;
  }

  public abstract void setIsImportant(boolean isImportant);

  public boolean getIsImportant() {
    return mIsImportant;
  }

  public abstract void setUkNews(@Nullable UkNews ukNews);

  @Nullable
  public UkNews getUkNews() {
    return mUkNews;
  }

  public abstract void setType(@Nullable String type);

  @Nullable
  public String getType() {
    return mType;
  }

  @NonNull
  public static LayoutUkNewsBaseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent to avoid causing too many compilation errors if compilation fails for
   * another reason.
   */
  @NonNull
  @Deprecated
  public static LayoutUkNewsBaseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutUkNewsBaseInfoBinding>inflateInternal(inflater, R.layout.layout_uk_news_base_info, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutUkNewsBaseInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent to avoid causing too many compilation errors if compilation fails for
   * another reason.
   */
  @NonNull
  @Deprecated
  public static LayoutUkNewsBaseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutUkNewsBaseInfoBinding>inflateInternal(inflater, R.layout.layout_uk_news_base_info, null, false, component);
  }

  public static LayoutUkNewsBaseInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent to avoid causing too many compilation errors if compilation fails for
   * another reason.
   */
  @Deprecated
  public static LayoutUkNewsBaseInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutUkNewsBaseInfoBinding)bind(component, view, R.layout.layout_uk_news_base_info);
  }
}
