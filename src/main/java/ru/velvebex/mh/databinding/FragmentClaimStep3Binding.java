/*
 * Declares the typed view holder for the fragment_claim_step3 layout: twenty final view fields
 * filled once by the protected constructor, and a bindable view-model slot whose setter a subclass
 * must provide. Every static inflate and bind overload passes R.layout.fragment_claim_step3 to
 * ViewDataBinding, so the object returned is the concrete binding for that layout. The overloads
 * without a component argument fill it in from DataBindingUtil.getDefaultComponent().
 */
package ru.velvebex.mh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rengwuxian.materialedittext.MaterialEditText;

import ru.velvebex.mh.R;

/**
 * Subclasses decide which views come from which binding slot and how view-model changes reach
 * them; this class only stores references and offers factories.
 */
public abstract class FragmentClaimStep3Binding extends ViewDataBinding {
    @NonNull
    public final TextView btnCancelConfirmStep;
    @NonNull
    public final Button btnClaimCreateComplete;
    @NonNull
    public final Button btnConfirmPhoneNumber;
    @NonNull
    public final Button btnConfirmSmsCode;
    @NonNull
    public final TextView btnEnterOtherPhone;
    @NonNull
    public final Button btnResendSms;
    @NonNull
    public final TextView btnSmsLostQuestion;
    @NonNull
    public final LinearLayout containerConfirmNewPhone;
    @NonNull
    public final LinearLayout containerNewPhone;
    @NonNull
    public final MaterialEditText etxtConfirmCode;
    @NonNull
    public final MaterialEditText etxtConfirmPhone;
    @NonNull
    public final MaterialEditText etxtFirstname;
    @NonNull
    public final MaterialEditText etxtLastname;
    @NonNull
    public final MaterialEditText etxtMiddlename;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final Switch swSavePhoneNumber;
    @NonNull
    public final TextView txtCountdown;
    @NonNull
    public final TextView txtLabelMsg;
    @NonNull
    public final TextView txtLabelQuestion;
    /**
     * Protected so the implementing subclass can assign it in setViewModel; getViewModel returns
     * it unchanged and gives null until a model is set.
     */
    @Bindable
    protected ru.velvebex.mh.presentation.modules.claims.step3.contract.ClaimStep3VmContract.ViewModel mViewModel;

    /**
     * _localFieldCount tells ViewDataBinding how many observable registration slots to reserve.
     * The views follow in alphabetical field order, and callers must pass them in exactly that
     * order because each argument is assigned to the field of the same name.
     */
    protected FragmentClaimStep3Binding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView btnCancelConfirmStep
        , Button btnClaimCreateComplete
        , Button btnConfirmPhoneNumber
        , Button btnConfirmSmsCode
        , TextView btnEnterOtherPhone
        , Button btnResendSms
        , TextView btnSmsLostQuestion
        , LinearLayout containerConfirmNewPhone
        , LinearLayout containerNewPhone
        , MaterialEditText etxtConfirmCode
        , MaterialEditText etxtConfirmPhone
        , MaterialEditText etxtFirstname
        , MaterialEditText etxtLastname
        , MaterialEditText etxtMiddlename
        , ProgressBar progressBar
        , ScrollView scrollView
        , Switch swSavePhoneNumber
        , TextView txtCountdown
        , TextView txtLabelMsg
        , TextView txtLabelQuestion
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancelConfirmStep = btnCancelConfirmStep;
        this.btnClaimCreateComplete = btnClaimCreateComplete;
        this.btnConfirmPhoneNumber = btnConfirmPhoneNumber;
        this.btnConfirmSmsCode = btnConfirmSmsCode;
        this.btnEnterOtherPhone = btnEnterOtherPhone;
        this.btnResendSms = btnResendSms;
        this.btnSmsLostQuestion = btnSmsLostQuestion;
        this.containerConfirmNewPhone = containerConfirmNewPhone;
        this.containerNewPhone = containerNewPhone;
        this.etxtConfirmCode = etxtConfirmCode;
        this.etxtConfirmPhone = etxtConfirmPhone;
        this.etxtFirstname = etxtFirstname;
        this.etxtLastname = etxtLastname;
        this.etxtMiddlename = etxtMiddlename;
        this.progressBar = progressBar;
        this.scrollView = scrollView;
        this.swSavePhoneNumber = swSavePhoneNumber;
        this.txtCountdown = txtCountdown;
        this.txtLabelMsg = txtLabelMsg;
        this.txtLabelQuestion = txtLabelQuestion;
    }

    /**
     * The shown subclass stores the model, registers it in observable slot 0 for property-change
     * callbacks and schedules a rebind.
     */
    public abstract void setViewModel(@Nullable ru.velvebex.mh.presentation.modules.claims.step3.contract.ClaimStep3VmContract.ViewModel viewModel);

    @Nullable
    public ru.velvebex.mh.presentation.modules.claims.step3.contract.ClaimStep3VmContract.ViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentClaimStep3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false the parent only supplies layout parameters and the inflated view
        // is returned unattached, as with LayoutInflater.inflate.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentClaimStep3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentClaimStep3Binding>inflateInternal(inflater, R.layout.fragment_claim_step3, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentClaimStep3Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentClaimStep3Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the root view gets no layout
        // parameters from a container until the caller adds it somewhere.
        return ViewDataBinding.<FragmentClaimStep3Binding>inflateInternal(inflater, R.layout.fragment_claim_step3, null, false, component);
    }
    @NonNull
    public static FragmentClaimStep3Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentClaimStep3Binding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view; the cast holds only if that view was inflated from
        // fragment_claim_step3, since the layout id passed here selects the binding class.
        return (FragmentClaimStep3Binding)bind(component, view, R.layout.fragment_claim_step3);
    }
}
