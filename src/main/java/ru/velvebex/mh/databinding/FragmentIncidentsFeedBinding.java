/*
 * Gives typed access to the incident feed layout. It exposes the included load-more layout's
 * binding, two NotifyViews for the empty and error cases, the incident RecyclerView and a
 * SwipeRefreshLayout, together with the FeedVmContract view model. The subclass fills these fields
 * from its mapped view array and decides how the view model drives them. All inflate and bind
 * overloads target R.layout.fragment_incidents_feed, and the shorter ones fill in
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
import ru.velvebex.mh.presentation.modules.incident.feed.contract.FeedVmContract;

public abstract class FragmentIncidentsFeedBinding extends ViewDataBinding {
    @NonNull
    public final ru.velvebex.mh.databinding.LayoutLoadMoreBinding ltLoadMore;
    @NonNull
    public final ru.velvebex.mh.presentation.common.view.uiView.NotifyView nvEmpty;
    @NonNull
    public final ru.velvebex.mh.presentation.common.view.uiView.NotifyView nvError;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvIncidents;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swprRefresh;
    @Bindable
    protected FeedVmContract.ViewModel mViewModel;

    protected FragmentIncidentsFeedBinding(Object _bindingComponent
        , View _root
        , int _localFieldCount
        , ru.velvebex.mh.databinding.LayoutLoadMoreBinding ltLoadMore
        , ru.velvebex.mh.presentation.common.view.uiView.NotifyView nvEmpty
        , ru.velvebex.mh.presentation.common.view.uiView.NotifyView nvError
        , androidx.recyclerview.widget.RecyclerView rvIncidents
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout swprRefresh
    ) {
        // The count tells the base class how many observed slots the subclass uses; the feed
        // implementation passes 2.
        super(_bindingComponent, _root, _localFieldCount);
        this.ltLoadMore = ltLoadMore;
        this.nvEmpty = nvEmpty;
        this.nvError = nvError;
        this.rvIncidents = rvIncidents;
        this.swprRefresh = swprRefresh;
    }
    public abstract void setViewModel(@Nullable FeedVmContract.ViewModel viewModel);

    @Nullable
    public FeedVmContract.ViewModel getViewModel() {
        // Returns whatever setViewModel last stored, which is null before the first call.
        return mViewModel;
    }

    @NonNull
    public static FragmentIncidentsFeedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentIncidentsFeedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates and binds in one step; when attachToRoot is true the new view is added to root.
        return androidx.databinding.ViewDataBinding.<FragmentIncidentsFeedBinding>inflateInternal(inflater, R.layout.fragment_incidents_feed, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentIncidentsFeedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentIncidentsFeedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // This variant has no parent, so the caller attaches the returned root view.
        return androidx.databinding.ViewDataBinding.<FragmentIncidentsFeedBinding>inflateInternal(inflater, R.layout.fragment_incidents_feed, null, false, component);
    }
    @NonNull
    public static FragmentIncidentsFeedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentIncidentsFeedBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is sound because the layout resource fixes the binding class.
        return (FragmentIncidentsFeedBinding)bind(component, view, R.layout.fragment_incidents_feed);
    }
}
