/*
 * Declares the item_settings layout's title TextView and two bound variables, an ItemSettings
 * entry and an ActionClickListener, with abstract setters for a subclass to implement. The static
 * inflate overloads inflate R.layout.item_settings through inflateInternal. The bind overloads
 * attach a binding to a view that is already inflated. The shorter overloads pass
 * DataBindingUtil's default component.
 */
package ru.velvebex.mh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.velvebex.mh.R;
import ru.velvebex.mh.data.model.presentation.settings.ItemSettings;
import ru.velvebex.mh.presentation.common.view.dbadapter.listener.ActionClickListener;

public abstract class ItemSettingsBinding extends ViewDataBinding {
    @NonNull
    public final TextView txtTitle;

    /**
     * Holds the settings entry last passed to setItem; getItem returns it unchanged, null
     * included.
     */
    @Bindable
    protected ItemSettings mItem;
    /**
     * Holds the click listener last passed to setActionHandler, returned as is by
     * getActionHandler.
     */
    @Bindable
    protected ActionClickListener mActionHandler;

    protected ItemSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView txtTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.txtTitle = txtTitle;
    }

    public abstract void setItem(@Nullable ItemSettings item);

    @Nullable
    public ItemSettings getItem() {
        return mItem;
    }

    public abstract void setActionHandler(@Nullable ActionClickListener actionHandler);

    @Nullable
    public ActionClickListener getActionHandler() {
        return mActionHandler;
    }

    @NonNull
    public static ItemSettingsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, so each inflate path ends in inflateInternal with
        // the same layout id.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSettingsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<ItemSettingsBinding>inflateInternal(inflater, R.layout.item_settings, root, attachToRoot, component);
    }

    @NonNull
    public static ItemSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSettingsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // itself.
        return ViewDataBinding.<ItemSettingsBinding>inflateInternal(inflater, R.layout.item_settings, null, false, component);
    }

    public static ItemSettingsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSettingsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view is the root of an item_settings layout.
        return (ItemSettingsBinding)bind(component, view, R.layout.item_settings);
    }
}
