/*
 * Declares the typed binding for the item_data layout. It exposes the row container listItem, the
 * text view txtCategory, and two bindable variables: a SampleObject and an action handler. The
 * static inflate and bind overloads resolve a binding through ViewDataBinding for
 * R.layout.item_data and cast it to this type. The setters are abstract, so the subclass decides
 * how each value reaches the views.
 */
package ru.velvebex.mh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.velvebex.mh.R;
import ru.velvebex.mh.data.model.presentation.SampleObject;
import ru.velvebex.mh.presentation.common.view.dbadapter.listener.ActionClickListener;

public abstract class ItemDataBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout listItem;
    @NonNull
    public final TextView txtCategory;
    @Bindable
    protected SampleObject mItemData;
    @Bindable
    protected ActionClickListener mActionHandler;

    protected ItemDataBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout listItem
        , TextView txtCategory
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listItem = listItem;
        this.txtCategory = txtCategory;
    }
    /**
     * A subclass must store the value and arrange a rebind. The getter only returns the stored
     * field.
     */
    public abstract void setItemData(@Nullable SampleObject ItemData);
    @Nullable
    public SampleObject getItemData() {
        return mItemData;
    }
    public abstract void setActionHandler(@Nullable ActionClickListener ActionHandler);
    @Nullable
    public ActionClickListener getActionHandler() {
        return mActionHandler;
    }

    @NonNull
    public static ItemDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast assumes item_data maps to this binding class. With attachToRoot true, the new
        // view is added to root.
        return (ItemDataBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_data, root, attachToRoot, component);
    }
    @NonNull
    public static ItemDataBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must place the root view
        // itself.
        return (ItemDataBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_data, null, false, component);
    }
    public static ItemDataBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemDataBinding bind(@NonNull View view, @Nullable Object component) {
        // Builds the binding around an already inflated view of item_data.
        return (ItemDataBinding)bind(component, view, R.layout.item_data);
    }
}
