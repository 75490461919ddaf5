package ru.velvebex.mh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import ru.velvebex.mh.R;
import ru.velvebex.mh.presentation.common.view.uiView.NotifyView;
import ru.velvebex.mh.presentation.modules.news.administration.contract.AdministrationVmContract;

/**
 * Binding for fragment_administration_news: the collapsing header with the included
 * administration header binding, the state views and the news list, plus the view model.
 */
public abstract class FragmentAdministrationNewsBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final LayoutAdministrationHeaderBinding header;

  @NonNull
  public final LinearLayout llFavorites;

  @NonNull
  public final NotifyView nvEmpty;

  @NonNull
  public final NotifyView nvError;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvAdministrationNews;

  @NonNull
  public final Toolbar toolbarFake;

  @NonNull
  public final TextView txtCategoryTitle;

  @Bindable
  protected AdministrationVmContract.ViewModel mViewModel;

  protected FragmentAdministrationNewsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbar, CollapsingToolbarLayout collapsingToolbar,
      CoordinatorLayout coordinator, LayoutAdministrationHeaderBinding header,
      LinearLayout llFavorites, NotifyView nvEmpty, NotifyView nvError, SwipeRefreshLayout refresh,
      RecyclerView rvAdministrationNews, Toolbar toolbarFake, TextView txtCategoryTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.collapsingToolbar = collapsingToolbar;
    this.coordinator = coordinator;
    this.header = header;
    this.llFavorites = llFavorites;
    this.nvEmpty = nvEmpty;
    this.nvError = nvError;
    this.refresh = refresh;
    this.rvAdministrationNews = rvAdministrationNews;
    this.toolbarFake = toolbarFake;
    this.txtCategoryTitle = txtCategoryTitle;
  }

  public abstract void setViewModel(@Nullable AdministrationVmContract.ViewModel viewModel);

  @Nullable
  public AdministrationVmContract.ViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAdministrationNewsBinding inflate(@NonNull LayoutInflater inflater,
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
  public static FragmentAdministrationNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAdministrationNewsBinding>inflateInternal(inflater, R.layout.fragment_administration_news, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAdministrationNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent to avoid causing too many compilation errors if compilation fails for
   * another reason.
   */
  @NonNull
  @Deprecated
  public static FragmentAdministrationNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAdministrationNewsBinding>inflateInternal(inflater, R.layout.fragment_administration_news, null, false, component);
  }

  public static FragmentAdministrationNewsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent to avoid causing too many compilation errors if compilation fails for
   * another reason.
   */
  @Deprecated
  public static FragmentAdministrationNewsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAdministrationNewsBinding)bind(component, view, R.layout.fragment_administration_news);
  }
}
