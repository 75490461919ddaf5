/*
 * Declares the item_selector layout's RelativeLayout row and title TextView, along with two bound
 * variables: the Selector shown by the row and the ActionClickListener that receives its clicks.
 * The inflate and bind overloads all target R.layout.item_selector, and the shorter ones supply
 * DataBindingUtil's default component. Both setters are abstract; the concrete subclass also
 * observes the Selector, so changes to its properties redraw the row.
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
import ru.velvebex.mh.data.model.presentation.selector.Selector;
import ru.velvebex.mh.presentation.common.view.dbadapter.listener.ActionClickListener;

public abstract class ItemSelectorBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout listItem;
    @NonNull
    public final TextView txtCategory;

    /**
     * Holds the current Selector; getSelector returns it as last set, null included.
     */
    @Bindable
    protected Selector mSelector;
    /**
     * Holds the listener last set through setActionHandler; the concrete class passes it, together
     * with the Selector, to the click wiring.
     */
    @Bindable
    protected ActionClickListener mActionHandler;

    protected ItemSelectorBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout listItem, TextView txtCategory) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listItem = listItem;
        this.txtCategory = txtCategory;
    }

    public abstract void setSelector(@Nullable Selector selector);

    @Nullable
    public Selector getSelector() {
        return mSelector;
    }

    public abstract void setActionHandler(@Nullable ActionClickListener actionHandler);

    @Nullable
    public ActionClickListener getActionHandler() {
        return mActionHandler;
    }

    @NonNull
    public static ItemSelectorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, so every inflate path ends in inflateInternal with
        // R.layout.item_selector.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSelectorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<ItemSelectorBinding>inflateInternal(inflater, R.layout.item_selector, root, attachToRoot, component);
    }

    @NonNull
    public static ItemSelectorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSelectorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and without attaching; the caller adds the returned root.
        return ViewDataBinding.<ItemSelectorBinding>inflateInternal(inflater, R.layout.item_selector, null, false, component);
    }

    public static ItemSelectorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSelectorBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view is the root of an item_selector layout.
        return (ItemSelectorBinding)bind(component, view, R.layout.item_selector);
    }
}
