/*
 * Declares the handles for the item_select_address layout, a FrameLayout row and its category
 * TextView, plus the bound ActionClickListener. The static inflate and bind overloads all resolve
 * to R.layout.item_select_address. The shorter forms pass DataBindingUtil's default component.
 * setActionHandler is abstract; the subclass stores the handler and attaches it to the row on the
 * next binding pass.
 */
package ru.velvebex.mh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.velvebex.mh.R;
import ru.velvebex.mh.presentation.common.view.dbadapter.listener.ActionClickListener;

public abstract class ItemSelectAddressBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout listItem;
    @NonNull
    public final TextView txtCategory;

    /**
     * Holds the handler last given to setActionHandler; getActionHandler returns it unchanged, and
     * null is allowed.
     */
    @Bindable
    protected ActionClickListener mActionHandler;

    protected ItemSelectAddressBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout listItem, TextView txtCategory) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listItem = listItem;
        this.txtCategory = txtCategory;
    }

    public abstract void setActionHandler(@Nullable ActionClickListener actionHandler);

    @Nullable
    public ActionClickListener getActionHandler() {
        return mActionHandler;
    }

    @NonNull
    public static ItemSelectAddressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates so that every inflate path ends in inflateInternal with the same layout id.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSelectAddressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<ItemSelectAddressBinding>inflateInternal(inflater, R.layout.item_select_address, root, attachToRoot, component);
    }

    @NonNull
    public static ItemSelectAddressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSelectAddressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller adds the root view itself.
        return ViewDataBinding.<ItemSelectAddressBinding>inflateInternal(inflater, R.layout.item_select_address, null, false, component);
    }

    public static ItemSelectAddressBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSelectAddressBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view being the root of an item_select_address layout.
        return (ItemSelectAddressBinding)bind(component, view, R.layout.item_select_address);
    }
}
