/*
 * Drives the third step of a claim: it loads the user's full profile on the first attach, takes
 * name and phone edits into the view model, runs an SMS confirmation exchange for another phone
 * number, and submits the claim. User actions arrive through the view-model contract methods.
 * These update the view model and start interactor requests, whose results come back through the
 * onObtain/onConfirmation/onNewClaim callbacks and set loading, data or error states and the phone
 * panel state. Each edit to first name, last name or confirmed phone re-runs checkAccessCompleted.
 * A one-second cooldown timer, held in timerSubscription, is stopped on detach and started again
 * on attach.
 */
package ru.velvebex.mh.presentation.modules.claims.step3.presenter;

import android.util.Log;

import com.google.gson.reflect.TypeToken;
import com.zentenor.mixture.presenter.AbstractPresenter;
import com.zentenor.mixture.view.AndroidComponent;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import ru.velvebex.mh.core.error.ErrorHandler;
import ru.velvebex.mh.core.error.ErrorMessage;
import ru.velvebex.mh.core.error.ResendErrorResponse;
import ru.velvebex.mh.data.model.presentation.claim.UserProfileFullInfo;
import ru.velvebex.mh.presentation.modules.claims.step3.contract.ClaimStep3InteractorContract;
import ru.velvebex.mh.presentation.modules.claims.step3.contract.ClaimStep3RouterContract;
import ru.velvebex.mh.presentation.modules.claims.step3.contract.ClaimStep3VmContract;

