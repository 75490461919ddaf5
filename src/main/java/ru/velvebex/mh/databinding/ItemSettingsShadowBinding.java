/*
 * Declares the typed binding for the item_settings_shadow layout: one title TextView, a bindable
 * ItemSettingsShadow item and a bindable action handler. Static factories inflate the layout or
 * attach to an existing view of it. Both setters are abstract, so the subclass stores the values
 * and schedules the view update; the getters only return the fields. The overloads that take a
 * component are deprecated, and the shorter ones forward with DataBindingUtil's default component.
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

import ru.velvebex.mh.R;

public abstract class ItemSettingsShadowBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Final, and assigned once from the view the subclass extracts from its bindings array.
     */
    @NonNull
    public final android.widget.TextView txtTitle;
    @Bindable
    protected ru.velvebex.mh.data.model.presentation.settings.ItemSettingsShadow mItem;
    /**
     * Stored beside the item because the subclass passes both to the click wiring together.
     */
    @Bindable
    protected ru.velvebex.mh.presentation.common.view.dbadapter.listener.ActionClickListener mActionHandler;

    protected ItemSettingsShadowBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView txtTitle
) {
        // _localFieldCount is the number of observable fields watched; the subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.txtTitle = txtTitle;
    }
    /**
     * Implementations store the item and request a rebind.
     */
    public abstract void setItem(@Nullable ru.velvebex.mh.data.model.presentation.settings.ItemSettingsShadow Item);
    @Nullable
    public ru.velvebex.mh.data.model.presentation.settings.ItemSettingsShadow getItem() {
        return mItem;
    }
    /**
     * Implementations store the handler and request a rebind.
     */
    public abstract void setActionHandler(@Nullable ru.velvebex.mh.presentation.common.view.dbadapter.listener.ActionClickListener ActionHandler);
    @Nullable
    public ru.velvebex.mh.presentation.common.view.dbadapter.listener.ActionClickListener getActionHandler() {
        return mActionHandler;
    }
    @NonNull
    public static ItemSettingsShadowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSettingsShadowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only lends layout params, and the view is not added to it.
        return ViewDataBinding.<ItemSettingsShadowBinding>inflateInternal(inflater, R.layout.item_settings_shadow, root, attachToRoot, component);
    }
    @NonNull
    public static ItemSettingsShadowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSettingsShadowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflated with no parent, unattached.
        return ViewDataBinding.<ItemSettingsShadowBinding>inflateInternal(inflater, R.layout.item_settings_shadow, null, false, component);
    }

    public static ItemSettingsShadowBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemSettingsShadowBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Binds a view already inflated from item_settings_shadow and narrows the result to this
        // type.
        return (ItemSettingsShadowBinding)bind(component, view, R.layout.item_settings_shadow);
    }
}
