/*
 * Holds the state of the claim contact step: names and the confirmed phone inside one
 * UserProfileFullInfo record, the phone entered for confirmation, panel and request states, and an
 * SMS resend countdown. Most setters store the value and notify the matching data binding
 * property, so bound views and the fragment's observer react. The name, phone, tempUserPhone and
 * viewModelState setters notify nothing. The countdown is computed from timerStartTime and
 * coolDownTime against the system clock on each read, and tickTimer only asks bindings to read it
 * again. The injected constructor serves a new screen; the other takes every field when restoring
 * from a parcel.
 */
package ru.velvebex.mh.presentation.modules.claims.step3.viewmodel;

import com.zentenor.mixture.viewmodel.AbstractViewModel;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

import ru.velvebex.mh.BR;
import ru.velvebex.mh.R;
import ru.velvebex.mh.application.AppDelegate;
import ru.velvebex.mh.data.model.presentation.claim.UserProfileFullInfo;
import ru.velvebex.mh.presentation.modules.claims.step3.contract.ClaimStep3VmContract;
import ru.velvebex.mh.presentation.modules.claims.step3.contract.ClaimStep3VmContract.StateCompleted;
import ru.velvebex.mh.presentation.modules.claims.step3.contract.ClaimStep3VmContract.StateConfirm;
import ru.velvebex.mh.presentation.modules.claims.step3.contract.ClaimStep3VmContract.StateResend;
import ru.velvebex.mh.presentation.modules.claims.step3.contract.ClaimStep3VmContract.ViewModelState;

/**
 * View model of the claim's contact step. The names and the confirmed phone live in userFullInfo,
 * which is what the interactor saves and sends with the claim; the getters for them never return
 * null.
 */
@Parcel
public class ClaimStep3ViewModel extends AbstractViewModel implements ClaimStep3VmContract.ViewModel {

    /**
     * 300000 ms is five minutes.
     */
    protected static final long defaultCoolDownTime = 300000L;

    protected UserProfileFullInfo userFullInfo;
    protected String tempUserPhone;
    /**
     * The injected constructor leaves this null until setPhonePanelState is called.
     */
    protected PhonePanelState phonePanelState;
    protected AccessCompleted accessCompletedState;
    protected ViewModelState viewModelState;
    protected StateResend stateResend;
    protected StateConfirm stateConfirm;
    protected StateCompleted stateCompleted;
    /**
     * Length of the resend countdown in ms; setCoolDownTime can replace the five-minute default.
     */
    protected long coolDownTime = defaultCoolDownTime;
    /**
     * 0 means the timer has not started, so isTimeOver is true.
     */
    protected long timerStartTime = 0;
    protected boolean timerVisibility = false;
    protected boolean resendVisibility = false;
    protected String error;

    @Inject
    public ClaimStep3ViewModel() {
        super();
        userFullInfo = new UserProfileFullInfo();
        tempUserPhone = "";
        viewModelState = ViewModelState.INITIAL;
        // A new screen starts with the complete button disabled, since only COMPLETED enables it
        // in the fragment.
        accessCompletedState = AccessCompleted.NEED_REFACTOR_INFO;
        stateResend = StateResend.INITIAL;
        stateConfirm = StateConfirm.INITIAL;
        stateCompleted = StateCompleted.INITIAL;
        // Notifies every bound property at once so views pick up the defaults.
        notifyChange();
    }

