/*
 * Base binding for the administration header layout. It exposes the logo ImageView, the background
 * ImageView and the city TextView. It keeps an AdministrationVmContract.ViewModel as a bindable
 * field, which the subclass sets through setViewModel and getViewModel returns, null until
 * assigned. The static factories inflate or bind layout_administration_header, passing
 * DataBindingUtil's default component unless one is given.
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

import ru.velvebex.mh.presentation.modules.news.administration.contract.AdministrationVmContract;

public abstract class LayoutAdministrationHeaderBinding extends ViewDataBinding {
    /**
     * Like the other view fields, set once in the constructor from the subclass's mapped views.
     */
    @NonNull
    public final ImageView imgAdminLogo;
    @NonNull
    public final ImageView imgBackground;
    @NonNull
    public final TextView txtCity;

    /**
     * Its changes are reported by numeric id through notifyPropertyChanged in the subclass setter.
     */
    @Bindable
    protected AdministrationVmContract.ViewModel mViewModel;

    /**
     * The views are stored in the order logo, background, city, matching the parameter list.
     */
    protected LayoutAdministrationHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imgAdminLogo, ImageView imgBackground, TextView txtCity) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgAdminLogo = imgAdminLogo;
        this.imgBackground = imgBackground;
        this.txtCity = txtCity;
    }
    /**
     * The implementation decides how the view model feeds the header views and when to rebind.
     */
    public abstract void setViewModel(@Nullable AdministrationVmContract.ViewModel ViewModel);
    @Nullable
    public AdministrationVmContract.ViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static LayoutAdministrationHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root. Otherwise root, which may be
        // null, only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutAdministrationHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (LayoutAdministrationHeaderBinding)inflateInternal(inflater, ru.velvebex.mh.R.layout.layout_administration_header, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LayoutAdministrationHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutAdministrationHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes no parent and false, so the view is returned detached.
        return (LayoutAdministrationHeaderBinding)inflateInternal(inflater, ru.velvebex.mh.R.layout.layout_administration_header, null, false, bindingComponent);
    }
    @NonNull
    public static LayoutAdministrationHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutAdministrationHeaderBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view that is already inflated from this layout.
        return (LayoutAdministrationHeaderBinding)bind(bindingComponent, view, ru.velvebex.mh.R.layout.layout_administration_header);
    }
}
