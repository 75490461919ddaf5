/*
 * View for confirming a phone number or email with a code. The launching screen packs the target
 * and a restore-mode flag into the intent through createIntent. injectDi reads them back to build
 * the DI component, which then supplies the presenter and the view model. Clicks are forwarded to
 * the presenter, the confirm click only after the code field passes validation. While the activity
 * is started, it listens to the view model to show error dialogs.
 */
package ru.velvebex.mh.presentation.modules.auth.confirm.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;

import com.afollestad.materialdialogs.MaterialDialog;

import ru.velvebex.mh.BR;
import ru.velvebex.mh.R;
import ru.velvebex.mh.application.AppDelegate;
import ru.velvebex.mh.databinding.ActivityConfirmBinding;
import ru.velvebex.mh.presentation.common.view.activity.BaseActivity;
import ru.velvebex.mh.presentation.common.view.helpers.NotifyDialogs;
import ru.velvebex.mh.presentation.common.view.helpers.input_validation.ValidatorBuilder;
import ru.velvebex.mh.presentation.modules.auth.confirm.assembly.ConfirmComponent;
import ru.velvebex.mh.presentation.modules.auth.confirm.assembly.ConfirmDaggerModule;
import ru.velvebex.mh.presentation.modules.auth.confirm.contract.ConfirmVmContract;

/**
 * ConfirmActivity - View part of the confirm phone or email screen (Activity).
 */
public class ConfirmActivity
        extends BaseActivity<ConfirmVmContract.ViewModel, ConfirmVmContract.Presenter> {
    private static final String TAG = "ConfirmActivity";
    /**
     * Extra keys are prefixed with TAG, which gives keys specific to this activity.
     */
    private final static String ARG_PHONE_OR_EMAIL = TAG + "_ARG_PHONE_OR_EMAIL";
    private final static String ARG_RESTORE_MODE = TAG + "_ARG_RESTORE_MODE";

    private ActivityConfirmBinding mBinding;
    private MaterialDialog mErrorDialog;
    /**
     * Set in injectDi and read by createPresenter and createViewModel, so injectDi must run before
     * either of them.
     */
    private ConfirmComponent diComponent;

    /**
     * Factory method for create intent for the ConfirmActivity
     */
    public static Intent createIntent(Activity activity, String phoneOrEmail, boolean restoreMode) {
        Intent intent = new Intent(activity, ConfirmActivity.class);
        intent.putExtra(ARG_RESTORE_MODE, restoreMode);
        intent.putExtra(ARG_PHONE_OR_EMAIL, phoneOrEmail);
        return intent;
    }

    @Override
    protected void injectDi() {
        String phoneOrEmail = getIntent().getStringExtra(ARG_PHONE_OR_EMAIL);
        // A missing restore-mode extra falls back to false, the register-account mode; a missing
        // phoneOrEmail extra yields null.
        boolean restoreMode = getIntent().getBooleanExtra(ARG_RESTORE_MODE, false);

        diComponent = AppDelegate.get().presentationComponents().confirmComponent(
                new ConfirmDaggerModule(phoneOrEmail, restoreMode));
    }

    @Override
    protected ConfirmVmContract.Presenter createPresenter() {
        return diComponent.getPresenter();
    }

    @Override
    protected ConfirmVmContract.ViewModel createViewModel() {
        return diComponent.getViewModel();
    }

    //LIFE_CYCLE

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //Setup views and actions:
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_confirm);
        setToolbar(true);

        //Setup onClickListeners
        mBinding.btnConfirm.setOnClickListener(v -> {
            // Validation runs on each click, and the presenter hears about the click only when the
            // code field is filled in.
            if (validateFields()) {
                getPresenter().onClickConfirm();
            }
        });
        mBinding.btnSmsLostQuestion.setOnClickListener(v -> getPresenter().onClickShowResend());
        mBinding.btnResendSms.setOnClickListener(v -> getPresenter().onClickResend());
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onStart() {
        super.onStart();

        // The binding and the callback are attached in onStart, and the callback is removed in
        // onStop, so the view reacts to view-model changes only while it is visible.
        mBinding.setViewModel(getViewModel());

        getViewModel().addOnPropertyChangedCallback(vmObserver);
    }

    @Override
    protected void onStop() {
        getViewModel().removeOnPropertyChangedCallback(vmObserver);

        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // Dismissing a dialog that is still showing before destruction keeps it from outliving its
        // window.
        if (mErrorDialog != null && mErrorDialog.isShowing()) {
            mErrorDialog.dismiss();
        }
        super.onDestroy();
    }


    //VALIDATION

    /**
     * Validate fields on this screen
     *
     * @return true if no error
     */
    private boolean validateFields() {
        // Old errors are cleared first, so a field fixed since the last attempt no longer shows
        // its message.
        resetErrors();
        String validationError = getString(R.string.validation_error_required);
        // There is a single rule: the code field must not be empty. It fails with the shared
        // required-field message.
        return new ValidatorBuilder()
                .addRequiredValidation(mBinding.inplCode, mBinding.etxtCode, validationError)
                .build().validate();
    }

    /**
     * Reset errors indicators for fields on this screen
     */
    private void resetErrors() {
        mBinding.inplCode.setError(null);
        mBinding.etxtCode.setError(null);
    }


    /**
     * ViewModel observer callback
     */
    private Observable.OnPropertyChangedCallback vmObserver = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            ConfirmVmContract.ViewModel vm = (ConfirmVmContract.ViewModel) sender;

            //Show error dialog:
            if (propertyId == BR.error) {
                // Each change of the error property opens a new dialog. Only the latest one is
                // kept in mErrorDialog, and that is the one onDestroy dismisses.
                mErrorDialog = NotifyDialogs.getErrorDialog(getActivity(), vm.getError()).show();
            }
        }
    };
}