    @ParcelConstructor
    public ClaimStep3ViewModel(String id,
                               UserProfileFullInfo userFullInfo,
                               String tempUserPhone,
                               PhonePanelState phonePanelState,
                               AccessCompleted accessCompletedState,
                               ViewModelState viewModelState,
                               StateResend stateResend,
                               StateConfirm stateConfirm,
                               StateCompleted stateCompleted,
                               long coolDownTime,
                               long timerStartTime,
                               boolean timerVisibility,
                               boolean resendVisibility,
                               String error) {
        super(id);
        // A null record is replaced with an empty one, so the name and phone getters never throw.
        this.userFullInfo = userFullInfo == null ? new UserProfileFullInfo() : userFullInfo;
        // Kept as read, unlike the "" the injected constructor sets, so it can be null after a
        // restore.
        this.tempUserPhone = tempUserPhone;
        this.phonePanelState = phonePanelState;
        this.accessCompletedState = accessCompletedState;
        this.viewModelState = viewModelState;
        this.stateResend = stateResend;
        this.stateConfirm = stateConfirm;
        this.stateCompleted = stateCompleted;
        this.coolDownTime = coolDownTime;
        this.timerStartTime = timerStartTime;
        this.timerVisibility = timerVisibility;
        this.resendVisibility = resendVisibility;
        this.error = error;
        notifyChange();
    }

    @Override
    public String getUserFirstName() {
        // unNull turns a missing name into "", so bindings and isEmpty checks get a string.
        return unNull(userFullInfo.getFirstName());
    }

    @Override
    public void setUserFirstName(String userFirstName) {
        // Writes into the shared record without notifying, so views showing this name are not
        // refreshed by this call.
        userFullInfo.setFirstName(userFirstName);
    }

    @Override
    public String getUserLastName() {
        return unNull(userFullInfo.getLastName());
    }

    @Override
    public void setUserLastName(String userLastName) {
        userFullInfo.setLastName(userLastName);
    }

    @Override
    public String getUserMiddleName() {
        return unNull(userFullInfo.getMiddleName());
    }

    @Override
    public void setUserMiddleName(String userMiddleName) {
        userFullInfo.setMiddleName(userMiddleName);
    }

    @Override
    public String getUserConfirmedPhone() {
        return unNull(userFullInfo.getPhoneNumber());
    }

    @Override
    public void setUserConfirmedPhone(String userConfirmedPhone) {
        userFullInfo.setPhoneNumber(userConfirmedPhone);
    }

    @Override
    public UserProfileFullInfo getUserFullInfo() {
        return userFullInfo;
    }

    /**
     * Replaces the whole record, so every view showing a name or a phone is refreshed.
     */
    @Override
    public void setUserFullInfo(UserProfileFullInfo userFullInfo) {
        // Same null guard as the parcel constructor, so getUserFullInfo never returns null.
        this.userFullInfo = userFullInfo == null ? new UserProfileFullInfo() : userFullInfo;
        notifyChange();
    }

    @Override
    public String getTempUserPhone() {
        return tempUserPhone;
    }

    @Override
    public void setTempUserPhone(String tempUserPhone) {
        // No notification is sent, so nothing bound to this field updates when it changes.
        this.tempUserPhone = tempUserPhone;
    }

    @Override
    public StateResend getStateResend() {
        return stateResend;
    }

    @Override
    public void setStateResend(StateResend stateResend) {
        this.stateResend = stateResend;
        notifyPropertyChanged(BR.stateResend);
    }

    @Override
    public StateConfirm getStateConfirm() {
        return stateConfirm;
    }

    @Override
    public void setStateConfirm(StateConfirm stateConfirm) {
        this.stateConfirm = stateConfirm;
        notifyPropertyChanged(BR.stateConfirm);
    }

    @Override
    public StateCompleted getStateCompleted() {
        return stateCompleted;
    }

    @Override
    public void setStateCompleted(StateCompleted stateCompleted) {
        this.stateCompleted = stateCompleted;
        notifyPropertyChanged(BR.stateCompleted);
    }

    @Override
    public boolean getResendVisibility() {
        return resendVisibility;
    }

    @Override
    public void setResendVisibility(boolean resendVisibility) {
        this.resendVisibility = resendVisibility;
        notifyPropertyChanged(BR.resendVisibility);
    }

    @Override
    public long getCoolDownTime() {
        return coolDownTime;
    }

