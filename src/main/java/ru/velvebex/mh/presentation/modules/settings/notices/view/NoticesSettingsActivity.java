/*
 * Shows the notices settings screen, passes user actions to the presenter and reacts to view model
 * changes with dialogs. injectDi builds the DI component that createPresenter and createViewModel
 * then read, so it has to run before either of them. onCreate binds the layout to the view model
 * and wires the clicks. Between onStart and onStop a property callback listens for a save result
 * and opens a success or error dialog. onDestroy closes any dialog still showing.
 */
package ru.velvebex.mh.presentation.modules.settings.notices.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;

import com.afollestad.materialdialogs.MaterialDialog;

import ru.velvebex.mh.BR;
import ru.velvebex.mh.R;
import ru.velvebex.mh.application.AppDelegate;
import ru.velvebex.mh.databinding.ActivitySettingsNoticesBinding;
import ru.velvebex.mh.presentation.common.view.activity.BaseActivity;
import ru.velvebex.mh.presentation.common.view.helpers.NotifyDialogs;
import ru.velvebex.mh.presentation.modules.settings.notices.assembly.NoticesSettingsComponent;
import ru.velvebex.mh.presentation.modules.settings.notices.assembly.NoticesSettingsDaggerModule;
import ru.velvebex.mh.presentation.modules.settings.notices.contract.NoticesSettingsVmContract;

public class NoticesSettingsActivity
        extends BaseActivity<NoticesSettingsVmContract.ViewModel, NoticesSettingsVmContract.Presenter> {
    private final static String TAG = "NoticesSettingsActivity";

    //DI
    private NoticesSettingsComponent diComponent;

    //Own
    private ActivitySettingsNoticesBinding mBinding;
    private MaterialDialog mSuccessDialog;
    private MaterialDialog mErrorDialog;

    public static Intent createIntent(Activity from) {
        return new Intent(from, NoticesSettingsActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_settings_notices);
        mBinding.setViewModel(getViewModel());

        setToolbar();

        // A click on any of the three switches only turns the ready button on in the view; the
        // view model's stateReady is not changed here.
        mBinding.switchSounds.setOnClickListener(v -> this.enableReadyBtn());
        mBinding.switchVibration.setOnClickListener(v -> this.enableReadyBtn());
        mBinding.switchNotices.setOnClickListener(v -> this.enableReadyBtn());
        mBinding.cardAlerts.setOnClickListener(v -> getPresenter().clickOnAlertsCard());
        // Saving goes through ready(), which asks the presenter to store the settings; its outcome
        // comes back as stateReady or errorReady changes.
        mBinding.btnReady.setOnClickListener(v -> this.ready());
        mBinding.nvError.setOnBtnClickListener(v -> getPresenter().retry());
    }

    @Override
    protected void injectDi() {
        // Each activity instance gets a fresh module. diComponent stays null until this runs, and
        // the two create methods below would then throw NullPointerException.
        diComponent = AppDelegate.get().presentationComponents()
                .noticesSettingsComponent(new NoticesSettingsDaggerModule());
    }

    @Override
    protected NoticesSettingsVmContract.Presenter createPresenter() {
        return diComponent.getPresenter();
    }

    @Override
    protected NoticesSettingsVmContract.ViewModel createViewModel() {
        return diComponent.getViewModel();
    }

    @Override
    protected void onStart() {
        super.onStart();

        // The callback is attached only while the activity is started and is removed again in
        // onStop, so results that arrive while it is stopped open no dialog.
        getViewModel().addOnPropertyChangedCallback(vmObserver);
        getPresenter().checkTopicsEvent();
    }

    @Override
    protected void onStop() {
        getViewModel().removeOnPropertyChangedCallback(vmObserver);

        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Both dialogs are dismissed here so that none stays on the window of an activity that is
        // gone.
        forceDismissDialog(mSuccessDialog);
        forceDismissDialog(mErrorDialog);
    }

    private Observable.OnPropertyChangedCallback vmObserver = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            NoticesSettingsVmContract.ViewModel vm = (NoticesSettingsVmContract.ViewModel) sender;
            if (propertyId == BR.errorReady) {
                showError(vm.getErrorReady());
            } else if (propertyId == BR.stateReady
                    && NoticesSettingsVmContract.StateReady.SUCCESS.equals(vm.getStateReady())) {
                // Only SUCCESS opens a dialog. setErrorReady sets ERROR and notifies stateReady
                // before errorReady, so this branch does nothing and the error-ready branch shows the
                // message.
                showSuccess();
            }

        }
    };

    private void showSuccess() {
        // Pressing OK closes the screen with finish(), so a successful save ends the settings
        // flow.
        mSuccessDialog = new MaterialDialog.Builder(this)
                .content(R.string.activity_settings_notices_changed)
                .positiveText(android.R.string.ok)
                .onPositive((dialog, which) -> finish())
                .show();
    }

    private void showError(String message) {
        // A null message, for example from setErrorReady(null), opens no dialog even though
        // errorReady was notified.
        if (message == null) return;
        mErrorDialog = NotifyDialogs.getErrorDialog(getActivity(), message)
                .show();
    }

    private void forceDismissDialog(MaterialDialog dialog) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    private void enableReadyBtn() {
        mBinding.btnReady.setEnabled(true);
    }

    private void ready() {
        getPresenter().setNoticesSettings();
    }
}
