/*
 * Base binding for the category news screen. It holds the empty notice, the error notice and the
 * category list together with a bindable CategoryVmContract view model. The static inflate and
 * bind factories build the concrete binding for fragment_category_news, and the non-deprecated
 * forms pass the default binding component on to the deprecated ones.
 */
package ru.velvebex.mh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ru.velvebex.mh.R;
import ru.velvebex.mh.presentation.common.view.uiView.NotifyView;
import ru.velvebex.mh.presentation.modules.news.category.contract.CategoryVmContract;

public abstract class FragmentCategoryNewsBinding extends ViewDataBinding {
  @NonNull
  public final NotifyView nvEmpty;

  @NonNull
  public final NotifyView nvError;

  @NonNull
  public final RecyclerView rvCategories;

  @Bindable
  protected CategoryVmContract.ViewModel mViewModel;

  protected FragmentCategoryNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NotifyView nvEmpty, NotifyView nvError, RecyclerView rvCategories) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nvEmpty = nvEmpty;
    this.nvError = nvError;
    this.rvCategories = rvCategories;
  }

  /**
   * Returns the last value passed to setViewModel, or null before the first call.
   */
  @Nullable
  public CategoryVmContract.ViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The implementation stores the value, marks it dirty and requests a rebind so the views follow
   * the new view model.
   */
  public abstract void setViewModel(@Nullable CategoryVmContract.ViewModel viewModel);

  @NonNull
  public static FragmentCategoryNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new view is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} which uses
   *             {@link DataBindingUtil#getDefaultComponent()}
   */
  @NonNull
  @Deprecated
  public static FragmentCategoryNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentCategoryNewsBinding>inflateInternal(inflater, R.layout.fragment_category_news, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentCategoryNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} which uses {@link
   *             DataBindingUtil#getDefaultComponent()}
   */
  @NonNull
  @Deprecated
  public static FragmentCategoryNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching; the caller adds the returned root view.
    return ViewDataBinding.<FragmentCategoryNewsBinding>inflateInternal(inflater, R.layout.fragment_category_news, null, false, bindingComponent);
  }

  public static FragmentCategoryNewsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} which uses {@link DataBindingUtil#getDefaultComponent()}
   */
  @Deprecated
  public static FragmentCategoryNewsBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes the view was inflated from fragment_category_news.
    return (FragmentCategoryNewsBinding)bind(bindingComponent, view, R.layout.fragment_category_news);
  }
}
