/*
 * Base binding for the layout_account_not_exist layout. It exposes an ImageView and a description
 * TextView, and keeps the description as a bindable String. The subclass implements setDesc, and
 * getDesc returns the stored value, which is null until it is set. The static factories inflate or
 * bind the layout and cast the base-class result; the non-deprecated forms use DataBindingUtil's
 * default component.
 */
package ru.velvebex.mh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutAccountNotExistBinding extends ViewDataBinding {
    /**
     * Assigned once in the constructor from the views the subclass mapped.
     */
    @NonNull
    public final ImageView imgNotFound;
    @NonNull
    public final TextView txtDescription;

    /**
     * Its change is reported by numeric id through notifyPropertyChanged in the subclass setter.
     */
    @Bindable
    protected String mDesc;

    /**
     * The subclass passes the image first and the description text second; the constructor only
     * stores them.
     */
    protected LayoutAccountNotExistBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imgNotFound, TextView txtDescription) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgNotFound = imgNotFound;
        this.txtDescription = txtDescription;
    }
    /**
     * The implementation marks the description dirty and schedules a rebind.
     */
    public abstract void setDesc(@Nullable String Desc);
    @Nullable
    public String getDesc() {
        return mDesc;
    }

    @NonNull
    public static LayoutAccountNotExistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutAccountNotExistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true the new view joins root. Otherwise root, which may be null, only
        // supplies layout parameters.
        return (LayoutAccountNotExistBinding)inflateInternal(inflater, ru.velvebex.mh.R.layout.layout_account_not_exist, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LayoutAccountNotExistBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutAccountNotExistBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflated with no parent and not attached.
        return (LayoutAccountNotExistBinding)inflateInternal(inflater, ru.velvebex.mh.R.layout.layout_account_not_exist, null, false, bindingComponent);
    }
    @NonNull
    public static LayoutAccountNotExistBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutAccountNotExistBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view that is already inflated from this layout.
        return (LayoutAccountNotExistBinding)bind(bindingComponent, view, ru.velvebex.mh.R.layout.layout_account_not_exist);
    }
}
