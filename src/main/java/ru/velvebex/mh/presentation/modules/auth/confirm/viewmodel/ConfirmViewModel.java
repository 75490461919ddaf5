package ru.velvebex.mh.presentation.modules.auth.confirm.viewmodel;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import androidx.databinding.Bindable;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

import ru.velvebex.mh.BR;
import ru.velvebex.mh.R;
import ru.velvebex.mh.application.AppDelegate;
import ru.velvebex.mh.core.error.ErrorDict;
import ru.velvebex.mh.presentation.architecture.viewmodel.AbstractViewModel;
import ru.velvebex.mh.presentation.common.view.helpers.input_validation.ValidationUtils;
import ru.velvebex.mh.presentation.modules.auth.confirm.contract.ConfirmVmContract;
import ru.velvebex.mh.presentation.modules.auth.confirm.contract.ConfirmVmContract.StateConfirm;
import ru.velvebex.mh.presentation.modules.auth.confirm.contract.ConfirmVmContract.StateResend;

@Parcel
public class ConfirmViewModel extends AbstractViewModel implements ConfirmVmContract.ViewModel {
    //Properties:
    protected static final long defaultCoolDownTime = 300000L;
    protected boolean restoreMode;
    protected long coolDownTime = defaultCoolDownTime;
    /**
     * 0 means the timer has not started. isTimeOver then returns true, because any current clock
     * value exceeds the cooldown.
     */
    protected long timerStartTime = 0;
    protected boolean timerVisibility = false;
    protected boolean resendVisibility = false;
    protected String code = "";
    protected String phoneOrEmail;
    /**
     * Derived from phoneOrEmail. Every place that sets phoneOrEmail recomputes it.
     */
    protected boolean emailSource = false;
    protected StateConfirm stateConfirm;
    protected StateResend stateResend;
    protected String error;

    /**
     * Creates ConfirmVmContract.ViewModel with dependencies
     *
     * @param phoneOrEmail phone or email
     * @param restoreMode  true for set new password mode
     */
    @Inject
    public ConfirmViewModel(String phoneOrEmail,
                            boolean restoreMode) {
        super();
        this.restoreMode = restoreMode;
        this.phoneOrEmail = phoneOrEmail;
        this.emailSource = ValidationUtils.isEmail(phoneOrEmail);
        this.stateConfirm = ConfirmVmContract.StateConfirm.INITIAL;
        this.stateResend = ConfirmVmContract.StateResend.INITIAL;
        // After this constructor error is never null. It starts with the UNKNOWN description.
        this.error = ErrorDict.UNKNOWN.getDescription();
        // Signals every bindable property at once, so a freshly bound layout reads the whole
        // initial state.
        notifyChange();
    }

    @ParcelConstructor
    public ConfirmViewModel(String id,
                            boolean restoreMode,
                            long coolDownTime,
                            long timerStartTime,
                            boolean timerVisibility,
                            boolean resendVisibility,
                            String code,
                            String phoneOrEmail,
                            StateConfirm stateConfirm,
                            StateResend stateResend,
                            String error) {
        super(id);
        this.restoreMode = restoreMode;
        this.coolDownTime = coolDownTime;
        this.timerStartTime = timerStartTime;
        this.timerVisibility = timerVisibility;
        this.resendVisibility = resendVisibility;
        this.code = code;
        this.phoneOrEmail = phoneOrEmail;
        // emailSource is recomputed here, but the parcel reader then overwrites it with the stored
        // value.
        this.emailSource = ValidationUtils.isEmail(phoneOrEmail);
        this.stateConfirm = stateConfirm;
        this.stateResend = stateResend;
        this.error = error;
        notifyChange();
    }

    //PUBLIC_API:

    /**
     * Getter for emailSource (Code input field)
     *
     * @return true for email or false for phone
     */
    @Bindable
    @Override
    public boolean getEmailSource() {
        return emailSource;
    }