public class ClaimStep3Presenter extends AbstractPresenter<ClaimStep3VmContract.ViewModel> implements ClaimStep3VmContract.Presenter,
        ClaimStep3InteractorContract.Presenter, ClaimStep3RouterContract.Presenter {

    public static final String TAG = "ClaimStep3Presenter";

    private final ClaimStep3InteractorContract.Interactor interactor;
    private final ClaimStep3RouterContract.Router router;
    /**
     * Current one-second interval that drives the cooldown countdown; startTimer replaces it and
     * stopTimer disposes it.
     */
    private Disposable timerSubscription;

    @Inject
    public ClaimStep3Presenter(ClaimStep3VmContract.ViewModel viewModel, ClaimStep3InteractorContract.Interactor interactor, ClaimStep3RouterContract.Router router) {
        super(viewModel);
        this.interactor = interactor;
        this.router = router;
        // Registering as listener is what routes router and interactor results back into this
        // presenter's callbacks; destroy clears both registrations again.
        router.setListener(this);
        interactor.setListener(this);
    }

    @Override
    public void attachView(AndroidComponent androidComponent) {
        super.attachView(androidComponent);
        // Only INITIAL requests the profile, and the state moves to DATA at once, before the
        // result arrives. A later attach with the same view model therefore does not reload the
        // profile and overwrite edits.
        switch (getViewModel().getViewModelState()) {
            case INITIAL:
                interactor.obtainFullUserInfo();
                getViewModel().setViewModelState(ClaimStep3VmContract.ViewModelState.DATA);
                break;
            default:
                break;
        }
        // Runs on every attach because detachView stops the timer; startTimer itself does nothing
        // once the view model reports the time as over.
        startTimer();
    }

    @Override
    public void detachView() {
        stopTimer();
        super.detachView();
    }

    @Override
    public void destroy() {
        super.destroy();
        router.setListener(null);
        interactor.setListener(null);
        interactor.reset();
    }

    @Override
    public void onClickComplete() {
        ClaimStep3VmContract.ViewModel viewModel = getViewModel();
        // Submits the profile held in the view model, edits included; the outcome arrives in
        // onNewClaimCreated.
        interactor.createNewClaim(viewModel.getUserFullInfo());
        viewModel.setStateCompleted(ClaimStep3VmContract.StateCompleted.LOADING);
    }

    @Override
    public void onClickShowResend() {
        getViewModel().setResendVisibility(true);
    }

    @Override
    public void onClickResend() {
        ClaimStep3VmContract.ViewModel viewModel = getViewModel();
        viewModel.setStateResend(ClaimStep3VmContract.StateResend.LOADING);
        // Resends to the temporary phone stored by onClickConfirmTempPhone; the answer arrives in
        // onConfirmationSmsObtained.
        interactor.obtainConfirmationSms(viewModel.getTempUserPhone());
    }

    @Override
    public void onCancelConfirmClick() {
        ClaimStep3VmContract.ViewModel viewModel = getViewModel();
        boolean haveAttach = viewModel.getUserFullInfo().isHaveAttachedPhoneNumber();

        // Cancel steps the panel back one stage: code entry goes back to phone entry. Phone entry
        // goes to HAVE_ATTACH_PHONE when the profile has an attached number, otherwise to
        // OTHER_PHONE_CONFIRMED. Other states stay unchanged.
        switch (viewModel.getPhonePanelState()) {
            case ENTER_OTHER_PHONE:
                viewModel.setPhonePanelState(haveAttach
                                ? ClaimStep3VmContract.ViewModel.PhonePanelState.HAVE_ATTACH_PHONE
                                : ClaimStep3VmContract.ViewModel.PhonePanelState.OTHER_PHONE_CONFIRMED);
                break;
            case ENTER_CONFIRM_CODE:
                viewModel.setPhonePanelState(ClaimStep3VmContract.ViewModel.PhonePanelState.ENTER_OTHER_PHONE);
                break;
        }
    }

    @Override
    public void onClickEnterOtherPhone() {
        ClaimStep3VmContract.ViewModel viewModel = getViewModel();

        // Both display states open phone entry; ENTER_OTHER_PHONE and ENTER_CONFIRM_CODE are left
        // as they are.
        switch (viewModel.getPhonePanelState()) {
            case HAVE_ATTACH_PHONE:
                viewModel.setPhonePanelState(ClaimStep3VmContract.ViewModel.PhonePanelState.ENTER_OTHER_PHONE);
                break;
            case OTHER_PHONE_CONFIRMED:
                viewModel.setPhonePanelState(ClaimStep3VmContract.ViewModel.PhonePanelState.ENTER_OTHER_PHONE);
                break;
        }
    }

    @Override
    public void onClickConfirmTempPhone(String phone) {
        ClaimStep3VmContract.ViewModel viewModel = getViewModel();
        interactor.obtainConfirmationSms(phone);
        viewModel.setStateResend(ClaimStep3VmContract.StateResend.LOADING);
        // The number stays temporary until its code is checked; only onConfirmationCodeChecked
        // copies it into the confirmed phone.
        viewModel.setTempUserPhone(phone);
    }

    @Override
    public void onClickConfirmVerificationCode(String code) {
        getViewModel().setStateConfirm(ClaimStep3VmContract.StateConfirm.LOADING);
        interactor.checkConfirmationCode(code);
    }

    @Override
    public void changeUserFirstName(String name) {
        getViewModel().setUserFirstName(name);
        checkAccessCompleted();
    }

    @Override
    public void changeUserLastName(String name) {
        getViewModel().setUserLastName(name);
        checkAccessCompleted();
    }

    @Override
    public void changeUserMiddleName(String name) {
        // No completion check here, because checkAccessCompleted does not look at the middle name.
        getViewModel().setUserMiddleName(name);
    }

    @Override
    public void changeUserPhone(String text) {
        getViewModel().setUserConfirmedPhone(text);
        checkAccessCompleted();
    }

    @Override
    public void changeNeedUpdatePhone(boolean need) {
        // Written straight into the profile object, which onClickComplete later submits.
        getViewModel().getUserFullInfo().setNeedUpdatePhone(need);
    }

    @Override
    public void saveTempInfo() {
        ClaimStep3VmContract.ViewModel viewModel = getViewModel();
        // Hands the current profile to the interactor without submitting a claim.
        interactor.setFullUserInfo(viewModel.getUserFullInfo());
    }

    @Override
    public void onObtainFullUserInfo(UserProfileFullInfo fullInfo) {
        ClaimStep3VmContract.ViewModel viewModel = getViewModel();
        boolean haveAttachPhone = fullInfo.isHaveAttachedPhoneNumber();
        // An empty string counts the same as null, so "" gives no temporary phone.
        boolean haveTempPhone = fullInfo.getPhoneNumber() != null && !fullInfo.getPhoneNumber().equals("");

        // An attached phone wins over a stored number. For example, attached=false with number
        // "123" gives OTHER_PHONE_CONFIRMED, and attached=false with a null number gives
        // ENTER_OTHER_PHONE.
        viewModel.setPhonePanelState(haveAttachPhone
                        ? ClaimStep3VmContract.ViewModel.PhonePanelState.HAVE_ATTACH_PHONE
                        : haveTempPhone
                            ? ClaimStep3VmContract.ViewModel.PhonePanelState.OTHER_PHONE_CONFIRMED
                            : ClaimStep3VmContract.ViewModel.PhonePanelState.ENTER_OTHER_PHONE);

        // The profile is stored before the check, so checkAccessCompleted sees the loaded names
        // and phone.
        viewModel.setUserFullInfo(fullInfo);
        checkAccessCompleted();
    }

    @Override
    public void onConfirmationSmsObtained(boolean result, Throwable error) {
        ClaimStep3VmContract.ViewModel viewModel = getViewModel();

        if (error == null) {
            viewModel.setStateResend(ClaimStep3VmContract.StateResend.DATA);

            // If result is false without an error, resend state becomes DATA but the panel and
            // timer stay unchanged.
            if(result) {
                viewModel.setPhonePanelState(ClaimStep3VmContract.ViewModel.PhonePanelState.ENTER_CONFIRM_CODE);
                viewModel.setTimerStartTime(System.currentTimeMillis());
                // Each successful send restarts the cooldown from now with the default length.
                viewModel.setCoolDownTime(viewModel.getDefaultCoolDownTime());
                startTimer();
            }

        } else {
            viewModel.setStateResend(ClaimStep3VmContract.StateResend.ERROR);

            ErrorHandler.ErrorMessageExt ext = ErrorHandler.handlerErrorExt(error, new TypeToken<ResendErrorResponse>() {}.getType());
            ErrorMessage em = ext.getErrorMessage();
            // Only error code 4 is read for a wait time. The extended time is multiplied by 1000;
            // for example, 30 gives a 30000 cooldown starting now.
            if(em.getCode() == 4) {
                ResendErrorResponse extData = (ResendErrorResponse) ext.getExtendedData();
                if(extData != null) {
                    long waitForMs = extData.getTime() * 1000L;

                    viewModel.setTimerStartTime(System.currentTimeMillis());
                    viewModel.setCoolDownTime(waitForMs);
                    startTimer();
                }
            }

            // The description is shown for every failure, code 4 included.
            viewModel.setError(em.getDescription());
        }
    }

    @Override
    public void onConfirmationCodeChecked(boolean result, Throwable error) {
        ClaimStep3VmContract.ViewModel viewModel = getViewModel();

        if (error == null) {
            viewModel.setStateConfirm(ClaimStep3VmContract.StateConfirm.DATA);
            viewModel.setPhonePanelState(ClaimStep3VmContract.ViewModel.PhonePanelState.OTHER_PHONE_CONFIRMED);
            // The verified temporary phone becomes the confirmed one, then the temporary value is
            // cleared and the updated profile is handed to the interactor.
            viewModel.setUserConfirmedPhone(viewModel.getTempUserPhone());
            viewModel.setResendVisibility(false);
            viewModel.setTempUserPhone("");
            interactor.setFullUserInfo(viewModel.getUserFullInfo());
            checkAccessCompleted();
        } else {
            viewModel.setStateConfirm(ClaimStep3VmContract.StateConfirm.ERROR);
            viewModel.setError(ErrorHandler.handlerError(error).getDescription());
        }
    }

    @Override
    public void onNewClaimCreated(boolean result, Throwable error) {
        ClaimStep3VmContract.ViewModel viewModel = getViewModel();

        if (error == null) {
            viewModel.setStateCompleted(ClaimStep3VmContract.StateCompleted.SUCCESS);
            applyAction(router::showFinishScreen);
        } else {
            // Parsed with the ResendErrorResponse type, though only the description is used here.
            ErrorHandler.ErrorMessageExt emExt = ErrorHandler.handlerErrorExt(error, new TypeToken<ResendErrorResponse>() {}.getType());
            viewModel.setError(emExt.getErrorMessage().getDescription());
            viewModel.setStateCompleted(ClaimStep3VmContract.StateCompleted.ERROR);
        }
    }

    /**
     * Sets COMPLETED only when first name, last name and confirmed phone are all non-empty,
     * otherwise NEED_REFACTOR_INFO. For example, first "A", last "" and phone "1" give
     * NEED_REFACTOR_INFO.
     */
    private void checkAccessCompleted() {
        ClaimStep3VmContract.ViewModel viewModel = getViewModel();
        boolean firstName = !viewModel.getUserFirstName().isEmpty();
        boolean lastName = !viewModel.getUserLastName().isEmpty();
        boolean phone = !viewModel.getUserConfirmedPhone().isEmpty();

        if (firstName && lastName && phone) {
            viewModel.setAccessCompletedState(ClaimStep3VmContract.ViewModel.AccessCompleted.COMPLETED);
        } else {
            viewModel.setAccessCompletedState(ClaimStep3VmContract.ViewModel.AccessCompleted.NEED_REFACTOR_INFO);
        }
    }

    private void startTimer() {
        ClaimStep3VmContract.ViewModel viewModel = getViewModel();

        // An expired cooldown skips everything, so the timer is neither shown nor started.
        if(!viewModel.isTimeOver()) {
            viewModel.setTimerVisibility(true);
            // Disposing the old subscription keeps two countdowns from running when start is
            // called twice, for example on attach and again after an SMS result.
            if(timerSubscription != null && !timerSubscription.isDisposed()) {
                timerSubscription.dispose();
            }
            // Observable.interval emits on RxJava's computation scheduler by default, so these
            // callbacks reach the view model off the main thread.
            timerSubscription = Observable.interval(1, TimeUnit.SECONDS)
                    .subscribe(
                        (tick) -> {
                            // Once the remaining time is at or below zero, the next tick stops and
                            // hides the timer instead of ticking further.
                            if(viewModel.getTimerTime() <= 0) {
                                stopTimer();
                            } else {
                                viewModel.tickTimer();
                            }
                        },
                        (error) -> {
                            // On error the timer is only hidden; the interval is not started again
                            // here.
                            Log.e(TAG, "startTimer interval: "+error.getMessage());
                            viewModel.setTimerVisibility(false);
                        }
                    );
        }
    }

    private void stopTimer() {
        if(timerSubscription != null && !timerSubscription.isDisposed()) {
            timerSubscription.dispose();
        }
        // The timer is hidden even when no subscription was running.
        getViewModel().setTimerVisibility(false);
    }
}
