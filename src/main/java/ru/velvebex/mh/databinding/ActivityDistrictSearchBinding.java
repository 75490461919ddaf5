/*
 * Abstract binding for the district search layout. It exposes the layout's FrameLayout container
 * and static helpers that inflate or bind that layout. Each short overload fills in
 * DataBindingUtil's default component and calls its deprecated counterpart, which hands
 * R.layout.activity_district_search to ViewDataBinding.
 */
package ru.velvebex.mh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.velvebex.mh.R;

public abstract class ActivityDistrictSearchBinding extends ViewDataBinding {
    public final FrameLayout container;

    /**
     * Subclasses pass in the container view after locating it in the layout.
     */
    protected ActivityDistrictSearchBinding(Object bindingComponent, View root, int localFieldCount
            , FrameLayout container) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
    }

    public static ActivityDistrictSearchBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityDistrictSearchBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // attachToRoot decides whether the inflated view is added to root.
        return ViewDataBinding.<ActivityDistrictSearchBinding>inflateInternal(inflater, R.layout.activity_district_search, root, attachToRoot, component);
    }

    public static ActivityDistrictSearchBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityDistrictSearchBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates with no parent and without attaching.
        return ViewDataBinding.<ActivityDistrictSearchBinding>inflateInternal(inflater, R.layout.activity_district_search, null, false, component);
    }

    public static ActivityDistrictSearchBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityDistrictSearchBinding bind(View view, Object component) {
        // Wraps a view that is already inflated; the cast assumes the view comes from the district
        // search layout.
        return (ActivityDistrictSearchBinding)bind(component, view, R.layout.activity_district_search);
    }
}