    /**
     * Getter for restoreMode - mode of confirmation: register new account or set new password
     *
     * @return true for set new password mode
     */
    @Bindable
    @Override
    public boolean getRestoreMode() {
        return restoreMode;
    }

    /**
     * Setter for restoreMode - mode of confirmation: register new account or set new password
     *
     * @param restoreMode true for set new password mode
     */
    @Override
    public void setRestoreMode(boolean restoreMode) {
        this.restoreMode = restoreMode;
        notifyPropertyChanged(BR.restoreMode);
    }


    /**
     * Getter for coolDownTime - time to wait for the resending link (entire period of time for the countdown and waiting) in ms
     *
     * @return cool down time
     */
    @Bindable
    @Override
    public long getCoolDownTime() {
        return coolDownTime;
    }

    /**
     * Setter for coolDownTime - time to wait for the resending link (entire period of time for the countdown and waiting) in ms
     *
     * @param coolDownTime cool down time
     */
    @Override
    public void setCoolDownTime(long coolDownTime) {
        this.coolDownTime = coolDownTime;
        notifyPropertyChanged(BR.coolDownTime);
        // timerTimeStr is derived from coolDownTime, so it must be refreshed as well.
        notifyPropertyChanged(BR.timerTimeStr);
    }

    /**
     * Getter for timerTimeStr -  "timeStr" TextView (i.e. "[16:56] to send SMS again") text string value
     *
     * @return countdown text
     */
    @Bindable
    @Override
    public String getTimerTimeStr() {
        // This text has no field behind it and reads the clock on each call. It only changes on
        // screen when tickTimer or setCoolDownTime notifies BR.timerTimeStr. With the default
        // 300000 ms cooldown, a fresh start shows "05:00".
        String pattern = AppDelegate.get().getString(getEmailSource() ?
                R.string.activity_login_confirm_countdown_email :
                R.string.activity_login_confirm_countdown_phone);
        return String.format(Locale.getDefault(), pattern, getFormattedTime(getTimerTime()));
    }

    /**
     * Getter for timerStartTime - time when the countdown was started in ms
     *
     * @return timer start time
     */
    @Bindable
    @Override
    public long getTimerStartTime() {
        return timerStartTime;
    }

    /**
     * Setter for timerStartTime - time when the countdown was started in ms
     *
     * @param timerStartTime timer start time
     */
    @Override
    public void setTimerStartTime(long timerStartTime) {
        this.timerStartTime = timerStartTime;
        notifyPropertyChanged(BR.timerStartTime);
    }

    /**
     * Check whether the cool down time is over
     *
     * @return true if cool down time is elapsed or timer is not started
     */
    @Override
    public boolean isTimeOver() {
        long now = System.currentTimeMillis();
        // The second check treats a start time that lies in the future, for example after the
        // clock was moved back, as over instead of waiting.
        return now - timerStartTime > coolDownTime || now - timerStartTime < 0;
    }

    /**
     * Getter for timerTime - "time left" in ms
     *
     * @return time left in ms
     */
    @Override
    public long getTimerTime() {
        long now = System.currentTimeMillis();
        // Example: coolDownTime 300000 with a start 280000 ms ago gives 300000 - 280000 = 20000 ms
        // left. The result never goes below 0.
        long timeLeft = coolDownTime - (now - timerStartTime);
        return timeLeft <= 0 ? 0 : timeLeft;
    }

    /**
     * Notify changes for timerTimeStr field
     */
    @Override
    public void tickTimer() {
        // Time left comes from the clock, not from a field, so a caller must invoke this
        // periodically for the countdown text to move.
        notifyPropertyChanged(BR.timerTimeStr);
    }

    /**
     * Getter for timerVisibility (for countdown element - "time left" in ms)
     *
     * @return true if timer is enabled
     */
    @Bindable
    @Override
    public boolean getTimerVisibility() {
        return timerVisibility;
    }

    /**
     * Setter for timerVisibility (for countdown element - "time left" in ms)
     *
     * @param timerVisibility timer enable (visible)
     */
    @Override
    public void setTimerVisibility(boolean timerVisibility) {
        this.timerVisibility = timerVisibility;
        notifyPropertyChanged(BR.timerVisibility);
    }

