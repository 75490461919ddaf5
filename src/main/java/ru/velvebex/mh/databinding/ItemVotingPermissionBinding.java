/*
 * Abstract binding for the item_voting_permission layout. It exposes an action button container,
 * an image, an action text and a title. It also holds three bindable variables: a boxed visibility
 * flag, an action handler and a VotingPermission data object. Subclasses implement the setters and
 * receive the mapped views through the constructor. The static inflate and bind methods resolve
 * R.layout.item_voting_permission and cast the result to this type.
 */
package ru.velvebex.mh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.velvebex.mh.R;

public abstract class ItemVotingPermissionBinding extends ViewDataBinding {

    // views
    public final android.widget.FrameLayout containerActionBtn;
    public final android.widget.ImageView imgGosuslugi;
    public final android.widget.TextView txtAction;
    public final android.widget.TextView txtTitle;
    // variables
    @Bindable
    protected Boolean mIsEsiaBtnVisible;
    /**
     * The handler is stored as a variable, and its getter returns it unchanged.
     */
    @Bindable
    protected ru.velvebex.mh.presentation.common.view.dbadapter.listener.ActionClickListener mActionHandler;
    /**
     * The data for the row is a VotingPermission, not the VotingDetails type used by the header
     * bindings.
     */
    @Bindable
    protected ru.velvebex.mh.data.model.presentation.voting.VotingPermission mData;

    /**
     * The four views are passed in the order the subclass maps them, and each is assigned to the
     * matching public field.
     */
    protected ItemVotingPermissionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout containerActionBtn
        , android.widget.ImageView imgGosuslugi
        , android.widget.TextView txtAction
        , android.widget.TextView txtTitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerActionBtn = containerActionBtn;
        this.imgGosuslugi = imgGosuslugi;
        this.txtAction = txtAction;
        this.txtTitle = txtTitle;
    }
    /**
     * Because the parameter is a boxed Boolean, callers may pass null as well as true or false.
     */
    public abstract void setIsEsiaBtnVisible(Boolean IsEsiaBtnVisible);
    public Boolean getIsEsiaBtnVisible() {
        return mIsEsiaBtnVisible;
    }
    public abstract void setActionHandler(ru.velvebex.mh.presentation.common.view.dbadapter.listener.ActionClickListener ActionHandler);
    public ru.velvebex.mh.presentation.common.view.dbadapter.listener.ActionClickListener getActionHandler() {
        return mActionHandler;
    }
    /**
     * Implementations decide how changing the permission data updates the views.
     */
    public abstract void setData(ru.velvebex.mh.data.model.presentation.voting.VotingPermission Data);
    public ru.velvebex.mh.data.model.presentation.voting.VotingPermission getData() {
        return mData;
    }
    public static ItemVotingPermissionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemVotingPermissionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // This inflates into root, attaching the view only when attachToRoot is true.
        return (ItemVotingPermissionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_voting_permission, root, attachToRoot, bindingComponent);
    }
    public static ItemVotingPermissionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemVotingPermissionBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // The view is inflated without a parent, so it is not attached and gets no parent layout
        // params.
        return (ItemVotingPermissionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_voting_permission, null, false, bindingComponent);
    }
    public static ItemVotingPermissionBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemVotingPermissionBinding bind(View view, Object bindingComponent) {
        // This binds to an existing view inflated from item_voting_permission, rather than
        // inflating a new one.
        return (ItemVotingPermissionBinding)bind(bindingComponent, view, R.layout.item_voting_permission);
    }
}
