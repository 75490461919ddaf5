/*
 * Declares the typed handles and the view model slot for the claim address layout, plus static
 * factories that inflate R.layout.fragment_claim_address or bind a view already inflated from it.
 * Only two notify views and the address list are exposed; a subclass supplies them after finding
 * them in the tree and implements setViewModel. The non-deprecated overloads forward to the
 * deprecated ones with DataBindingUtil's default component.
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

public abstract class FragmentClaimAddressBinding extends ViewDataBinding {

    @NonNull
    public final ru.velvebex.mh.presentation.common.view.uiView.NotifyView nvEmpty;
    @NonNull
    public final ru.velvebex.mh.presentation.common.view.uiView.NotifyView nvError;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvAddress;
    /**
     * Set only by the subclass's setViewModel, so getViewModel returns null until then.
     */
    @Bindable
    protected ru.velvebex.mh.presentation.modules.claims.address.contract.ClaimAddressVmContract.ViewModel mViewModel;

    /**
     * The views are stored as given; the subclass is responsible for passing views from this
     * layout's tree and the right observable slot count.
     */
    protected FragmentClaimAddressBinding(Object _bindingComponent,
        View _root, int _localFieldCount,
        ru.velvebex.mh.presentation.common.view.uiView.NotifyView nvEmpty,
        ru.velvebex.mh.presentation.common.view.uiView.NotifyView nvError,
        androidx.recyclerview.widget.RecyclerView rvAddress) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nvEmpty = nvEmpty;
        this.nvError = nvError;
        this.rvAddress = rvAddress;
    }
    public abstract void setViewModel(@Nullable ru.velvebex.mh.presentation.modules.claims.address.contract.ClaimAddressVmContract.ViewModel viewModel);
    @Nullable
    public ru.velvebex.mh.presentation.modules.claims.address.contract.ClaimAddressVmContract.ViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static FragmentClaimAddressBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // root provides layout params, and attachToRoot true also adds the inflated tree to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentClaimAddressBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        // The cast relies on the layout id mapping to this binding class inside inflateInternal.
        return (FragmentClaimAddressBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_claim_address, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentClaimAddressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentClaimAddressBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent with attachToRoot false returns a detached tree that the caller must place
        // itself.
        return (FragmentClaimAddressBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_claim_address, null, false, component);
    }

    @NonNull
    public static FragmentClaimAddressBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentClaimAddressBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The view must be the root of a fragment_claim_address tree; existing views are bound and
        // nothing is inflated.
        return (FragmentClaimAddressBinding)bind(component, view, R.layout.fragment_claim_address);
    }


}
