/*
 * Declares the typed access point for the incident-on-map layout. It exposes the close ImageView
 * and the binding of the included map layout as public fields, and holds the view model for the
 * subclass to manage. Every static inflate and bind overload resolves to
 * R.layout.fragment_incident_on_map; the short forms pass DataBindingUtil's default component on
 * to the deprecated forms that take a component explicitly.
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
import ru.velvebex.mh.presentation.modules.incident.details.contract.IncidentOnMapVmContract;

public abstract class FragmentIncidentOnMapBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView imgCloseDialog;
    @NonNull
    public final ru.velvebex.mh.databinding.LayoutYandexMapBinding ltMap;
    @Bindable
    protected IncidentOnMapVmContract.ViewModel mViewModel;

    protected FragmentIncidentOnMapBinding(Object _bindingComponent
        , View _root
        , int _localFieldCount
        , android.widget.ImageView imgCloseDialog
        , ru.velvebex.mh.databinding.LayoutYandexMapBinding ltMap
    ) {
        // The local field count tells the base class how many observed slots the subclass uses;
        // the implementation passes 2.
        super(_bindingComponent, _root, _localFieldCount);
        this.imgCloseDialog = imgCloseDialog;
        this.ltMap = ltMap;
    }
    public abstract void setViewModel(@Nullable IncidentOnMapVmContract.ViewModel viewModel);

    @Nullable
    public IncidentOnMapVmContract.ViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentIncidentOnMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentIncidentOnMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only supplies layout params and the inflated view is
        // not added to it.
        return androidx.databinding.ViewDataBinding.<FragmentIncidentOnMapBinding>inflateInternal(inflater, R.layout.fragment_incident_on_map, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentIncidentOnMapBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentIncidentOnMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and no attach, the caller must add the returned root view itself.
        return androidx.databinding.ViewDataBinding.<FragmentIncidentOnMapBinding>inflateInternal(inflater, R.layout.fragment_incident_on_map, null, false, component);
    }
    @NonNull
    public static FragmentIncidentOnMapBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentIncidentOnMapBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view that is already inflated; the cast holds because the layout id selects this
        // binding type.
        return (FragmentIncidentOnMapBinding)bind(component, view, R.layout.fragment_incident_on_map);
    }
}
