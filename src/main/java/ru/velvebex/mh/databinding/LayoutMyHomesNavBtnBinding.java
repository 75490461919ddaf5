/*
 * Declares the typed view fields and the bindable action handler for layout_my_homes_nav_btn, plus
 * static factories that inflate or bind that layout. A concrete subclass supplies setActionHandler
 * and the binding logic. The factories go through ViewDataBinding with
 * R.layout.layout_my_homes_nav_btn and use the default component when none is passed.
 */
package ru.velvebex.mh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.velvebex.mh.R;
import ru.velvebex.mh.presentation.common.view.dbadapter.listener.ActionClickListener;

public abstract class LayoutMyHomesNavBtnBinding extends ViewDataBinding {
    @NonNull
    public final Button btnAddHome;
    @NonNull
    public final Button btnViewHomes;
    @NonNull
    public final ProgressBar progressBar;

    @Bindable
    protected ActionClickListener mActionHandler;

    protected LayoutMyHomesNavBtnBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnAddHome
        , Button btnViewHomes
        , ProgressBar progressBar
    ) {
        // _localFieldCount is the number of observed fields the subclass tracks; the nav-button
        // implementation passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAddHome = btnAddHome;
        this.btnViewHomes = btnViewHomes;
        this.progressBar = progressBar;
    }

    public abstract void setActionHandler(@Nullable ActionClickListener actionHandler);

    @Nullable
    public ActionClickListener getActionHandler() {
        return mActionHandler;
    }

    @NonNull
    public static LayoutMyHomesNavBtnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutMyHomesNavBtnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutMyHomesNavBtnBinding>inflateInternal(inflater, R.layout.layout_my_homes_nav_btn, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutMyHomesNavBtnBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutMyHomesNavBtnBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LayoutMyHomesNavBtnBinding>inflateInternal(inflater, R.layout.layout_my_homes_nav_btn, null, false, component);
    }
    @NonNull
    public static LayoutMyHomesNavBtnBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutMyHomesNavBtnBinding bind(@NonNull View view, @Nullable Object component) {
        return (LayoutMyHomesNavBtnBinding)bind(component, view, R.layout.layout_my_homes_nav_btn);
    }
}
