/*
 * Declares the typed binding for the item_similar_claims_footer layout: a claim Button, a bindable
 * SimilarClaimsFooterVm view model and a bindable action handler. Static factories either inflate
 * the layout or attach to a view already built from it. Both setters are abstract, so the subclass
 * stores the values and schedules the view update; the getters just return the fields. The
 * component-taking overloads are deprecated, and the short ones supply DataBindingUtil's default
 * component.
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

public abstract class ItemSimilarClaimsFooterBinding extends androidx.databinding.ViewDataBinding {
    /**
     * The only view exposed publicly. The subclass also holds the root layout and a TextView
     * privately.
     */
    @NonNull
    public final android.widget.Button btnClaim;
    /**
     * Protected so the subclass setter can write it directly. The subclass passes it along with
     * each click wiring.
     */
    @Bindable
    protected ru.velvebex.mh.presentation.modules.claims.similar.viewModel.SimilarClaimsFooterVm mViewModel;
    /**
     * Shared by both clickable views in the subclass. A change rewires both.
     */
    @Bindable
    protected ru.velvebex.mh.presentation.common.view.dbadapter.listener.ActionClickListener mActionHandler;

    protected ItemSimilarClaimsFooterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btnClaim
) {
        // _localFieldCount is the number of observable fields watched; the subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnClaim = btnClaim;
    }
    /**
     * Implementations store the view model and request a rebind.
     */
    public abstract void setViewModel(@Nullable ru.velvebex.mh.presentation.modules.claims.similar.viewModel.SimilarClaimsFooterVm ViewModel);
    @Nullable
    public ru.velvebex.mh.presentation.modules.claims.similar.viewModel.SimilarClaimsFooterVm getViewModel() {
        return mViewModel;
    }
    /**
     * Implementations store the handler and request a rebind.
     */
    public abstract void setActionHandler(@Nullable ru.velvebex.mh.presentation.common.view.dbadapter.listener.ActionClickListener ActionHandler);
    @Nullable
    public ru.velvebex.mh.presentation.common.view.dbadapter.listener.ActionClickListener getActionHandler() {
        return mActionHandler;
    }
    @NonNull
    public static ItemSimilarClaimsFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSimilarClaimsFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout params, and the view stays
        // unattached.
        return ViewDataBinding.<ItemSimilarClaimsFooterBinding>inflateInternal(inflater, R.layout.item_similar_claims_footer, root, attachToRoot, component);
    }
    @NonNull
    public static ItemSimilarClaimsFooterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSimilarClaimsFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflated with no parent, unattached.
        return ViewDataBinding.<ItemSimilarClaimsFooterBinding>inflateInternal(inflater, R.layout.item_similar_claims_footer, null, false, component);
    }

    public static ItemSimilarClaimsFooterBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemSimilarClaimsFooterBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Binds an existing view of item_similar_claims_footer and casts the result to this type.
        return (ItemSimilarClaimsFooterBinding)bind(component, view, R.layout.item_similar_claims_footer);
    }
}
