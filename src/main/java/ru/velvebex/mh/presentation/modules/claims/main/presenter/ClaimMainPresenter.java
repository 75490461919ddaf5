/*
 * Drives the multi-step claim flow, keeping the shown screen as a state in the view model and
 * asking the router to swap step fragments. It moves forward when sticky EventBus events report
 * that a step has finished. Router callbacks set the state only after a fragment transaction is
 * committed, while the step-finished handlers set it before they navigate. Cancel asks the
 * interactor whether claim data is empty; the answer either finishes the activity or shows a
 * cancel dialog. Listener links to the interactor and router are set in the constructor and
 * cleared in destroy, and EventBus registration follows attachView and detachView.
 */
package ru.velvebex.mh.presentation.modules.claims.main.presenter;

import com.zentenor.mixture.interactor.MvpInteractor;
import com.zentenor.mixture.presenter.AbstractPresenter;
import com.zentenor.mixture.view.AndroidComponent;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import ru.velvebex.mh.presentation.modules.claims.main.ClaimMainModuleInput;
import ru.velvebex.mh.presentation.modules.claims.main.contract.ClaimMainInteractorContract;
import ru.velvebex.mh.presentation.modules.claims.main.contract.ClaimMainRouterContract;
import ru.velvebex.mh.presentation.modules.claims.main.contract.ClaimMainVmContract;
import ru.velvebex.mh.presentation.modules.claims.step1.ClaimStep1ModuleInput;
import ru.velvebex.mh.presentation.modules.claims.step2.ClaimStep2ModuleInput;
import ru.velvebex.mh.presentation.modules.claims.step3.ClaimStep3ModuleInput;
import ru.velvebex.mh.presentation.modules.claims.stepfinal.ClaimStepFinalModuleInput;

