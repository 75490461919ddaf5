/*
 * Drives the third claim step screen: it binds the layout to the view model, sends typed names,
 * phone numbers, SMS codes and button taps to the presenter, and reacts to view model property
 * changes. createPresenter reads the component that injectDi stores, so it relies on injectDi
 * having run first. The property observer is added in beforeViewAttached and removed in
 * afterViewDetached. While attached, it opens an error dialog, toggles the complete button, or
 * rebinds the whole layout when the phone panel changes. onPause asks the presenter to keep the
 * typed data.
 */
package ru.velvebex.mh.presentation.modules.claims.step3.view.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;
import androidx.fragment.app.Fragment;

import com.zentenor.mixture.view.AbstractFragment;

import ru.velvebex.mh.BR;
import ru.velvebex.mh.R;
import ru.velvebex.mh.application.AppDelegate;
import ru.velvebex.mh.databinding.FragmentClaimStep3Binding;
import ru.velvebex.mh.presentation.common.view.helpers.NotifyDialogs;
import ru.velvebex.mh.presentation.modules.claims.step3.assembly.ClaimStep3Component;
import ru.velvebex.mh.presentation.modules.claims.step3.assembly.ClaimStep3DaggerModule;
import ru.velvebex.mh.presentation.modules.claims.step3.contract.ClaimStep3VmContract;

/**
 * Step three of the claim flow: the applicant's name and a phone confirmed by an SMS code, then
 * the claim is sent.
 */
