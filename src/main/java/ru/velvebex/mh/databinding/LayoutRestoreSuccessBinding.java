/*
 * Exposes the image and description views of layout_restore_success as typed fields, plus static
 * factories that inflate or bind that layout; it declares no bindable variables. Every factory
 * goes through ViewDataBinding with R.layout.layout_restore_success and fills in the default
 * component when the caller gives none.
 */
package ru.velvebex.mh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.velvebex.mh.R;

public abstract class LayoutRestoreSuccessBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgNotFound;
    @NonNull
    public final TextView txtDescription;


    protected LayoutRestoreSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imgNotFound
        , TextView txtDescription
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgNotFound = imgNotFound;
        this.txtDescription = txtDescription;
    }

    @NonNull
    public static LayoutRestoreSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutRestoreSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutRestoreSuccessBinding>inflateInternal(inflater, R.layout.layout_restore_success, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutRestoreSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutRestoreSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LayoutRestoreSuccessBinding>inflateInternal(inflater, R.layout.layout_restore_success, null, false, component);
    }
    @NonNull
    public static LayoutRestoreSuccessBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutRestoreSuccessBinding bind(@NonNull View view, @Nullable Object component) {
        return (LayoutRestoreSuccessBinding)bind(component, view, R.layout.layout_restore_success);
    }
}
