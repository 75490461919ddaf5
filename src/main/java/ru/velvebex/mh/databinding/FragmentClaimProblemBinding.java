/*
 * Abstract binding for the claim problem layout: it keeps typed references to the two NotifyView
 * panels and the problem RecyclerView, holds the bindable view model, and offers static inflate
 * and bind factories. Every factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_claim_problem, and the library then supplies the concrete binding for that
 * layout. The overloads without a component argument pass DataBindingUtil's default component.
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
import androidx.recyclerview.widget.RecyclerView;

import ru.velvebex.mh.R;
import ru.velvebex.mh.presentation.common.view.uiView.NotifyView;
import ru.velvebex.mh.presentation.modules.claims.problem.contract.ClaimProblemVmContract;

@SuppressWarnings("deprecation")
public abstract class FragmentClaimProblemBinding extends ViewDataBinding {
    @NonNull
    public final NotifyView nvEmpty;
    @NonNull
    public final NotifyView nvError;
    @NonNull
    public final RecyclerView rvProblem;
    @Bindable
    protected ClaimProblemVmContract.ViewModel mViewModel;

    /**
     * _localFieldCount sizes the slots ViewDataBinding reserves for observed objects; the views
     * arrive already found in the inflated tree.
     */
    protected FragmentClaimProblemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            NotifyView nvEmpty, NotifyView nvError, RecyclerView rvProblem) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nvEmpty = nvEmpty;
        this.nvError = nvError;
        this.rvProblem = rvProblem;
    }

    /**
     * Left abstract because storing the model is not enough: the concrete binding must also
     * observe it and schedule a rebind.
     */
    public abstract void setViewModel(@Nullable ClaimProblemVmContract.ViewModel viewModel);

    @Nullable
    public ClaimProblemVmContract.ViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentClaimProblemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated tree is added to root; with false root only supplies
        // layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentClaimProblemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentClaimProblemBinding>inflateInternal(inflater, R.layout.fragment_claim_problem, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentClaimProblemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentClaimProblemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is given, so the new root view gets no container layout params and is not
        // attached anywhere.
        return ViewDataBinding.<FragmentClaimProblemBinding>inflateInternal(inflater, R.layout.fragment_claim_problem, null, false, component);
    }

    @NonNull
    public static FragmentClaimProblemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentClaimProblemBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Looks up the binding for an already inflated fragment_claim_problem view instead of
        // inflating a new tree.
        return (FragmentClaimProblemBinding)bind(component, view, R.layout.fragment_claim_problem);
    }
}
