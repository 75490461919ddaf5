/*
 * Gives typed access to the main tab layout: two NotifyViews for the empty and error cases, a
 * SwipeRefreshLayout, a RecyclerView for the data, and a bindable ViewState. The subclass supplies
 * the view references in its constructor and implements setState to react to a new state. Every
 * inflate and bind overload targets R.layout.fragment_maintab, and the short forms fill in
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

import ru.velvebex.mh.arch.dsp.viewmodel.ViewState;

public abstract class FragmentMaintabBinding extends ViewDataBinding {
    @NonNull
    public final ru.velvebex.mh.presentation.common.view.uiView.NotifyView nvEmpty;
    @NonNull
    public final ru.velvebex.mh.presentation.common.view.uiView.NotifyView nvError;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refresh;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvData;
    @Bindable
    protected ViewState mState;

    protected FragmentMaintabBinding(Object _bindingComponent
        , View _root
        , int _localFieldCount
        , ru.velvebex.mh.presentation.common.view.uiView.NotifyView nvEmpty
        , ru.velvebex.mh.presentation.common.view.uiView.NotifyView nvError
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout refresh
        , androidx.recyclerview.widget.RecyclerView rvData
    ) {
        // The local field count comes from the subclass and tells the base class how many observed
        // slots it uses.
        super(_bindingComponent, _root, _localFieldCount);
        this.nvEmpty = nvEmpty;
        this.nvError = nvError;
        this.refresh = refresh;
        this.rvData = rvData;
    }
    public abstract void setState(@Nullable ViewState state);

    @Nullable
    public ViewState getState() {
        return mState;
    }

    @NonNull
    public static FragmentMaintabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMaintabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only supplies layout params and the new view is not
        // added to it.
        return androidx.databinding.ViewDataBinding.<FragmentMaintabBinding>inflateInternal(inflater, ru.velvebex.mh.R.layout.fragment_maintab, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentMaintabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMaintabBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent the caller must attach the returned root view.
        return androidx.databinding.ViewDataBinding.<FragmentMaintabBinding>inflateInternal(inflater, ru.velvebex.mh.R.layout.fragment_maintab, null, false, component);
    }
    @NonNull
    public static FragmentMaintabBinding bind(@NonNull View view) {
        // Binds an already inflated view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMaintabBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds because the layout id selects this binding class.
        return (FragmentMaintabBinding)bind(component, view, ru.velvebex.mh.R.layout.fragment_maintab);
    }
}
