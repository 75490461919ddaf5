/*
 * Declares the typed view handles and the view model slot for the city news layout, plus static
 * factories that inflate R.layout.fragment_city_news or bind a view already inflated from it. The
 * constructor only stores views that a subclass has already found in the inflated tree.
 * setViewModel is left to the subclass, which also reacts to the model's changes. The
 * non-deprecated inflate and bind overloads forward to the deprecated ones, passing
 * DataBindingUtil's default component.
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

import ru.velvebex.mh.R;

public abstract class FragmentCityNewsBinding extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appbar;
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinator;
    @NonNull
    public final android.widget.ImageView icon;
    @NonNull
    public final android.widget.FrameLayout llFavorites;
    @NonNull
    public final ru.velvebex.mh.presentation.common.view.uiView.NotifyView nvEmpty;
    @NonNull
    public final ru.velvebex.mh.presentation.common.view.uiView.NotifyView nvError;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refresh;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvCityNews;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbarFake;
    @NonNull
    public final android.widget.TextView txtCategoryTitle;
    /**
     * This is written only by the subclass's setViewModel, so getViewModel returns null until a
     * model has been set.
     */
    @Bindable
    protected ru.velvebex.mh.presentation.modules.news.city.contract.CityNewsVmContract.ViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observable slots the subclass will register;
     * the view arguments must already come from this layout's tree, because they are stored
     * without checks.
     */
    protected FragmentCityNewsBinding(Object _bindingComponent,
        View _root, int _localFieldCount,
        com.google.android.material.appbar.AppBarLayout appbar,
        androidx.coordinatorlayout.widget.CoordinatorLayout coordinator,
        android.widget.ImageView icon,
        android.widget.FrameLayout llFavorites,
        ru.velvebex.mh.presentation.common.view.uiView.NotifyView nvEmpty,
        ru.velvebex.mh.presentation.common.view.uiView.NotifyView nvError,
        androidx.swiperefreshlayout.widget.SwipeRefreshLayout refresh,
        androidx.recyclerview.widget.RecyclerView rvCityNews,
        androidx.appcompat.widget.Toolbar toolbarFake,
        android.widget.TextView txtCategoryTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appbar = appbar;
        this.coordinator = coordinator;
        this.icon = icon;
        this.llFavorites = llFavorites;
        this.nvEmpty = nvEmpty;
        this.nvError = nvError;
        this.refresh = refresh;
        this.rvCityNews = rvCityNews;
        this.toolbarFake = toolbarFake;
        this.txtCategoryTitle = txtCategoryTitle;
    }
    /**
     * Implementations must register the model for change callbacks as well as storing it;
     * otherwise later property changes would not refresh the views.
     */
    public abstract void setViewModel(@Nullable ru.velvebex.mh.presentation.modules.news.city.contract.CityNewsVmContract.ViewModel viewModel);
    @Nullable
    public ru.velvebex.mh.presentation.modules.news.city.contract.CityNewsVmContract.ViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static FragmentCityNewsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // root supplies the layout params for the inflated tree; when attachToRoot is true, the
        // tree is also added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCityNewsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        // inflateInternal inflates the layout id and returns the binding that DataBindingUtil maps
        // to it; the cast holds only because this id belongs to this binding class.
        return (FragmentCityNewsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_city_news, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentCityNewsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCityNewsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With no parent and attachToRoot false, the inflated tree is returned detached and the
        // caller must add it to a container.
        return (FragmentCityNewsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_city_news, null, false, component);
    }

    @NonNull
    public static FragmentCityNewsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCityNewsBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The view must be the root of a fragment_city_news tree; this binds the existing views
        // instead of inflating new ones.
        return (FragmentCityNewsBinding)bind(component, view, R.layout.fragment_city_news);
    }


}
