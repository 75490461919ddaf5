/*
 * Gives typed entry points for the divider list item layout, which exposes no view fields and no
 * variables. Each overload without a component forwards to its deprecated twin with
 * DataBindingUtil.getDefaultComponent(). The twins call inflateInternal or bind with
 * R.layout.item_voting_divider and cast the result to this type.
 */
package ru.velvebex.mh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemVotingDividerBinding extends ViewDataBinding {

    protected ItemVotingDividerBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        // _localFieldCount is passed straight to the base class; the implementation supplies 0,
        // since it observes nothing.
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ItemVotingDividerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemVotingDividerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemVotingDividerBinding)ViewDataBinding.<ItemVotingDividerBinding>inflateInternal(inflater, ru.velvebex.mh.R.layout.item_voting_divider, root, attachToRoot, component);
    }

    @NonNull
    public static ItemVotingDividerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemVotingDividerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // This overload passes a null parent and attachToRoot false, so the caller must add the
        // returned root view itself.
        return (ItemVotingDividerBinding)ViewDataBinding.<ItemVotingDividerBinding>inflateInternal(inflater, ru.velvebex.mh.R.layout.item_voting_divider, null, false, component);
    }

    public static ItemVotingDividerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemVotingDividerBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from item_voting_divider, whose layout id is what
        // bind uses to build the binding.
        return (ItemVotingDividerBinding)bind(component, view, ru.velvebex.mh.R.layout.item_voting_divider);
    }

}
