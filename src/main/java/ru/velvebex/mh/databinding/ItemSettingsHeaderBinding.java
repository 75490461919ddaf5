/*
 * Declares the typed binding for the item_settings_header layout: one title TextView and a
 * bindable HeaderSettings item. Static factories either inflate that layout or attach to a view
 * already built from it. setItem is abstract, so the subclass decides how the item reaches the
 * view; getItem only returns the stored field. The component-taking overloads are deprecated, and
 * the shorter ones pass DataBindingUtil's default component to them.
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

public abstract class ItemSettingsHeaderBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Final, and set once from the view the subclass passes up from its bindings array.
     */
    @NonNull
    public final android.widget.TextView txtTitle;
    @Bindable
    protected ru.velvebex.mh.data.model.presentation.settings.HeaderSettings mItem;

    protected ItemSettingsHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView txtTitle
) {
        super(_bindingComponent, _root, _localFieldCount);
        this.txtTitle = txtTitle;
    }
    /**
     * Implementations store the item and schedule a rebind; nothing here updates the view.
     */
    public abstract void setItem(@Nullable ru.velvebex.mh.data.model.presentation.settings.HeaderSettings Item);
    @Nullable
    public ru.velvebex.mh.data.model.presentation.settings.HeaderSettings getItem() {
        return mItem;
    }
    @NonNull
    public static ItemSettingsHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSettingsHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id picks which XML is inflated. With attachToRoot false, root only supplies
        // layout params.
        return ViewDataBinding.<ItemSettingsHeaderBinding>inflateInternal(inflater, R.layout.item_settings_header, root, attachToRoot, component);
    }
    @NonNull
    public static ItemSettingsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSettingsHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflated with no parent and not attached.
        return ViewDataBinding.<ItemSettingsHeaderBinding>inflateInternal(inflater, R.layout.item_settings_header, null, false, component);
    }

    public static ItemSettingsHeaderBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemSettingsHeaderBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Binds an existing view of item_settings_header. The cast narrows the result to this
        // binding type.
        return (ItemSettingsHeaderBinding)bind(component, view, R.layout.item_settings_header);
    }
}
