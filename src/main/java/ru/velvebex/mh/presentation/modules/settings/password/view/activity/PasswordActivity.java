/*
 * Change-password screen: it binds the view model into the layout, checks the three password
 * fields locally and then asks the presenter to submit. Dependency injection supplies both the
 * presenter and the view model from a PasswordComponent built in injectDi, which must run before
 * createPresenter and createViewModel read diComponent. While the activity is started, a property
 * callback watches the view model for a submit error, shown on the new-password field, and for the
 * SUCCESS state, which opens a dialog that closes the screen.
 */
package ru.velvebex.mh.presentation.modules.settings.password.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;

import com.afollestad.materialdialogs.MaterialDialog;

import ru.velvebex.mh.BR;
import ru.velvebex.mh.R;
import ru.velvebex.mh.application.AppDelegate;
import ru.velvebex.mh.databinding.ActivityPasswordChangeBinding;
import ru.velvebex.mh.presentation.common.view.activity.BaseActivity;
import ru.velvebex.mh.presentation.common.view.helpers.NotifyDialogs;
import ru.velvebex.mh.presentation.common.view.helpers.input_validation.ValidatorBuilder;
import ru.velvebex.mh.presentation.modules.settings.password.assembly.PasswordComponent;
import ru.velvebex.mh.presentation.modules.settings.password.assembly.PasswordDaggerModule;
import ru.velvebex.mh.presentation.modules.settings.password.contract.PasswordVmContract;

public class PasswordActivity extends BaseActivity<PasswordVmContract.ViewModel, PasswordVmContract.Presenter> {
    private static final String TAG = PasswordActivity.class.getSimpleName();

    private ActivityPasswordChangeBinding mBinding;
    /**
     * Set in injectDi and read by createPresenter and createViewModel; it is null until injectDi
     * has run.
     */
    private PasswordComponent diComponent;
    /**
     * Kept so that onDestroy can dismiss a dialog that is still on screen.
     */
    private MaterialDialog mSuccessDialog;
    private MaterialDialog mErrorDialog;

    public static Intent createIntent(Activity activity) {
        return new Intent(activity, PasswordActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_password_change);
        // Field text and states flow through data binding, and the presenter reads the entered
        // passwords from this same view model in setPass.
        mBinding.setViewModel(getViewModel());
        setToolbar();

        // Any touch on one of the three fields re-enables the submit button; returning false lets
        // the field still handle the touch normally, for focus and cursor placement.
        mBinding.etxtNewPass.setOnTouchListener((view, motionEvent) -> {
            enableReadyBtn();
            return false;
        });
        mBinding.etxtCurrentPass.setOnTouchListener((view, motionEvent) -> {
            enableReadyBtn();
            return false;
        });
        mBinding.etxtRepeatPass.setOnTouchListener((view, motionEvent) -> {
            enableReadyBtn();
            return false;
        });

        mBinding.btnReady.setOnClickListener(view -> ready());
        // The error view's button asks the presenter to retry the permission check, which the
        // presenter ignores while a request is running.
        mBinding.nvError.setOnBtnClickListener(view -> getPresenter().retry());
    }

    @Override
    protected void injectDi() {
        diComponent = AppDelegate.get().presentationComponents().passwordComponent(new PasswordDaggerModule());
    }

    @Override
    protected PasswordVmContract.Presenter createPresenter() {
        return diComponent.getPasswordPresenter();
    }

    @Override
    protected PasswordVmContract.ViewModel createViewModel() {
        return diComponent.getPasswordViewModel();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The observer is registered only between onStart and onStop, so changes made while the
        // activity is stopped are not seen; a SUCCESS set and reset to INITIAL in that window
        // shows no dialog.
        getViewModel().addOnPropertyChangedCallback(vmObserver);
    }

    @Override
    protected void onStop() {
        getViewModel().removeOnPropertyChangedCallback(vmObserver);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Open dialogs are dismissed so that no dialog window stays attached to the destroyed
        // activity.
        forceDismissDialog(mSuccessDialog);
        forceDismissDialog(mErrorDialog);
    }

    private Observable.OnPropertyChangedCallback vmObserver = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            PasswordVmContract.ViewModel vm = (PasswordVmContract.ViewModel) sender;
            // binding property ids of errorReady and stateReady
            if (propertyId == BR.errorReady) {
                mBinding.etxtNewPass.setError(vm.getErrorReady());
            } else if (propertyId == BR.stateReady) {
                // Only SUCCESS is acted on; the presenter resets the state to INITIAL right after
                // setting it, so the value has to be checked inside this callback rather than read
                // later.
                if (PasswordVmContract.StateReady.SUCCESS.equals(vm.getStateReady())) {
                    showSuccess();
                }
            }
        }
    };

    private void showSuccess() {
        // Confirming the dialog finishes the activity and returns to the previous screen.
        MaterialDialog.SingleButtonCallback singleButtonCallback = (dialog, which) -> finish();

        mSuccessDialog = new MaterialDialog.Builder(this)
                .content(R.string.activity_settings_password_successfully_changed)
                .positiveText(android.R.string.ok)
                .onPositive(singleButtonCallback)
                .show();
    }

    private void showError(String msg) {
        if (msg == null) return;

        mErrorDialog = NotifyDialogs.getErrorDialog(getActivity(), msg)
                .show();
    }

    /**
     * Skips a dialog that was never created or is no longer showing.
     */
    private void forceDismissDialog(MaterialDialog dialog) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    private void enableReadyBtn() {
        mBinding.btnReady.setEnabled(true);
    }

    private void ready() {
        String reqErrMsg = getString(R.string.validation_error_required);
        String eqsErrMsg = getString(R.string.activity_settings_password_not_equals);

        // All three fields must be non-empty and the new password must equal the repeated one; for
        // example, new "abc" with repeat "abd" fails the equality check, and setPass is not
        // called.
        boolean isValid = new ValidatorBuilder()
                .addRequiredValidation(mBinding.etxtCurrentPass, reqErrMsg)
                .addRequiredValidation(mBinding.etxtNewPass, reqErrMsg)
                .addRequiredValidation(mBinding.etxtRepeatPass, reqErrMsg)
                .addFieldEqualsValidation(mBinding.etxtNewPass, mBinding.etxtRepeatPass, eqsErrMsg)
                .build()
                .validate();

        if (isValid)
            getPresenter().setPass();
    }
}
