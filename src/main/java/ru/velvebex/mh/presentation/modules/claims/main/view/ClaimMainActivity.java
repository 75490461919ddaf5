/*
 * Runs the claim screen for the Home that the launching Intent carries. createIntent wraps the
 * Home with Parceler, injectDi unwraps it into a Dagger component, and createPresenter takes the
 * presenter from that component, so injectDi must run before createPresenter. onCreate binds the
 * layout to the view model. While the activity is started, vmObserver reacts to view model
 * changes: a view action opens a cancel confirmation dialog, and a state change swaps the title.
 * The cancel button and back presses go to the presenter.
 */
package ru.velvebex.mh.presentation.modules.claims.main.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;

import com.afollestad.materialdialogs.MaterialDialog;

import org.parceler.Parcels;

import ru.velvebex.mh.BR;
import ru.velvebex.mh.R;
import ru.velvebex.mh.application.AppDelegate;
import ru.velvebex.mh.data.model.presentation.home.Home;
import ru.velvebex.mh.databinding.ActivityClaimMainBinding;
import ru.velvebex.mh.databinding.LayoutClaimCancelBinding;
import ru.velvebex.mh.presentation.common.view.activity.BaseActivity2;
import ru.velvebex.mh.presentation.common.view.helpers.NotifyDialogs;
import ru.velvebex.mh.presentation.common.view.uiView.bottomsheetdialog.listener.ItemClickListener;
import ru.velvebex.mh.presentation.modules.claims.main.assembly.ClaimMainComponent;
import ru.velvebex.mh.presentation.modules.claims.main.assembly.ClaimMainDaggerModule;
import ru.velvebex.mh.presentation.modules.claims.main.contract.ClaimMainVmContract;

public class ClaimMainActivity extends BaseActivity2<ClaimMainVmContract.ViewModel, ClaimMainVmContract.Presenter>
        implements ItemClickListener {

    private static final String TAG = ClaimMainActivity.class.getSimpleName();

    /**
     * Extra key built from the class's simple name, for example "ClaimMainActivity_ARG_HOME";
     * createIntent and injectDi must use the same key.
     */
    private static final String ARG_HOME = TAG + "_ARG_HOME";

    /**
     * Set in injectDi and read by createPresenter; it stays null until injectDi has run.
     */
    private ClaimMainComponent diComponent;
    private ActivityClaimMainBinding mBinding;
    /**
     * Built on the first cancel request, reshown on later requests, and dismissed in onDestroy.
     */
    private MaterialDialog mCancelDialog;

    /**
     * Wraps the Home with Parcels.wrap because the Intent can only carry a Parcelable.
     */
    public static Intent createIntent(Activity activity, Home home) {
        Intent intent = new Intent(activity, ClaimMainActivity.class);
        intent.putExtra(ARG_HOME, Parcels.wrap(home));
        return intent;
    }

    @Override
    protected void injectDi() {
        // Reverses the wrap done in createIntent under the same ARG_HOME key.
        Home home = Parcels.unwrap(this.getIntent().getParcelableExtra(ARG_HOME));
        this.diComponent = AppDelegate.get().presentationComponents().claimMainComponent(
                new ClaimMainDaggerModule(home));
    }

    @Override
    protected ClaimMainVmContract.Presenter createPresenter() {
        return diComponent.getPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_claim_main);
        mBinding.setViewModel(getViewModel());

        setToolbar();

        // The button only reports the click; the presenter decides what follows, usually by
        // setting a view action that vmObserver picks up.
        mBinding.btnCancel.setOnClickListener(view -> getPresenter().onClickCancel());
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Paired with the removal in onStop, so callbacks only arrive while the activity is
        // visible. Changes made while it is stopped are not replayed here, and the title is only
        // reset on a later state change.
        getViewModel().addOnPropertyChangedCallback(vmObserver);
    }

    @Override
    protected void onStop() {
        // Removed before super.onStop, mirroring the order used for registration.
        getViewModel().removeOnPropertyChangedCallback(vmObserver);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // Closes the cancel dialog before the activity goes away so its window is not left
        // attached.
        NotifyDialogs.dismissDialog(mCancelDialog);
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {

        ClaimMainVmContract.ViewModel model = getViewModel();

        // STATE_STEP_FINAL and anything other than STATE_STEP2 or STATE_STEP3 ask the presenter to
        // cancel and keep the activity open. STATE_STEP3 and STATE_STEP2 step the presenter back
        // one step and then let the default back handling run.
        if (model.getState() == ClaimMainVmContract.STATE_STEP_FINAL) {
            getPresenter().onClickCancel();
            return;
        } else if (model.getState() == ClaimMainVmContract.STATE_STEP3) {
            getPresenter().onStep2();
        } else if (model.getState() == ClaimMainVmContract.STATE_STEP2) {
            getPresenter().onStep1();
        } else {
            getPresenter().onClickCancel();
            return;
        }

        // Reached only after a presenter step-back call, so the step change is requested before
        // the default handling runs.
        super.onBackPressed();
    }

    /**
     * Registered only on this activity's view model, so the sender can be cast to the contract
     * type. Other property ids, such as the step flags or home, are ignored here.
     */
    private Observable.OnPropertyChangedCallback vmObserver = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {

            ClaimMainVmContract.ViewModel model = (ClaimMainVmContract.ViewModel) sender;

            if (propertyId == BR.viewAction) {
                handleViewAction(model);
            }

            else if (propertyId == BR.state) {
                // STATE_STEP_FINAL is the same state in which getStepFinalEnabled returns true.
                if (model.getState() == ClaimMainVmContract.STATE_STEP_FINAL) {
                    ClaimMainActivity.this.setTitle(R.string.fragment_claim_created_success_title);
                } else {
                    ClaimMainActivity.this.setTitle(R.string.activity_main_claim_title);
                }
            }
        }
    };

    /**
     * Only CANCEL_DIALOG has a case; NOP and any other action fall through with no effect.
     */
    private void handleViewAction(ClaimMainVmContract.ViewModel model) {

        switch (model.getViewAction()) {

            case CANCEL_DIALOG:
                showCancelDialog();
                break;
        }
    }

    /**
     * A fresh custom view is inflated on every call, but it is only used when the dialog is first
     * built. After that the cached dialog is shown again only if it is hidden, so repeated
     * requests never stack dialogs. The positive button asks the presenter to close the claim, and
     * the negative button has no handler.
     */
    private void showCancelDialog() {

        LayoutClaimCancelBinding binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.layout_claim_cancel, null, false);

        // If inflation yields no binding, no dialog is created or shown.
        if (binding != null) {

            View customView = binding.getRoot();

            if (mCancelDialog == null) {
                mCancelDialog = new MaterialDialog.Builder(this)
                        .customView(customView, true)
                        .positiveColorRes(R.color.colorAccent)
                        .negativeColorRes(R.color.gray_xdark)
                        .positiveText(R.string.str_yes)
                        .negativeText(R.string.str_no)
                        .onPositive((dialog, which) -> getPresenter().onCloseClaim())
                        .show();

            } else if (!mCancelDialog.isShowing()) {
                mCancelDialog.show();
            }
        }
    }

    /**
     * Forwards photo source picks from the bottom sheet to the presenter, with type and position
     * unchanged.
     */
    @Override
    public void onItem(int type, int position) {
        getPresenter().onItemPhotoSourceClick(type, position);
    }
}
