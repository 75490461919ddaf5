/*
 * Drives the confirm-code screen: user clicks set loading states in the view model and start
 * interactor calls, and the interactor's onConfirm and onResend callbacks turn results into view
 * states, navigation, analytics events and error text. attachView registers this presenter as
 * listener of the interactor and router and replays any action whose view state was left LOADING.
 * detachView removes those listeners, and destroy resets the interactor. A one-second RxJava
 * interval counts down the resend cool-down held in the view model; it starts on attach and after
 * a resend, and is disposed on detach or when the time runs out.
 */
package ru.velvebex.mh.presentation.modules.auth.confirm.presenter;

import android.util.Log;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.reflect.TypeToken;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import ru.velvebex.mh.core.error.ErrorHandler;
import ru.velvebex.mh.core.error.ErrorMessage;
import ru.velvebex.mh.core.error.ResendErrorResponse;
import ru.velvebex.mh.presentation.architecture.interactor.MvpInteractor;
import ru.velvebex.mh.presentation.architecture.presenter.AbstractPresenter;
import ru.velvebex.mh.presentation.architecture.view.AndroidComponent;
import ru.velvebex.mh.presentation.common.view.helpers.FabricEventsHelper;
import ru.velvebex.mh.presentation.modules.auth.confirm.contract.ConfirmInteractorContract;
import ru.velvebex.mh.presentation.modules.auth.confirm.contract.ConfirmRouterContract;
import ru.velvebex.mh.presentation.modules.auth.confirm.contract.ConfirmVmContract;