public class ClaimMainPresenter extends AbstractPresenter<ClaimMainVmContract.ViewModel>
        implements ClaimMainInteractorContract.Presenter, ClaimMainVmContract.Presenter,
        ClaimMainRouterContract.Presenter {

    private final ClaimMainInteractorContract.Interactor interactor;
    private final ClaimMainRouterContract.Router router;

    @Inject
    public ClaimMainPresenter(final ClaimMainVmContract.ViewModel viewModel,
                              final ClaimMainInteractorContract.Interactor interactor,
                              final ClaimMainRouterContract.Router router) {
        super(viewModel);
        this.interactor = interactor;
        this.router = router;
        // The interactor and router both call back into this presenter, so these links must exist
        // before either is used.
        interactor.setListener(this);
        router.setListener(this);
    }

    @Override
    public void attachView(final AndroidComponent view) {
        super.attachView(view);
        final ClaimMainVmContract.ViewModel vm = getViewModel();
        // STATE_INITIAL means the flow has not started, so it moves to STATE_PREPARING and shows
        // step 1. In STATE_PREPARING, step 1 is shown again only while the interactor is idle. Any
        // other state leaves the fragments as they are.
        final int state = vm.getState();
        switch (state) {
            case ClaimMainVmContract.STATE_INITIAL:
                vm.setState(ClaimMainVmContract.STATE_PREPARING);
                // The lambda calls vm.getHome() when the action runs, not when it is queued, so it
                // reads the Home held at that moment.
                applyAction(v -> router.showStep1Screen(v, vm.getHome()));
                break;
            case ClaimMainVmContract.STATE_PREPARING:
                if (interactor.getState().equals(MvpInteractor.State.IDLE)) {
                    applyAction(v -> router.showStep1Screen(v, vm.getHome()));
                }
                break;
        }
        // EventBus throws if the same subscriber is registered twice, so this guard lets
        // attachView run again safely; because the handlers are sticky, registering delivers at
        // once any step-finished event posted while the view was detached.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    //==============================================================================================
    //=========================================INTERFACE MVP========================================
    @Override
    public void detachView() {
        // Pairs with the register in attachView; sticky events posted while detached stay stored
        // by EventBus and arrive on the next attach.
        EventBus.getDefault().unregister(this);
        super.detachView();
    }

    @Override
    public void destroy() {
        // Listeners are cleared before the interactor is destroyed, so any later callback finds no
        // listener; ClaimMainInteractor.isEmptyClaimData checks for null and then does nothing.
        super.destroy();
        interactor.setListener(null);
        router.setListener(null);
        interactor.destroy();
    }
    //=====================================END INTERFACE MVP========================================
    //==============================================================================================

    //==============================================================================================
    //=====================================INTERFACE ROUTER PRESENTER===============================
    @Override
    public void onCheckScreenDisplayed() {
        // The router calls these only after setTargetFragment has committed a transaction, so the
        // state records a screen that was actually swapped in, not merely requested.
        getViewModel().setState(ClaimMainVmContract.STATE_CHECK_CLAIM);
    }

    @Override
    public void onStep1Displayed() {
        getViewModel().setState(ClaimMainVmContract.STATE_STEP1);
    }

    @Override
    public void onStep2Displayed() {
        getViewModel().setState(ClaimMainVmContract.STATE_STEP2);
    }

    @Override
    public void onStep3Displayed() {
        getViewModel().setState(ClaimMainVmContract.STATE_STEP3);
    }

    @Override
    public void onStepFinalDisplayed() {
        getViewModel().setState(ClaimMainVmContract.STATE_STEP_FINAL);
    }
    //==================================END INTERFACE ROUTER PRESENTER==============================
    //==============================================================================================

    //==============================================================================================
    //===================================INTERFACE EVENT BUS PRESENTER==============================
    @Subscribe(sticky = true)
    public void onEvent(final ClaimStep1ModuleInput.ClaimStep1FinishedEvent event) {
        // The state is set before navigating, and the sticky event is removed so the next
        // registration in attachView cannot replay it and push step 2 a second time.
        getViewModel().setState(ClaimMainVmContract.STATE_STEP2);
        EventBus.getDefault().removeStickyEvent(event);
        applyAction(router::showStep2Screen);
    }

    @Subscribe(sticky = true)
    public void onEvent(final ClaimStep2ModuleInput.ClaimStep2FinishedEvent event) {
        // Same pattern as step 1: the state moves to step 3, the event is consumed, then the
        // router shows step 3.
        getViewModel().setState(ClaimMainVmContract.STATE_STEP3);
        EventBus.getDefault().removeStickyEvent(event);
        applyAction(router::showStep3Screen);
    }

    @Subscribe(sticky = true)
    public void onEvent(final ClaimStep3ModuleInput.ClaimStep3FinishedEvent event) {
        // No state change here; onStepFinalDisplayed sets STATE_STEP_FINAL once the final screen is
        // committed.
        EventBus.getDefault().removeStickyEvent(event);
        applyAction(router::showFinishScreen);
    }

    @Subscribe(sticky = true)
    public void onEvent(final ClaimStepFinalModuleInput.ClaimStepFinishCloseMainActivityEvent event) {
        // Removed first so a later attach cannot replay the close; onCloseClaim then wipes the
        // stored claim data and finishes the activity.
        EventBus.getDefault().removeStickyEvent(event);
        onCloseClaim();
    }
    //===============================END INTERFACE EVENT BUS PRESENTER==============================
    //==============================================================================================

    //==============================================================================================
    //=====================================INTERFACE VM PRESENTER===================================
    @Override
    public void onCheckClaim() {
        // The state changes here, before the router is asked for the check screen, unlike the step
        // events, where the router callback also sets it.
        getViewModel().setState(ClaimMainVmContract.STATE_CHECK_CLAIM);
        applyAction(router::showCheckScreen);
    }

    @Override
    public void onStep1() {
        // onStep1, onStep2 and onStep3 only record the state; none of them asks the router to
        // navigate.
        getViewModel().setState(ClaimMainVmContract.STATE_STEP1);
    }

    @Override
    public void onStep2() {
        getViewModel().setState(ClaimMainVmContract.STATE_STEP2);
    }

    @Override
    public void onStep3() {
        getViewModel().setState(ClaimMainVmContract.STATE_STEP3);
    }

    @Override
    public void onClickCancel() {
        // The result arrives through onEmptyClaimData, which ClaimMainInteractor calls before this
        // returns when this presenter is its listener.
        interactor.isEmptyClaimData();
    }

    @Override
    public void onItemPhotoSourceClick(final int sourceRes, final int photoTypeRes) {
        // Posted as a normal, non-sticky event, so only subscribers registered at this moment
        // receive the source and photo-type resource ids.
        EventBus.getDefault().post(new ClaimMainModuleInput.SelectedPhotoSourceEvent(sourceRes, photoTypeRes));
    }
    //===================================END INTERFACE VM PRESENTER=================================
    //==============================================================================================

    //==============================================================================================
    //=====================================INTERFACE INTERACTOR PRESENTER===========================
    @Override
    public void onEmptyClaimData(final boolean isEmpty) {
        if (isEmpty) {
            // With no claim data entered, the activity closes without asking the user.
            applyAction(router::finish);
        } else {
            // CANCEL_DIALOG is set and then at once reset to NOP, which makes it a one-shot
            // signal: afterwards the view model holds NOP, so a later read does not see the dialog
            // request again.
            getViewModel().setViewAction(ClaimMainVmContract.ViewAction.CANCEL_DIALOG);
            getViewModel().setViewAction(ClaimMainVmContract.ViewAction.NOP);
        }
    }

    @Override
    public void onCloseClaim() {
        // The stored claim data is wiped before the activity finishes, so the next claim flow
        // starts with empty data.
        interactor.clearClaimData();
        applyAction(router::finish);
    }
    //===================================END INTERFACE INTERACTOR PRESENTER=========================
    //==============================================================================================
}
