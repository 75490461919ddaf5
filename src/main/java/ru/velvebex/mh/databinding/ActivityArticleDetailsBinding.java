/*
 * Gives typed access to the activity_article_details layout and its one bindable variable,
 * viewModel, of type ActivityVmContract.ViewModel. Five referenced views are fixed in the
 * constructor: a ComposeView, two NotifyViews, an overlay FrameLayout and a RecyclerView. The view
 * model sits in a protected field that the concrete class writes in setViewModel. The static
 * factories all pass R.layout.activity_article_details to ViewDataBinding, with the shorter
 * overloads supplying the default binding component.
 */
package ru.velvebex.mh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ru.velvebex.mh.R;
import ru.velvebex.mh.presentation.common.view.uiView.NotifyView;
import ru.velvebex.mh.presentation.modules.news.article.contract.ActivityVmContract;

public abstract class ActivityArticleDetailsBinding extends ViewDataBinding {

  /**
   * Stays null until setViewModel runs, and getViewModel returns it as is.
   */
  @Bindable
  protected ActivityVmContract.ViewModel mViewModel;

  protected ActivityArticleDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ComposeView compose, NotifyView nvEmpty, NotifyView nvError,
      FrameLayout overlayContent, RecyclerView rvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.compose = compose;
    this.nvEmpty = nvEmpty;
    this.nvError = nvError;
    this.overlayContent = overlayContent;
    this.rvContent = rvContent;
  }

  public final ComposeView compose;

  public final NotifyView nvEmpty;

  public final NotifyView nvError;

  public final FrameLayout overlayContent;

  public final RecyclerView rvContent;

  /**
   * The implementing class registers the model for change events, so later state or error changes
   * on it trigger a rebind.
   */
  public abstract void setViewModel(ActivityVmContract.ViewModel viewModel);

  public ActivityVmContract.ViewModel getViewModel() {
    return mViewModel;
  }

  public static ActivityArticleDetailsBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityArticleDetailsBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityArticleDetailsBinding>inflateInternal(inflater, R.layout.activity_article_details, root, attachToRoot, component);
  }

  public static ActivityArticleDetailsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityArticleDetailsBinding inflate(LayoutInflater inflater, Object component) {
    // Passing no parent with attachToRoot false leaves the returned root detached, for the caller
    // to add.
    return ViewDataBinding.<ActivityArticleDetailsBinding>inflateInternal(inflater, R.layout.activity_article_details, null, false, component);
  }

  public static ActivityArticleDetailsBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityArticleDetailsBinding bind(View view, Object component) {
    // The cast holds only when view is the root of an activity_article_details layout.
    return (ActivityArticleDetailsBinding)bind(component, view, R.layout.activity_article_details);
  }
}
