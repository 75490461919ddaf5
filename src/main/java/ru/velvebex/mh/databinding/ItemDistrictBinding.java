/*
 * Declares the typed binding for the item_district layout. It exposes txtAddress and one bindable
 * District. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.item_district, and each bind overload ends in ViewDataBinding's bind, with the result
 * cast to this type. setDistrict is left to the subclass, which decides when the text view is
 * rewritten.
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
import ru.velvebex.mh.data.model.presentation.District;

public abstract class ItemDistrictBinding extends ViewDataBinding {
    @NonNull
    public final TextView txtAddress;
    @Bindable
    protected District mDistrict;

    protected ItemDistrictBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView txtAddress
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.txtAddress = txtAddress;
    }
    /**
     * A subclass must store the value and schedule a rebind. The getter does not look at the view.
     */
    public abstract void setDistrict(@Nullable District District);
    @Nullable
    public District getDistrict() {
        return mDistrict;
    }

    @NonNull
    public static ItemDistrictBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemDistrictBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast assumes item_district maps to this binding class. With attachToRoot true, the
        // new view is added to root.
        return (ItemDistrictBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_district, root, attachToRoot, component);
    }
    @NonNull
    public static ItemDistrictBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemDistrictBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the root view
        // itself.
        return (ItemDistrictBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_district, null, false, component);
    }
    public static ItemDistrictBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemDistrictBinding bind(@NonNull View view, @Nullable Object component) {
        // Builds the binding around an already inflated view of item_district.
        return (ItemDistrictBinding)bind(component, view, R.layout.item_district);
    }
}
