/*
 * Declares the typed binding for the item_settings_exit layout: one log-out TextView and a
 * bindable action handler. Static factories inflate the layout or attach to an existing view of
 * it. The setter is abstract, so storing the handler and scheduling the view update happen in the
 * subclass; the getter only reads the field. The overloads that take a component are deprecated,
 * and the plain ones forward to them with DataBindingUtil's default component.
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

public abstract class ItemSettingsExitBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Final, and assigned once in the constructor from the view the subclass pulls out of its
     * bindings array.
     */
    @NonNull
    public final android.widget.TextView txtLogOut;
    @Bindable
    protected ru.velvebex.mh.presentation.common.view.dbadapter.listener.ActionClickListener mActionHandler;

    protected ItemSettingsExitBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView txtLogOut
) {
        // _localFieldCount is the number of observable fields watched; the subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.txtLogOut = txtLogOut;
    }
    /**
     * Implementations must store the handler and schedule a rebind; this class does neither.
     */
    public abstract void setActionHandler(@Nullable ru.velvebex.mh.presentation.common.view.dbadapter.listener.ActionClickListener ActionHandler);
    @Nullable
    public ru.velvebex.mh.presentation.common.view.dbadapter.listener.ActionClickListener getActionHandler() {
        return mActionHandler;
    }
    @NonNull
    public static ItemSettingsExitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSettingsExitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout params, and the returned root view is
        // not added to it.
        return ViewDataBinding.<ItemSettingsExitBinding>inflateInternal(inflater, R.layout.item_settings_exit, root, attachToRoot, component);
    }
    @NonNull
    public static ItemSettingsExitBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSettingsExitBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the view is inflated unattached and without parent layout params.
        return ViewDataBinding.<ItemSettingsExitBinding>inflateInternal(inflater, R.layout.item_settings_exit, null, false, component);
    }

    public static ItemSettingsExitBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemSettingsExitBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Binds a view already inflated from item_settings_exit. The cast narrows the general
        // binding to this type.
        return (ItemSettingsExitBinding)bind(component, view, R.layout.item_settings_exit);
    }
}
