/*
 * Shows a screen where the user types a new password twice and sends it. The dependency component
 * built in injectDi supplies the presenter and the view model. The layout is bound to the view
 * model, and both text fields start with its text. A click checks that both fields are filled,
 * then asks the presenter to send. While the activity is started, an observer on the view model
 * turns a DATA state into a success dialog, whose OK button leads to the main screen, and turns an
 * error into an error dialog.
 */
package ru.velvebex.mh.presentation.modules.auth.restore.password.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;

import com.afollestad.materialdialogs.MaterialDialog;

import ru.velvebex.mh.BR;
import ru.velvebex.mh.R;
import ru.velvebex.mh.application.AppDelegate;
import ru.velvebex.mh.databinding.ActivityRestoreNewPasswordBinding;
import ru.velvebex.mh.databinding.LayoutRestoreSuccessBinding;
import ru.velvebex.mh.presentation.common.view.activity.BaseActivity;
import ru.velvebex.mh.presentation.common.view.helpers.NotifyDialogs;
import ru.velvebex.mh.presentation.common.view.helpers.input_validation.ValidatorBuilder;
import ru.velvebex.mh.presentation.modules.auth.restore.password.assembly.NewPasswordComponent;
import ru.velvebex.mh.presentation.modules.auth.restore.password.assembly.NewPasswordDaggerModule;
import ru.velvebex.mh.presentation.modules.auth.restore.password.contract.NewPasswordVmContract;

public class NewPasswordActivity extends BaseActivity<NewPasswordVmContract.ViewModel, NewPasswordVmContract.Presenter> {

    @SuppressWarnings("unused")
    private static final String TAG = NewPasswordActivity.class.getSimpleName();

    /**
     * A plain intent with no extras; nothing shown here reads from it.
     */
    public static Intent createIntent(Activity fromActivity) {
        return new Intent(fromActivity, NewPasswordActivity.class);
    }

    //####################################################################################
    //######################## Class -------- BaseActivity ###############################
    //####################################################################################
    private NewPasswordComponent diComponent;

    /**
     * Set only in onCreate; validateField and resetErrors depend on it.
     */
    private ActivityRestoreNewPasswordBinding mBinding;

    /**
     * Kept so onDestroy can dismiss whichever dialog is still open; each field stays null if its
     * dialog was never shown.
     */
    private MaterialDialog mErrorDialog;
    private MaterialDialog mSuccessDialog;

    @Override
    protected void injectDi() {
        // createPresenter and createViewModel both read diComponent, so this must run before
        // either of them.
        diComponent = AppDelegate.get().presentationComponents().newPasswordComponent(new NewPasswordDaggerModule());
    }

    @Override
    protected NewPasswordVmContract.Presenter createPresenter() {
        return diComponent.getPresenter();
    }

    @Override
    protected NewPasswordVmContract.ViewModel createViewModel() {
        return diComponent.getViewModel();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_restore_new_password);
        mBinding.setViewModel(getViewModel());
        setToolbar(true);

        // The fields start with the text currently held in the view model.
        mBinding.etxtPassword.setText(getViewModel().getPassword());
        mBinding.etxtPasswordRepeat.setText(getViewModel().getRepeat());

        // Nothing is sent when the validator reports an empty field.
        mBinding.btnChangePass.setOnClickListener(view -> {
            if (validateField()) {
                getPresenter().changePassword();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The observer is attached only between onStart and onStop, so a state or error change
        // made while the activity is stopped opens no dialog.
        getViewModel().addOnPropertyChangedCallback(vmObserver);
    }

    @Override
    protected void onStop() {
        getViewModel().removeOnPropertyChangedCallback(vmObserver);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        NotifyDialogs.dismissDialog(mErrorDialog);
        NotifyDialogs.dismissDialog(mSuccessDialog);
        super.onDestroy();
    }

    //####################################################################################
    //######################## Class -------- util methods ###############################
    //####################################################################################
    private boolean validateField() {
        // Old errors are cleared first, so a field fixed since the last click no longer shows its
        // message.
        resetErrors();

        final String errRequired = getString(R.string.validation_error_required);

        // Only presence is checked: both fields must be non-empty, and the two values are not
        // compared here.
        return new ValidatorBuilder()
                .addRequiredValidation(mBinding.etxtPassword, errRequired)
                .addRequiredValidation(mBinding.etxtPasswordRepeat, errRequired)
                .build()
                .validate();
    }

    private void resetErrors() {
        mBinding.etxtPassword.setError(null);
        mBinding.etxtPasswordRepeat.setError(null);
    }

    private void showSuccessDialog() {
        LayoutRestoreSuccessBinding binding =
                DataBindingUtil.inflate(getLayoutInflater(), R.layout.layout_restore_success, null, false);
        // If inflation returns null, no dialog is shown and mSuccessDialog keeps its earlier
        // value.
        if (binding == null) {
            return;
        }
        View dialogView = binding.getRoot();
        mSuccessDialog = new MaterialDialog.Builder(this)
                .customView(dialogView, true)
                .positiveColorRes(R.color.colorAccent)
                .positiveText(android.R.string.ok)
                .onPositive((dialog, which) -> getPresenter().onClickSuccess())
                .cancelable(false)
                .show();
    }

    //####################################################################################
    //######################## Class -------- Observers ##################################
    //####################################################################################
    private Observable.OnPropertyChangedCallback vmObserver = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable observable, int field) {
            // The callback is only ever added to the view model, so the observable is always that
            // view model.
            NewPasswordVmContract.ViewModel vm = (NewPasswordVmContract.ViewModel) observable;
            switch (field) {
                case BR.state:
                    // Only the DATA state opens the success dialog; EMPTY, LOADING and other
                    // states show nothing here.
                    if (NewPasswordVmContract.State.DATA.equals(vm.getState())) {
                        showSuccessDialog();
                    }
                    break;
                case BR.error:
                    // Each error change opens a new dialog and replaces the stored reference, so
                    // onDestroy dismisses only the latest one.
                    mErrorDialog = NotifyDialogs.getErrorDialog(getActivity(), vm.getError()).show();
                    break;
                default:
                    break;
            }
        }
    };
}
