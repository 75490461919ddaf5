/*
 * Shows and edits the common profile settings by wiring a data-bound layout to the injected view
 * model and presenter. createPresenter() and createViewModel() read the component that injectDi()
 * builds, so injectDi() has to run first. Touching a name field or choosing a sex enables the
 * ready button. The ready button checks the first and last names before asking the presenter to
 * save. Errors come back from the view model through a property callback that is active only while
 * the activity is started, and each error is shown once in a dialog. Both dialogs are dismissed
 * when the activity is destroyed.
 */
package ru.velvebex.mh.presentation.modules.settings.profile.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;

import com.afollestad.materialdialogs.MaterialDialog;

import io.reactivex.disposables.CompositeDisposable;

import ru.velvebex.mh.BR;
import ru.velvebex.mh.R;
import ru.velvebex.mh.application.AppDelegate;
import ru.velvebex.mh.data.model.common.Sex;
import ru.velvebex.mh.databinding.ActivityProfileCommonBinding;
import ru.velvebex.mh.presentation.common.view.activity.BaseActivity;
import ru.velvebex.mh.presentation.common.view.helpers.NotifyDialogs;
import ru.velvebex.mh.presentation.common.view.helpers.input_validation.ValidatorBuilder;
import ru.velvebex.mh.presentation.modules.settings.profile.assembly.ProfileCommonComponent;
import ru.velvebex.mh.presentation.modules.settings.profile.assembly.ProfileCommonDaggerModule;
import ru.velvebex.mh.presentation.modules.settings.profile.contract.ProfileCommonVmContract;

public class ProfileCommonActivity
        extends BaseActivity<ProfileCommonVmContract.ViewModel, ProfileCommonVmContract.Presenter> {
    private static final String TAG = "ProfileCommonActivity";

    private MaterialDialog mSelectDialog;
    private MaterialDialog mErrorDialog;
    /**
     * Holds the last error put up in a dialog, so onStart does not show the same error twice.
     */
    private String mShownError;
    private ActivityProfileCommonBinding mBinding;

    private ProfileCommonComponent diComponent;
    private CompositeDisposable compositeSubscription = new CompositeDisposable();

    public static Intent createIntent(Activity activity) {
        return new Intent(activity, ProfileCommonActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_profile_common);
        mBinding.setViewModel(getViewModel());
        // An error kept by a restored view model was already shown before the recreation.
        mShownError = getViewModel().getError();

        setToolbar();

        // Returning false leaves the touch to the field's own handling, so focus and typing still
        // work; enabling the ready button is only a side effect.
        mBinding.etxtFisrtname.setOnTouchListener((v, event) -> {
            enableReadyBtn();
            return false;
        });

        mBinding.etxtLastname.setOnTouchListener((v, event) -> {
            enableReadyBtn();
            return false;
        });

        mBinding.etxtMiddlename.setOnTouchListener((v, event) -> {
            enableReadyBtn();
            return false;
        });

        mBinding.cardSex.setOnClickListener(view -> showSelectSexDialog());

        mBinding.btnReady.setOnClickListener(view -> ready());
    }

    @Override
    protected void injectDi() {
        diComponent = AppDelegate.get().presentationComponents()
                .profileCommonComponent(new ProfileCommonDaggerModule());
    }

    @Override
    protected ProfileCommonVmContract.Presenter createPresenter() {
        return diComponent.getProfilePresenter();
    }

    @Override
    protected ProfileCommonVmContract.ViewModel createViewModel() {
        return diComponent.getProfileViewModel();
    }

    /////////////////////////////////////////////////////////////////////////////////////
    // Activity lifecycle methods
    /////////////////////////////////////////////////////////////////////////////////////

    @Override
    protected void onStart() {
        super.onStart();
        // The callback is attached only between onStart and onStop. An error set while the
        // activity is stopped is re-read here and shown if it has not been shown yet.
        getViewModel().addOnPropertyChangedCallback(vmObserver);
        String error = getViewModel().getError();
        // showError ignores a null error, so a cleared error opens no dialog.
        if (error != mShownError) showError(error);
    }

    @Override
    protected void onStop() {
        getViewModel().removeOnPropertyChangedCallback(vmObserver);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissing here stops a dialog that is still open from outliving the destroyed
        // activity's window.
        forceDismissDialog(mSelectDialog);
        forceDismissDialog(mErrorDialog);
    }

    /////////////////////////////////////////////////////////////////////////////////////
    // Additional components
    /////////////////////////////////////////////////////////////////////////////////////

    private void showSelectSexDialog() {
        String male = getString(R.string.str_male);
        String female = getString(R.string.str_female);

        // Each call builds a new dialog, and only the latest one is kept in mSelectDialog for
        // dismissal on destroy.
        mSelectDialog = new MaterialDialog.Builder(this)
                .items(male, female)
                .itemsCallback(new MaterialDialog.ListCallback() {
                    @Override
                    public void onSelection(MaterialDialog dialog, View view, int which, CharSequence text) {
                        enableReadyBtn();
                        // which is the item position in the order passed to items(): 0 is the male
                        // string and 1 the female string, and any other position changes nothing.
                        switch (which) {
                            case 0:
                                getPresenter().setSex(Sex.MALE);
                                break;
                            case 1:
                                getPresenter().setSex(Sex.FEMALE);
                                break;

                        }
                    }
                }).show();
    }

    private void showError(String error) {
        if (error == null) return;
        // Recorded before the dialog opens, so onStart and the callback agree on which error was
        // last shown.
        mShownError = error;
        // Only the latest error dialog is kept; an earlier one that is still open is replaced in
        // the field, not closed.
        mErrorDialog = NotifyDialogs.getErrorDialog(getActivity(), error).show();
    }

    private void forceDismissDialog(MaterialDialog dialog) {
        // Null means the dialog was never opened, and a dialog that is already closed needs no
        // dismiss.
        if (dialog == null || !dialog.isShowing()) return;
        dialog.dismiss();
    }

    private void enableReadyBtn() {
        mBinding.btnReady.setEnabled(true);
    }

    private void ready() {
        // Both required fields share one message, and the middle name is not checked, so it may
        // stay empty.
        String emptyValidationMsg = getString(R.string.validation_error_required);
        boolean isValid = new ValidatorBuilder()
                .addRequiredValidation(mBinding.etxtFisrtname, emptyValidationMsg)
                .addRequiredValidation(mBinding.etxtLastname, emptyValidationMsg)
                .build()
                .validate();
        // Nothing goes to the presenter unless both the first name and the last name pass the
        // check.
        if (isValid) {
            getPresenter().saveUserProfileSettings();
        }
    }

    /////////////////////////////////////////////////////////////////////////////////////
    // Observers
    /////////////////////////////////////////////////////////////////////////////////////

    private Observable.OnPropertyChangedCallback vmObserver = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            // The sender is the view model this callback was registered on in onStart, so the cast
            // holds.
            ProfileCommonVmContract.ViewModel vm = (ProfileCommonVmContract.ViewModel) sender;
            switch (propertyId) {
                // Only error changes open a dialog; notifications for any other property id are
                // ignored here.
                case BR.error:
                    showError(vm.getError());
                    break;
            }
        }
    };
}
