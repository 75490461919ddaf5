/*
 * Holds typed references to the row container and the category label of the
 * item_claims_list_filter layout, plus two bindable inputs: a ClaimsListFilterVm and an
 * ActionClickListener. The static inflate and bind methods obtain an instance for that layout
 * through ViewDataBinding and cast it to this type. The setters are abstract and left to a
 * concrete subclass. The getters return the last value stored, which is null before any set.
 */
package ru.velvebex.mh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.velvebex.mh.R;
import ru.velvebex.mh.presentation.common.view.dbadapter.listener.ActionClickListener;
import ru.velvebex.mh.presentation.modules.claims.list.viewModel.ClaimsListFilterVm;

public abstract class ItemClaimsListFilterBinding extends ViewDataBinding {
    /**
     * Both views are assigned once in the constructor and stay fixed for the binding's lifetime.
     */
    @NonNull
    public final RelativeLayout listItem;
    @NonNull
    public final TextView txtCategory;
    @Bindable
    protected ClaimsListFilterVm mViewModel;
    /**
     * Protected and bindable so that the subclass can store the listener and read it when it binds
     * the row.
     */
    @Bindable
    protected ActionClickListener mActionHandler;

    protected ItemClaimsListFilterBinding(Object _bindingComponent, View _root,
        int _localFieldCount, RelativeLayout listItem, TextView txtCategory) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listItem = listItem;
        this.txtCategory = txtCategory;
    }

    /**
     * Abstract so that the concrete binding can record the change and schedule a rebind itself.
     */
    public abstract void setViewModel(@Nullable ClaimsListFilterVm ViewModel);

    @Nullable
    public ClaimsListFilterVm getViewModel() {
        return mViewModel;
    }

    public abstract void setActionHandler(@Nullable ActionClickListener ActionHandler);

    @Nullable
    public ActionClickListener getActionHandler() {
        return mActionHandler;
    }

    @NonNull
    public static ItemClaimsListFilterBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the application-wide default DataBindingComponent, which is null unless one has
        // been installed.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemClaimsListFilterBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemClaimsListFilterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_claims_list_filter, root, attachToRoot, component);
    }
    @NonNull
    public static ItemClaimsListFilterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemClaimsListFilterBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent with attachToRoot false returns a detached row whose root layout
        // parameters are not applied until a parent adds it.
        return (ItemClaimsListFilterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_claims_list_filter, null, false, component);
    }

    /**
     * Attaches a binding to a view inflated from item_claims_list_filter. The cast assumes the
     * view came from that layout.
     */
    public static ItemClaimsListFilterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemClaimsListFilterBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (ItemClaimsListFilterBinding)bind(component, view, R.layout.item_claims_list_filter);
    }
}
