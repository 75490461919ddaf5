/*
 * Abstract binding for the item_voting_info layout. It exposes a single title text view and a
 * String title variable. A subclass implements setTitle and passes the mapped view to the
 * constructor. The static inflate and bind methods resolve R.layout.item_voting_info and cast the
 * result to this type. The overloads without a component use DataBindingUtil's default component.
 */
package ru.velvebex.mh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.velvebex.mh.R;

public abstract class ItemVotingInfoBinding extends ViewDataBinding {

    // views
    public final android.widget.TextView txtTitle;
    // variables
    @Bindable
    protected String mTitle;

    /**
     * The subclass passes txtTitle after mapping the layout, and the count of observable fields it
     * tracks.
     */
    protected ItemVotingInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView txtTitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.txtTitle = txtTitle;
    }
    /**
     * Implementations store the value and schedule the view update.
     */
    public abstract void setTitle(String Title);
    public String getTitle() {
        return mTitle;
    }
    public static ItemVotingInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemVotingInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // When attachToRoot is false, root is only used to build the inflated view's layout
        // params.
        return (ItemVotingInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_voting_info, root, attachToRoot, bindingComponent);
    }
    public static ItemVotingInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemVotingInfoBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // The view is inflated with no parent and stays unattached.
        return (ItemVotingInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_voting_info, null, false, bindingComponent);
    }
    public static ItemVotingInfoBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemVotingInfoBinding bind(View view, Object bindingComponent) {
        // This wraps a view that was already inflated from item_voting_info.
        return (ItemVotingInfoBinding)bind(bindingComponent, view, R.layout.item_voting_info);
    }
}
