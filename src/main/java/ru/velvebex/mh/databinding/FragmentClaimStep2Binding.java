/*
 * Abstract binding for the second claim step layout: it exposes the next button, the problem
 * description field and its TextInputLayout, the rvAttachPhotos list and the NestedScrollView, and
 * holds the bindable view model. Each static inflate and bind overload ends in ViewDataBinding
 * with R.layout.fragment_claim_step2, and those without a component argument pass
 * DataBindingUtil's default component.
 */
package ru.velvebex.mh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;

import ru.velvebex.mh.R;
import ru.velvebex.mh.presentation.modules.claims.step2.contract.ClaimStep2VmContract;

@SuppressWarnings("deprecation")
public abstract class FragmentClaimStep2Binding extends ViewDataBinding {
    @NonNull
    public final Button btnNext;
    @NonNull
    public final EditText etxtProblemDescription;
    @NonNull
    public final TextInputLayout floatProblemDescription;
    @NonNull
    public final RecyclerView rvAttachPhotos;
    @NonNull
    public final NestedScrollView scrollView;
    @Bindable
    protected ClaimStep2VmContract.ViewModel mViewModel;

    /**
     * The five views arrive already found in the inflated tree; _localFieldCount sizes the
     * observed-object slots.
     */
    protected FragmentClaimStep2Binding(Object _bindingComponent, View _root, int _localFieldCount,
            Button btnNext, EditText etxtProblemDescription, TextInputLayout floatProblemDescription,
            RecyclerView rvAttachPhotos, NestedScrollView scrollView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnNext = btnNext;
        this.etxtProblemDescription = etxtProblemDescription;
        this.floatProblemDescription = floatProblemDescription;
        this.rvAttachPhotos = rvAttachPhotos;
        this.scrollView = scrollView;
    }

    /**
     * Abstract so the concrete binding can observe the model and request a rebind besides storing
     * it.
     */
    public abstract void setViewModel(@Nullable ClaimStep2VmContract.ViewModel viewModel);

    @Nullable
    public ClaimStep2VmContract.ViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentClaimStep2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root still supplies the layout params for the new root view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentClaimStep2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentClaimStep2Binding>inflateInternal(inflater, R.layout.fragment_claim_step2, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentClaimStep2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentClaimStep2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates without a parent, so the root view gets no container layout params.
        return ViewDataBinding.<FragmentClaimStep2Binding>inflateInternal(inflater, R.layout.fragment_claim_step2, null, false, component);
    }

    @NonNull
    public static FragmentClaimStep2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentClaimStep2Binding bind(@NonNull View view,
            @Nullable Object component) {
        // Binds an existing view inflated from fragment_claim_step2 rather than inflating a new
        // tree; the result is cast to this type.
        return (FragmentClaimStep2Binding)bind(component, view, R.layout.fragment_claim_step2);
    }
}
