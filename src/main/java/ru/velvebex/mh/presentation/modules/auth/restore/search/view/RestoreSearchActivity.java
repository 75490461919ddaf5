/*
 * Shows the restore-account search form, validates the phone or email typed in and asks the
 * presenter to search. Presenter and view model both come from a component built in injectDi, so
 * that method must run before createPresenter and createViewModel. Results arrive only through a
 * property-changed callback on the view model, registered between onStart and onStop. A false
 * accountExist opens a sign-up dialog and a changed error opens an error dialog, and both are kept
 * in fields so onDestroy can dismiss them.
 */
package ru.velvebex.mh.presentation.modules.auth.restore.search.view;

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
import ru.velvebex.mh.databinding.ActivityRestoreSearchAccountBinding;
import ru.velvebex.mh.databinding.LayoutAccountNotExistBinding;
import ru.velvebex.mh.presentation.common.view.activity.BaseActivity;
import ru.velvebex.mh.presentation.common.view.helpers.NotifyDialogs;
import ru.velvebex.mh.presentation.common.view.helpers.input_validation.ValidationUtils;
import ru.velvebex.mh.presentation.common.view.helpers.input_validation.ValidatorBuilder;
import ru.velvebex.mh.presentation.modules.auth.restore.search.assembly.RestoreSearchComponent;
import ru.velvebex.mh.presentation.modules.auth.restore.search.assembly.RestoreSearchDaggerModule;
import ru.velvebex.mh.presentation.modules.auth.restore.search.contract.RestoreSearchVmContract;

public class RestoreSearchActivity extends BaseActivity<RestoreSearchVmContract.ViewModel, RestoreSearchVmContract.Presenter> {

    @SuppressWarnings("unused")
    private final static String TAG = RestoreSearchActivity.class.getSimpleName();

    private RestoreSearchComponent diComponent;
    private ActivityRestoreSearchAccountBinding mBinding;

    private MaterialDialog mErrorDialog;
    private MaterialDialog mAccountNotExistDialog;

    public static Intent createIntent(Activity activity) {
        return new Intent(activity, RestoreSearchActivity.class);
    }

    @Override
    protected void injectDi() {
        diComponent = AppDelegate.get().presentationComponents().restoreSearchComponent(new RestoreSearchDaggerModule());
    }

    @Override
    protected RestoreSearchVmContract.Presenter createPresenter() {
        return diComponent.getPresenter();
    }

    @Override
    protected RestoreSearchVmContract.ViewModel createViewModel() {
        return diComponent.getViewModel();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_restore_search_account);
        mBinding.setViewModel(getViewModel());

        setToolbar(true);

        String desc = getString(R.string.fragment_search_phone_message, getString(R.string.app_name));
        mBinding.txtDescription.setText(desc);

        // The field is filled from the view model's phone or email, so a value already held there,
        // such as one set through onObtainedRestorePhone, appears on screen.
        mBinding.etxtPhone.setText(getViewModel().getPhoneOrEmail());

        // The presenter is called only when validation passes; otherwise no request is made.
        mBinding.btnSearch.setOnClickListener(view -> {
            if (validateField()) {
                getPresenter().searchAccount();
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
        // The observer is live only while the activity is started, so a property that changes
        // while it is stopped opens no dialog.
        getViewModel().addOnPropertyChangedCallback(vmObserver);
    }

    @Override
    protected void onStop() {
        getViewModel().removeOnPropertyChangedCallback(vmObserver);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // Dialogs still showing are dismissed first, since a dialog left open after its activity
        // is destroyed leaks that window.
        NotifyDialogs.dismissDialog(mErrorDialog);
        NotifyDialogs.dismissDialog(mAccountNotExistDialog);

        super.onDestroy();
    }

    private boolean validateField() {

        // Earlier error marks on both the layout and the text field are cleared first, so a
        // message from the last attempt doesn't linger once the input is valid.
        resetErrors();

        String requiredTitle = getString(R.string.validation_error_required);
        String validTitle = getString(R.string.validation_error_phone_email);

        // Two rules apply to the same field: it must not be empty and it must look like a phone
        // number or email address.
        return new ValidatorBuilder()
                .addRequiredValidation(mBinding.inplPhone, mBinding.etxtPhone, requiredTitle)
                .addPhoneEmailValidation(mBinding.inplPhone, mBinding.etxtPhone, validTitle)
                .build()
                .validate();

    }

    private void resetErrors() {
        mBinding.inplPhone.setError(null);
        mBinding.etxtPhone.setError(null);
    }

    private Observable.OnPropertyChangedCallback vmObserver = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            RestoreSearchVmContract.ViewModel vm = (RestoreSearchVmContract.ViewModel) sender;

            // Only a false accountExist reacts here; a true value shows nothing, because the
            // presenter opens the confirm screen itself in that case.
            if (propertyId == BR.accountExist) {
                boolean isValid = vm.getAccountExist();

                if (!isValid) {
                    showAccountNotExist();
                }
            } else if (propertyId == BR.error) {
                mErrorDialog = NotifyDialogs.getErrorDialog(getActivity(), vm.getError()).show();
            }
        }
    };

    private void showAccountNotExist() {
        LayoutAccountNotExistBinding binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.layout_account_not_exist, null, false);
        if (binding == null) {
            return;
        }

        String phoneOrEmail = getViewModel().getPhoneOrEmail();
        // The wording depends on whether the entered text is an email; anything else gets the
        // phone wording, with the value inserted into the message.
        boolean isEmail = ValidationUtils.isEmail(phoneOrEmail);
        String desc = getString(isEmail ? R.string.fragment_account_not_exist_email : R.string.fragment_account_not_exist_phone, phoneOrEmail);
        binding.setDesc(desc);

        View view = binding.getRoot();

        // The positive button goes through the presenter to the router, which finishes this
        // activity; the negative button has no handler of its own.
        mAccountNotExistDialog = new MaterialDialog.Builder(this)
                .customView(view, true)
                .positiveColorRes(R.color.colorAccent)
                .negativeColorRes(R.color.gray_xdark)
                .positiveText(R.string.fragment_phone_not_exist_sign_up)
                .negativeText(android.R.string.cancel)
                .onPositive((dialog, which) -> getPresenter().onClickSignUp())
                .show();
    }

}
