/*
 * Describes the confirmation screen's bindable state and the presenter actions that drive it. The
 * view model holds the contact, entered code, cooldown timer, resend and timer visibility, request
 * states and error, with @Bindable getters so data binding can observe them; the presenter handles
 * confirm, resend and show-resend clicks.
 */
package ru.velvebex.mh.presentation.modules.auth.confirm.contract;

import androidx.databinding.Bindable;

import ru.velvebex.mh.presentation.architecture.presenter.MvpPresenter;
import ru.velvebex.mh.presentation.architecture.viewmodel.MvpViewModel;

public interface ConfirmVmContract {

    interface ViewModel extends MvpViewModel {
        void tickTimer();

        void setPhoneOrEmail(String phoneOrEmail);
        @Bindable
        String getPhoneOrEmail();

        void setCode(String code);
        @Bindable
        String getCode();

        void setCoolDownTime(long coolDownTime);
        @Bindable
        long getCoolDownTime();
        long getDefaultCoolDownTime();
        boolean isTimeOver();

        void setResendVisibility(boolean visibility);
        @Bindable
        boolean getResendVisibility();

        void setTimerStartTime(long timerStartTime);
        @Bindable
        long getTimerStartTime();
        long getTimerTime();

        void setTimerVisibility(boolean visibility);
        @Bindable
        boolean getTimerVisibility();
        @Bindable
        String getTimerTimeStr();

        void setStateConfirm(StateConfirm stateConfirm);
        @Bindable
        StateConfirm getStateConfirm();
        void setStateResend(StateResend stateResend);
        @Bindable
        StateResend getStateResend();

        void setError(String error);
        @Bindable
        String getError();


        void setRestoreMode(boolean restoreMode);
        @Bindable
        boolean getRestoreMode();

        /**
         * Exposed read-only in this contract, like getTimerTimeStr.
         */
        @Bindable
        boolean getEmailSource();
    }

    /**
     * Tracked apart from StateResend, so the confirm and resend requests each carry their own
     * status.
     */
    enum StateConfirm {
        INITIAL,
        LOADING,
        DATA,
        EMPTY,
        ERROR
    }

    enum StateResend {
        INITIAL,
        LOADING,
        DATA,
        EMPTY,
        ERROR
    }

    /**
     * Presenter is typed to this contract's ViewModel, so it updates the screen through these
     * setters.
     */
    interface Presenter extends MvpPresenter<ViewModel>{
        void onClickConfirm();
        void onClickResend();
        void onClickShowResend();
    }
}
