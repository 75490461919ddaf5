/*
 * Declares the view references and the state variable for the voting list layout, plus static
 * factories that create a binding for it. Every inflate and bind overload passes
 * R.layout.fragment_voting_list to ViewDataBinding. The overloads without a component argument
 * supply DataBindingUtil.getDefaultComponent(), so all paths end in the same two library calls.
 * setState is left to a subclass, which stores the value in mState and schedules the views to
 * update; getState just returns that stored value.
 */
package ru.velvebex.mh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import ru.velvebex.mh.R;
import ru.velvebex.mh.arch.dsp.viewmodel.ViewState;

public abstract class FragmentVotingListBinding extends ViewDataBinding {

    /**
     * Holds the last value given to setState; it is null until one is set.
     */
    @Bindable
    protected ViewState mState;

    @NonNull
    public final android.widget.LinearLayout containerFilters;
    @NonNull
    public final android.view.View filterStatus;
    @NonNull
    public final android.view.View filterTypes;
    @NonNull
    public final ru.velvebex.mh.presentation.common.view.uiView.NotifyView nvEmpty;
    @NonNull
    public final ru.velvebex.mh.presentation.common.view.uiView.NotifyView nvError;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refresh;
    @NonNull
    public final androidx.appcompat.widget.Toolbar retroToolbar;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvData;
    @NonNull
    public final android.widget.HorizontalScrollView scrollFilter;

    /**
     * Receives views that a subclass has already located and keeps them as public final fields;
     * _localFieldCount is passed on as the number of observable slots the subclass uses.
     */
    protected FragmentVotingListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout containerFilters
        , android.view.View filterStatus
        , android.view.View filterTypes
        , ru.velvebex.mh.presentation.common.view.uiView.NotifyView nvEmpty
        , ru.velvebex.mh.presentation.common.view.uiView.NotifyView nvError
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout refresh
        , androidx.appcompat.widget.Toolbar retroToolbar
        , androidx.recyclerview.widget.RecyclerView rvData
        , android.widget.HorizontalScrollView scrollFilter
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerFilters = containerFilters;
        this.filterStatus = filterStatus;
        this.filterTypes = filterTypes;
        this.nvEmpty = nvEmpty;
        this.nvError = nvError;
        this.refresh = refresh;
        this.retroToolbar = retroToolbar;
        this.rvData = rvData;
        this.scrollFilter = scrollFilter;
    }

    public abstract void setState(@Nullable ViewState State);
    @Nullable
    public ViewState getState() {
        return mState;
    }

    @NonNull
    public static FragmentVotingListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; attachToRoot decides whether the inflated layout is
        // added to root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentVotingListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast is needed because inflateInternal is generic; the library creates the concrete
        // binding for this layout.
        return (FragmentVotingListBinding)androidx.databinding.ViewDataBinding.<FragmentVotingListBinding>inflateInternal(inflater, R.layout.fragment_voting_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentVotingListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentVotingListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Same as the overload above but with no parent and attachToRoot false, so the caller must
        // add the returned root view to a hierarchy itself.
        return (FragmentVotingListBinding)androidx.databinding.ViewDataBinding.<FragmentVotingListBinding>inflateInternal(inflater, R.layout.fragment_voting_list, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentVotingListBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentVotingListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds to a view of this layout that has already been inflated, instead of inflating a
        // new one.
        return (FragmentVotingListBinding)bind(bindingComponent, view, R.layout.fragment_voting_list);
    }



}