public class ConfirmPresenter extends AbstractPresenter<ConfirmVmContract.ViewModel>
        implements ConfirmInteractorContract.Presenter,
        ConfirmVmContract.Presenter,
        ConfirmRouterContract.Presenter {

    public static final String TAG = "ConfirmPresenter";

    private final ConfirmInteractorContract.Interactor interactor;
    private final ConfirmRouterContract.Router router;
    /**
     * Holds the running one-second countdown subscription; it is null until the first timer start
     * and is replaced each time startTimer subscribes.
     */
    private       Disposable                      timerSubscription;

    @Inject
    public ConfirmPresenter(final ConfirmInteractorContract.Interactor pInteractor,
                            final ConfirmRouterContract.Router pRouter) {

        super();
        interactor = pInteractor;
        router = pRouter;
    }

    @Override
    public void attachView(final ConfirmVmContract.ViewModel pViewModel, final AndroidComponent pAndroidComponent) {
        super.attachView(pViewModel, pAndroidComponent);

        // Set interactor listener
        interactor.setListener(this);

        // Set router listener
        router.setListener(this);

        // Restore confirm action
        switch (pViewModel.getStateConfirm()) {

            // A confirm left in LOADING is sent again only when the interactor reports IDLE, so a
            // call the interactor is still running is not issued a second time.
            case LOADING:
                // Recover confirm
                if (interactor.getState().equals(MvpInteractor.State.IDLE)) {
                    onClickConfirm();
                }
                break;
        }

        // Restore resend action
        switch (pViewModel.getStateResend()) {

            // Resend recovery follows the same rule as confirm, checking the interactor state
            // again after any confirm replay above.
            case LOADING:
                // Recover resend
                if (interactor.getState().equals(MvpInteractor.State.IDLE)) {
                    onClickResend();
                }
                break;
        }

        // Start timer
        startTimer();
    }

    @Override
    public void detachView() {

        // Reset interactor listener
        interactor.setListener(null);

        // Reset router listener
        router.setListener(null);

        // Stop timer
        stopTimer();

        // stopTimer above still calls getViewModel(), so the parent's detach runs last.
        super.detachView();
    }

    @Override
    public void destroy() {
        super.destroy();
        // The interactor is reset only here, not in detachView, so a request started before a
        // detach can still deliver to the presenter attached next.
        interactor.reset();
    }

    /**
     * The state is set to LOADING before the call, so a detach during the request leaves a state
     * that attachView can recover.
     */
    @Override
    public void onClickConfirm() {

        // Get view model
        ConfirmVmContract.ViewModel viewModel = getViewModel();

        // Set view state: loading
        viewModel.setStateConfirm(ConfirmVmContract.StateConfirm.LOADING);

        // Do account confirmation
        interactor.confirm(viewModel.getCode(), viewModel.getRestoreMode());
    }

    @Override
    public void onClickShowResend() {

        // Get view model
        ConfirmVmContract.ViewModel viewModel = getViewModel();

        // Show resend
        viewModel.setResendVisibility(true);
    }

    @Override
    public void onClickResend() {

        // Get view model
        ConfirmVmContract.ViewModel viewModel = getViewModel();

        // Set view state: loading
        viewModel.setStateResend(ConfirmVmContract.StateResend.LOADING);

        // Do resend code
        interactor.resend(viewModel.getPhoneOrEmail(), viewModel.getRestoreMode());
    }

    @Override
    public void onConfirm(final String pToken, final Throwable pError) {

        // Get view model
        ConfirmVmContract.ViewModel viewModel = getViewModel();

        // The analytics instance is obtained from the attached component's activity each time a
        // confirm result arrives.
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(getAndroidComponent().getActivity());

        // Success is judged only by a null error; the token argument is not read here.
        if (pError == null) {

            // Set view state: not loading
            viewModel.setStateConfirm(ConfirmVmContract.StateConfirm.DATA);

            // Show next screen
            if (viewModel.getRestoreMode()) {
                router.showSetNewPasswordScreen(getAndroidComponent());

            } else {
                // Only the sign-up path logs a successful sign-up event, but a failed event is
                // logged in both modes.
                FabricEventsHelper.signUpEvent(mFirebaseAnalytics, "phoneOrEmail", true);
                router.showMainScreen(getAndroidComponent());
            }
        } else {

            FabricEventsHelper.signUpEvent(mFirebaseAnalytics, "phoneOrEmail", false);

            // Set view state: error
            viewModel.setStateConfirm(ConfirmVmContract.StateConfirm.ERROR);

            // Set view model error
            viewModel.setError(ErrorHandler.handlerError(pError)
                    .getDescription());
        }
    }

    /**
     * With no error, pRunTimer true restarts the cool-down from the view model's default length,
     * and false only clears the loading state.
     */
    @Override
    public void onResend(final boolean pRunTimer, final Throwable pError) {

        // Get view model
        ConfirmVmContract.ViewModel viewModel = getViewModel();

        if (pError == null) {

            // Set view state: not loading
            viewModel.setStateResend(ConfirmVmContract.StateResend.DATA);

            // Run timer
            if (pRunTimer) {

                // Set timer start time
                viewModel.setTimerStartTime(System.currentTimeMillis());

                // Set timer time to default
                viewModel.setCoolDownTime(viewModel.getDefaultCoolDownTime());

                // Start timer
                startTimer();
            }
        } else {

            // Set view state: error
            viewModel.setStateResend(ConfirmVmContract.StateResend.ERROR);

            // Try to extract extended data
            ErrorHandler.ErrorMessageExt errorResponse =
                    ErrorHandler.handlerErrorExt(pError, new TypeToken<ResendErrorResponse>() {

                    }.getType());

            ErrorMessage errorMessage = errorResponse.getErrorMessage();

            // Run timer
            if (errorMessage.getCode() == 4) {

                // For error code 4 the extended data is cast to ResendErrorResponse; if it is
                // null, no timer starts and only the error text is shown. Its time is in seconds,
                // so 45 becomes a 45000 ms cool-down counted from now.
                ResendErrorResponse resendErrorResponse = (ResendErrorResponse) errorResponse.getExtendedData();

                if (resendErrorResponse != null) {

                    // Convert resend error response: seconds to millis
                    long serverCoolDownTime = resendErrorResponse.getTime() * 1000L;

                    // Set timer start time
                    viewModel.setTimerStartTime(System.currentTimeMillis());

                    // Set cool down time from server
                    viewModel.setCoolDownTime(serverCoolDownTime);

                    // Start timer
                    startTimer();
                }
            }

            // Set view model error
            viewModel.setError(errorMessage.getDescription());
        }
    }

    /**
     * Start show resend timer
     */
    private void startTimer() {

        // Get view model
        ConfirmVmContract.ViewModel viewModel = getViewModel();

        // When the view model reports the time as over, the timer stays hidden and no subscription
        // is made. Any earlier subscription is disposed first, so two intervals never tick the
        // same countdown.
        if (!viewModel.isTimeOver()) {
            viewModel.setTimerVisibility(true);
            if (timerSubscription != null) {
                timerSubscription.dispose();
            }
            // Observable.interval emits on RxJava's computation scheduler by default. Each tick
            // stops the timer once getTimerTime() is zero or below, and otherwise advances it with
            // tickTimer().
            timerSubscription = Observable.interval(1L, TimeUnit.SECONDS).subscribe(t -> {
                        // Stop timer if there is no time
                        long timerTime = viewModel.getTimerTime();
                        if (timerTime <= 0) {
                            stopTimer();
                        } else {
                            viewModel.tickTimer();
                        }
                    }, e -> {
                        // On a stream error the countdown is hidden, and the terminated stream is
                        // not restarted here.
                        Log.e(TAG, "startTimer interval: " + e.getMessage());
                        viewModel.setTimerVisibility(false);
                    }
            );
        }
    }

    /**
     * Stop show resend timer
     */
    private void stopTimer() {

        // Unsubscribe
        if (timerSubscription != null && !timerSubscription.isDisposed()) {
            // The isDisposed check lets stop run twice, from a final tick and then from detach,
            // without disposing again. The timer is hidden even when no subscription was ever
            // made.
            timerSubscription.dispose();
        }

        // Hide timer
        getViewModel().setTimerVisibility(false);
    }
}