public class ClaimStep3Fragment
        extends AbstractFragment<ClaimStep3VmContract.ViewModel, ClaimStep3VmContract.Presenter> {
    public static final String TAG = "ClaimStep3Fragment";

    private FragmentClaimStep3Binding mBinding;
    private ClaimStep3Component diComponent;

    public static Fragment newInstance() {
        return new ClaimStep3Fragment();
    }

    /**
     * The sender is cast to the step 3 view model, so this callback must only be added to that
     * model.
     */
    private Observable.OnPropertyChangedCallback vmObserver = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            ClaimStep3VmContract.ViewModel viewModel = (ClaimStep3VmContract.ViewModel) sender;

            if (propertyId == BR.error) {
                // Every BR.error notification opens a new dialog, so setting an error twice shows
                // two dialogs.
                NotifyDialogs.getErrorDialog(getActivity(), viewModel.getError()).show();
            } else if (propertyId == BR.accessCompletedState) {
                // Can run before setupViews has bound the layout, which is why
                // updateCompleteButton checks mBinding for null itself.
                updateCompleteButton(viewModel);
            } else if (propertyId == BR.phonePanelState && mBinding != null) {
                // The panel buttons are bound to the whole view model, so they are re-read here.
                mBinding.invalidateAll();
            }
        }
    };

    @Override
    protected void injectDi() {
        // A new DaggerModule is passed on each call, so each injection gets its own component and
        // presenter graph.
        diComponent = AppDelegate.get().presentationComponents().claimStep3Component(new ClaimStep3DaggerModule());
    }

    @Override
    protected ClaimStep3VmContract.Presenter createPresenter() {
        return diComponent.getPresenter();
    }

    @Override
    protected void beforeViewAttached() {
        super.beforeViewAttached();
        // Added here and removed in afterViewDetached; if either call is dropped, callbacks pile
        // up on the shared view model or stop arriving.
        getViewModel().addOnPropertyChangedCallback(vmObserver);
    }

    @Override
    protected void afterViewDetached() {
        super.afterViewDetached();
        getViewModel().removeOnPropertyChangedCallback(vmObserver);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_claim_step3, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setupViews(view);
    }

    /**
     * What was typed is kept in the claim draft when the screen goes away.
     */
    @Override
    public void onPause() {
        // Saved before super.onPause so the presenter still sees the current field values.
        getPresenter().saveTempInfo();
        super.onPause();
    }

    private void setupViews(View view) {
        // Binds the already inflated view from onCreateView instead of inflating a second layout.
        mBinding = DataBindingUtil.bind(view);
        mBinding.setViewModel(getViewModel());
        mBinding.executePendingBindings();

        // Watchers are added after the first binding, so filling the fields does not echo back.
        mBinding.etxtLastname.addTextChangedListener(new AfterTextChanged(text -> getPresenter().changeUserLastName(text)));
        mBinding.etxtFirstname.addTextChangedListener(new AfterTextChanged(text -> getPresenter().changeUserFirstName(text)));
        mBinding.etxtMiddlename.addTextChangedListener(new AfterTextChanged(text -> getPresenter().changeUserMiddleName(text)));

        mBinding.btnConfirmPhoneNumber.setOnClickListener(v -> {
            // A blank or whitespace-only number marks the field with an error and the presenter is
            // not called.
            if (validateRequired(mBinding.etxtConfirmPhone)) {
                getPresenter().onClickConfirmTempPhone(mBinding.etxtConfirmPhone.getText().toString());
            }
        });
        mBinding.btnConfirmSmsCode.setOnClickListener(v -> {
            if (validateRequired(mBinding.etxtConfirmCode)) {
                getPresenter().onClickConfirmVerificationCode(mBinding.etxtConfirmCode.getText().toString());
            }
        });
        mBinding.btnSmsLostQuestion.setOnClickListener(v -> getPresenter().onClickShowResend());
        mBinding.btnResendSms.setOnClickListener(v -> getPresenter().onClickResend());
        mBinding.btnEnterOtherPhone.setOnClickListener(v -> getPresenter().onClickEnterOtherPhone());
        mBinding.btnCancelConfirmStep.setOnClickListener(v -> getPresenter().onCancelConfirmClick());
        // The switch gets its value before its listener is set, so restoring it does not call
        // changeNeedUpdatePhone.
        mBinding.swSavePhoneNumber.setChecked(getViewModel().getUserFullInfo().isNeedUpdatePhone());
        mBinding.swSavePhoneNumber.setOnCheckedChangeListener((buttonView, isChecked) -> getPresenter().changeNeedUpdatePhone(isChecked));
        mBinding.btnClaimCreateComplete.setOnClickListener(v -> {
            // The non-short-circuit & validates both fields, so with both empty both show the
            // required error, not just the last name.
            if (validateRequired(mBinding.etxtLastname) & validateRequired(mBinding.etxtFirstname)) {
                getPresenter().onClickComplete();
            }
        });
        // Sets the initial enabled state, since the observer only reacts to later
        // accessCompletedState changes.
        updateCompleteButton(getViewModel());
    }

    private void updateCompleteButton(ClaimStep3VmContract.ViewModel viewModel) {
        if (mBinding != null) {
            // Enabled only for COMPLETED; any other value, including null, disables the button.
            mBinding.btnClaimCreateComplete.setEnabled(
                    viewModel.getAccessCompletedState() == ClaimStep3VmContract.ViewModel.AccessCompleted.COMPLETED);
        }
    }

    /**
     * Marks an empty field with the required-field error.
     */
    private boolean validateRequired(EditText editText) {
        // Trimming makes "   " count as empty; setError(null) on the valid path clears a mark left
        // by an earlier attempt.
        if (editText.getText().toString().trim().isEmpty()) {
            editText.setError(getString(R.string.validation_error_required));
            return false;
        }
        editText.setError(null);
        return true;
    }

    private interface TextConsumer {
        void accept(String text);
    }

    /**
     * Turns a TextWatcher into a single callback that gets the field's full text after each edit.
     */
    private static class AfterTextChanged implements TextWatcher {
        private final TextConsumer consumer;

        AfterTextChanged(TextConsumer consumer) {
            this.consumer = consumer;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            consumer.accept(s.toString());
        }
    }
}