    /**
     * Getter for resendVisibility (an element with resend instructions)
     *
     * @return true if is visible and false if invisible
     */
    @Bindable
    @Override
    public boolean getResendVisibility() {
        return resendVisibility;
    }

    /**
     * Setter for resendVisibility (an element with resend instructions)
     *
     * @param resendVisibility true for show
     */
    @Override
    public void setResendVisibility(boolean resendVisibility) {
        this.resendVisibility = resendVisibility;
        notifyPropertyChanged(BR.resendVisibility);
    }

    /**
     * Getter for phoneOrEmail - phone or email being confirmed
     *
     * @return phone or email
     */
    @Bindable
    @Override
    public String getPhoneOrEmail() {
        return this.phoneOrEmail;
    }

    /**
     * Setter for phoneOrEmail - phone or email being confirmed
     *
     * @param phoneOrEmail phone or email
     */
    @Override
    public void setPhoneOrEmail(String phoneOrEmail) {
        this.phoneOrEmail = phoneOrEmail;
        // Keeps emailSource in step with the new value and notifies both properties.
        this.emailSource = ValidationUtils.isEmail(phoneOrEmail);
        notifyPropertyChanged(BR.phoneOrEmail);
        notifyPropertyChanged(BR.emailSource);
    }

    /**
     * Getter for code field - edit text field value
     *
     * @return string code
     */
    @Bindable
    @Override
    public String getCode() {
        return this.code;
    }

    /**
     * Setter for code field - edit text field value
     *
     * @param code string code
     */
    @Override
    public void setCode(String code) {
        this.code = code;
        notifyPropertyChanged(BR.code);
    }

    /**
     * Getter for stateConfirm ("Confirm" button)
     *
     * @return StateConfirm
     */
    @Bindable
    @Override
    public StateConfirm getStateConfirm() {
        return stateConfirm;
    }

    /**
     * Setter for stateConfirm ("Confirm" button)
     *
     * @param stateConfirm StateConfirm
     */
    @Override
    public void setStateConfirm(StateConfirm stateConfirm) {
        this.stateConfirm = stateConfirm;
        notifyPropertyChanged(BR.stateConfirm);
    }

    /**
     * Getter for stateResend ("Resend" button)
     *
     * @return StateResend
     */
    @Bindable
    @Override
    public StateResend getStateResend() {
        return stateResend;
    }

    /**
     * Setter for stateResend ("Resend" button)
     *
     * @param stateResend StateResend
     */
    @Override
    public void setStateResend(StateResend stateResend) {
        this.stateResend = stateResend;
        notifyPropertyChanged(BR.stateResend);
    }

    /**
     * Getter for "error" of the screen (error message if we have view with errors in this screen)
     */
    @Bindable
    @Override
    public String getError() {
        return error;
    }

    /**
     * Setter for "error" of the screen (error message if we have view with errors in this screen)
     *
     * @param error error message text
     */
    @Override
    public void setError(String error) {
        this.error = error;
        notifyPropertyChanged(BR.error);
    }

    //PRIVATE_API

    /**
     * Private method, that returns time in ms to formatted string (MM:SS).
     *
     * @param time time in ms
     * @return {@link java.lang.String} formatted string.
     */
    private String getFormattedTime(long time) {
        // Minutes are not capped at 60. 125000 ms gives "02:05" and 3900000 ms gives "65:00".
        // Seconds are the remainder after whole minutes.
        return String.format(Locale.getDefault(), "%02d:%02d",
                TimeUnit.MILLISECONDS.toMinutes(time),
                TimeUnit.MILLISECONDS.toSeconds(time) -
                        TimeUnit.MINUTES.toSeconds(
                                TimeUnit.MILLISECONDS.toMinutes(time)
                        )
        );
    }

    @Override
    public long getDefaultCoolDownTime() {
        return defaultCoolDownTime;
    }
}
