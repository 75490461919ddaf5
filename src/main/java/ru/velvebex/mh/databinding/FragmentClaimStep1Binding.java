/*
 * Abstract binding for the first claim step layout: it exposes the next button, address container,
 * flat-number field, arrow image, scroll view and the address and type text views, and holds the
 * bindable view model. Each static inflate and bind overload ends in ViewDataBinding with
 * R.layout.fragment_claim_step1, and those without a component argument pass DataBindingUtil's
 * default component.
 */
package ru.velvebex.mh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rengwuxian.materialedittext.MaterialEditText;

import ru.velvebex.mh.R;
import ru.velvebex.mh.presentation.modules.claims.step1.contract.ClaimStep1VmContract;

@SuppressWarnings("deprecation")
public abstract class FragmentClaimStep1Binding extends ViewDataBinding {
    @NonNull
    public final Button btnNext;
    @NonNull
    public final RelativeLayout containerAddress;
    @NonNull
    public final MaterialEditText etxtFlatNumber;
    @NonNull
    public final ImageView imgArrow;
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final TextView txtAddress;
    @NonNull
    public final TextView txtTypeProblem;
    @NonNull
    public final TextView txtTypeWork;
    @Bindable
    protected ClaimStep1VmContract.ViewModel mViewModel;

    /**
     * Views are received already looked up; _localFieldCount tells ViewDataBinding how many
     * observed objects to track.
     */
    protected FragmentClaimStep1Binding(Object _bindingComponent, View _root, int _localFieldCount,
            Button btnNext, RelativeLayout containerAddress, MaterialEditText etxtFlatNumber,
            ImageView imgArrow, ScrollView scrollView, TextView txtAddress,
            TextView txtTypeProblem, TextView txtTypeWork) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnNext = btnNext;
        this.containerAddress = containerAddress;
        this.etxtFlatNumber = etxtFlatNumber;
        this.imgArrow = imgArrow;
        this.scrollView = scrollView;
        this.txtAddress = txtAddress;
        this.txtTypeProblem = txtTypeProblem;
        this.txtTypeWork = txtTypeWork;
    }

    /**
     * Abstract so the concrete binding can observe the model and request a rebind, not just store
     * it.
     */
    public abstract void setViewModel(@Nullable ClaimStep1VmContract.ViewModel viewModel);

    @Nullable
    public ClaimStep1VmContract.ViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentClaimStep1Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated tree is added to root or root only lends its
        // layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentClaimStep1Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentClaimStep1Binding>inflateInternal(inflater, R.layout.fragment_claim_step1, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentClaimStep1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentClaimStep1Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and no attachment, so the root view has no container layout
        // params.
        return ViewDataBinding.<FragmentClaimStep1Binding>inflateInternal(inflater, R.layout.fragment_claim_step1, null, false, component);
    }

    @NonNull
    public static FragmentClaimStep1Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentClaimStep1Binding bind(@NonNull View view,
            @Nullable Object component) {
        // Binds a view that is already inflated from fragment_claim_step1 instead of inflating a
        // new tree.
        return (FragmentClaimStep1Binding)bind(component, view, R.layout.fragment_claim_step1);
    }
}