    @Override
    public void setCoolDownTime(long coolDownTime) {
        this.coolDownTime = coolDownTime;
        notifyPropertyChanged(BR.coolDownTime);
        // The timer text is derived from coolDownTime, so it is notified as well.
        notifyPropertyChanged(BR.timerTimeStr);
    }

    @Override
    public long getTimerStartTime() {
        return timerStartTime;
    }

    @Override
    public void setTimerStartTime(long timerStartTime) {
        this.timerStartTime = timerStartTime;
        notifyPropertyChanged(BR.timerStartTime);
    }

    /**
     * Read from the clock on each call; tickTimer makes the shown text follow it.
     */
    @Override
    public String getTimerTimeStr() {
        // The pattern is read from app resources on each call and gets the remaining time as its
        // one argument.
        String pattern = AppDelegate.get().getString(R.string.activity_login_confirm_countdown_phone);
        return String.format(Locale.getDefault(), pattern, getFormattedTime(getTimerTime()));
    }

    @Override
    public void tickTimer() {
        // Makes bindings call getTimerTimeStr again, which re-reads the clock; the text only moves
        // when this is called.
        notifyPropertyChanged(BR.timerTimeStr);
    }

    @Override
    public boolean getTimerVisibility() {
        return timerVisibility;
    }

    @Override
    public void setTimerVisibility(boolean timerVisibility) {
        this.timerVisibility = timerVisibility;
        notifyPropertyChanged(BR.timerVisibility);
    }

    @Override
    public PhonePanelState getPhonePanelState() {
        return phonePanelState;
    }

    @Override
    public void setPhonePanelState(PhonePanelState phonePanelState) {
        this.phonePanelState = phonePanelState;
        notifyPropertyChanged(BR.phonePanelState);
    }

    @Override
    public String getError() {
        return error;
    }

    @Override
    public void setError(String error) {
        this.error = error;
        notifyPropertyChanged(BR.error);
    }

    @Override
    public AccessCompleted getAccessCompletedState() {
        return accessCompletedState;
    }

    @Override
    public void setAccessCompletedState(AccessCompleted accessCompletedState) {
        this.accessCompletedState = accessCompletedState;
        notifyPropertyChanged(BR.accessCompletedState);
    }

    @Override
    public ViewModelState getViewModelState() {
        return viewModelState;
    }

    @Override
    public void setViewModelState(ViewModelState viewModelState) {
        // Unlike the other state setters, this one sends no property notification.
        this.viewModelState = viewModelState;
    }

    @Override
    public long getDefaultCoolDownTime() {
        return defaultCoolDownTime;
    }

    /**
     * Time left in ms, never below 0.
     */
    @Override
    public long getTimerTime() {
        // With coolDownTime 300000 and a start 290000 ms ago, 10000 ms are left; with
        // timerStartTime 0 the elapsed time is huge and 0 is returned.
        long timeLeft = coolDownTime - (System.currentTimeMillis() - timerStartTime);
        return timeLeft <= 0 ? 0 : timeLeft;
    }

    /**
     * A start time in the future (the clock was moved back) also counts as over.
     */
    @Override
    public boolean isTimeOver() {
        long now = System.currentTimeMillis();
        // With coolDownTime 300000, 300001 ms elapsed is over; a negative elapsed time is over
        // too.
        return now - timerStartTime > coolDownTime || now - timerStartTime < 0;
    }

    private static String unNull(String value) {
        // Maps null to "" so the getters that use it never return null.
        return value == null ? "" : value;
    }

    /**
     * MM:SS; minutes are not capped at 60.
     */
    private static String getFormattedTime(long time) {
        // 125000 ms gives 2 minutes and 125 - 120 = 5 seconds, so "02:05"; 3700000 ms gives
        // "61:40".
        long minutes = TimeUnit.MILLISECONDS.toMinutes(time);
        return String.format(Locale.getDefault(), "%02d:%02d",
                minutes,
                TimeUnit.MILLISECONDS.toSeconds(time) - TimeUnit.MINUTES.toSeconds(minutes));
    }
}
