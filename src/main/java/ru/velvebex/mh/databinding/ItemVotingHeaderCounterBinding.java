/*
 * Abstract binding for the item_voting_header_counter layout. It exposes a vote-count text, a
 * voted tag, a VotingDetails data variable and an action handler. Subclasses pass in the mapped
 * views and implement the setters. The static inflate and bind methods resolve the layout id
 * through ViewDataBinding and cast the result to this type. The overloads without a component use
 * DataBindingUtil's default component.
 */
package ru.velvebex.mh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.velvebex.mh.R;

public abstract class ItemVotingHeaderCounterBinding extends ViewDataBinding {

    // views
    public final android.widget.TextView txtVoteCount;
    public final android.widget.TextView txtVotedTag;
    // variables
    @Bindable
    protected ru.velvebex.mh.data.model.presentation.voting.VotingDetails mData;
    @Bindable
    protected ru.velvebex.mh.presentation.common.view.dbadapter.listener.ActionClickListener mActionHandler;

    /**
     * The subclass supplies both text views after mapping the layout. _localFieldCount is the
     * number of observable fields the subclass tracks.
     */
    protected ItemVotingHeaderCounterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView txtVoteCount
        , android.widget.TextView txtVotedTag
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.txtVoteCount = txtVoteCount;
        this.txtVotedTag = txtVotedTag;
    }
    /**
     * Implementations decide whether setting the data marks the binding dirty and triggers a
     * rebind.
     */
    public abstract void setData(ru.velvebex.mh.data.model.presentation.voting.VotingDetails Data);
    public ru.velvebex.mh.data.model.presentation.voting.VotingDetails getData() {
        return mData;
    }
    /**
     * The handler is kept in mActionHandler and can be read back through getActionHandler.
     */
    public abstract void setActionHandler(ru.velvebex.mh.presentation.common.view.dbadapter.listener.ActionClickListener ActionHandler);
    public ru.velvebex.mh.presentation.common.view.dbadapter.listener.ActionClickListener getActionHandler() {
        return mActionHandler;
    }
    public static ItemVotingHeaderCounterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemVotingHeaderCounterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // inflateInternal inflates R.layout.item_voting_header_counter into root (or only uses
        // root for layout params when attachToRoot is false) and returns the binding for it.
        return (ItemVotingHeaderCounterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_voting_header_counter, root, attachToRoot, bindingComponent);
    }
    public static ItemVotingHeaderCounterBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemVotingHeaderCounterBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // Passing a null parent and false means the inflated root is not attached, and it gets no
        // layout params from a parent.
        return (ItemVotingHeaderCounterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_voting_header_counter, null, false, bindingComponent);
    }
    public static ItemVotingHeaderCounterBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemVotingHeaderCounterBinding bind(View view, Object bindingComponent) {
        // Binds to a view that was already inflated from this layout, rather than inflating a new
        // one.
        return (ItemVotingHeaderCounterBinding)bind(bindingComponent, view, R.layout.item_voting_header_counter);
    }
}
