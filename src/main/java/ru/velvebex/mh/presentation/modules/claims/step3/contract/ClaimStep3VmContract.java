/*
 * Declares the contract between the third claim step's presenter and its view model. The presenter
 * receives user actions: phone confirmation, code entry, resend, completion and edits to the name
 * and phone fields. The view model holds the form values, phase states and resend timer values
 * that the layout binds to. The resend, confirm, completion and view-model state enums are nested
 * in the outer contract, while the phone panel and completion-access enums sit inside ViewModel
 * itself.
 */
package ru.velvebex.mh.presentation.modules.claims.step3.contract;

import androidx.databinding.Bindable;

import com.zentenor.mixture.presenter.MvpPresenter;
import com.zentenor.mixture.viewmodel.MvpViewModel;

import ru.velvebex.mh.data.model.presentation.claim.UserProfileFullInfo;

public interface ClaimStep3VmContract {
    interface Presenter extends MvpPresenter<ViewModel> {

        void saveTempInfo();

        void onClickConfirmTempPhone(String phone);

        void onClickEnterOtherPhone();

        void onClickConfirmVerificationCode(String code);

        void onClickResend();

        void onClickComplete();

        void onClickShowResend();

        void onCancelConfirmClick();

        void changeNeedUpdatePhone(boolean checked);

        void changeUserFirstName(String firstName);

        void changeUserLastName(String lastName);

        void changeUserMiddleName(String middleName);

        void changeUserPhone(String phone);

    }
    interface ViewModel extends MvpViewModel {


    String getUserFirstName();

    void setUserFirstName(String userFirstName);

    String getUserLastName();

    void setUserLastName(String userLastName);

    String getUserMiddleName();

    void setUserMiddleName(String userMiddleName);

    void tickTimer();

    @Bindable StateResend getStateResend();

    void setStateResend(StateResend stateResend);

    @Bindable StateConfirm getStateConfirm();

    void setStateConfirm(StateConfirm stateConfirm);

    @Bindable StateCompleted getStateCompleted();

    void setStateCompleted(StateCompleted stateCompleted);

    @Bindable boolean getResendVisibility();

    void setResendVisibility(boolean resendVisibility);

    @Bindable long getCoolDownTime();

    void setCoolDownTime(long coolDownTime);

    @Bindable long getTimerStartTime();

    void setTimerStartTime(long timerStartTime);

    /**
     * Unlike most properties here, the timer text has no matching setter in the contract, so the
     * view model supplies it from its own state.
     */
    @Bindable String getTimerTimeStr();

    @Bindable boolean getTimerVisibility();

    void setTimerVisibility(boolean timerVisibility);

    @Bindable PhonePanelState getPhonePanelState();

    void setPhonePanelState(PhonePanelState phonePanelState);

    String getUserConfirmedPhone();

    void setUserConfirmedPhone(String userConfirmedPhone);

    @Bindable String getError();

    void setError(String error);

    @Bindable UserProfileFullInfo getUserFullInfo();

    void setUserFullInfo(UserProfileFullInfo userFullInfo);

    @Bindable AccessCompleted getAccessCompletedState();

    void setAccessCompletedState(AccessCompleted accessCompletedState);

    ViewModelState getViewModelState();

    void setViewModelState(ViewModelState viewModelState);

    String getTempUserPhone();

    void setTempUserPhone(String tempUserPhone);

    long getDefaultCoolDownTime();

    long getTimerTime();

    boolean isTimeOver();

    /**
     * Nested in ViewModel, so outside code names it ViewModel.PhonePanelState, unlike the state
     * enums declared after ViewModel closes.
     */
    enum  PhonePanelState {
        HAVE_ATTACH_PHONE,
        ENTER_OTHER_PHONE,
        ENTER_CONFIRM_CODE,
        OTHER_PHONE_CONFIRMED
    }

    enum AccessCompleted {
        COMPLETED,
        NEED_REFACTOR_INFO
    }
    }

    /**
     * Declared on the outer contract rather than on ViewModel, so it is referenced as
     * ClaimStep3VmContract.ViewModelState.
     */
    enum ViewModelState {
        INITIAL, DATA
    }

    enum StateResend {
        INITIAL, LOADING, DATA, EMPTY, ERROR
    }

    enum StateConfirm {
        INITIAL, LOADING, DATA, EMPTY, ERROR
    }

    /**
     * Completion uses SUCCESS in place of DATA and has no EMPTY, unlike the resend and confirm
     * states.
     */
    enum StateCompleted {
        INITIAL, LOADING, SUCCESS, ERROR
    }
}
