/*
 * Declares the typed binding for the item_claims_list_footer layout. It exposes the layout's
 * button and two bindable variables, a footer view model and an action handler. Every static
 * inflate and bind helper ends in ViewDataBinding.inflateInternal or bind with that layout, then
 * casts the result to this type. A subclass supplies the setters, which decide when the views are
 * rebound.
 */
package ru.velvebex.mh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.velvebex.mh.R;
import ru.velvebex.mh.presentation.common.view.dbadapter.listener.ActionClickListener;
import ru.velvebex.mh.presentation.modules.claims.list.viewModel.ClaimsListFooterVm;

public abstract class ItemClaimsListFooterBinding extends ViewDataBinding {
    @NonNull
    public final Button btnClaim;
    @Bindable
    protected ClaimsListFooterVm mViewModel;
    @Bindable
    protected ActionClickListener mActionHandler;

    protected ItemClaimsListFooterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnClaim
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnClaim = btnClaim;
    }
    public abstract void setViewModel(@Nullable ClaimsListFooterVm ViewModel);
    @Nullable
    public ClaimsListFooterVm getViewModel() {
        return mViewModel;
    }
    public abstract void setActionHandler(@Nullable ActionClickListener ActionHandler);
    @Nullable
    public ActionClickListener getActionHandler() {
        return mActionHandler;
    }

    @NonNull
    public static ItemClaimsListFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component held by DataBindingUtil, which is null unless one was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemClaimsListFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on inflateInternal returning the binding registered for
        // item_claims_list_footer. With attachToRoot true, the inflated view is added to root.
        return (ItemClaimsListFooterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_claims_list_footer, root, attachToRoot, component);
    }
    @NonNull
    public static ItemClaimsListFooterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemClaimsListFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the root view to a
        // parent itself.
        return (ItemClaimsListFooterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_claims_list_footer, null, false, component);
    }
    public static ItemClaimsListFooterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemClaimsListFooterBinding bind(@NonNull View view, @Nullable Object component) {
        // Builds the binding around a view that already exists, rather than inflating a new one.
        return (ItemClaimsListFooterBinding)bind(component, view, R.layout.item_claims_list_footer);
    }
}
