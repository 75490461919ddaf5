/*
 * Holds the notices settings screen state for data binding: five switch flags, a loading State and
 * a save StateReady, each with an error message. Every setter stores its value and notifies the
 * matching BR id. Some setters also notify derived properties such as topicsTitle and
 * readyEnabled, which are computed from the fields on each get. The flags are read back as
 * NoticesSettings and NoticesTopicsSettings objects, and the class is marked @Parcel so Parceler
 * can save and restore it through the constructor marked @ParcelConstructor.
 */
package ru.velvebex.mh.presentation.modules.settings.notices.viewmodel;

import android.content.Context;

import javax.inject.Inject;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

import ru.velvebex.mh.BR;
import ru.velvebex.mh.R;
import ru.velvebex.mh.application.AppDelegate;
import ru.velvebex.mh.data.model.presentation.settings.NoticesSettings;
import ru.velvebex.mh.data.model.presentation.settings.NoticesTopicsSettings;
import ru.velvebex.mh.presentation.architecture.viewmodel.AbstractViewModel;
import ru.velvebex.mh.presentation.modules.settings.notices.contract.NoticesSettingsVmContract;

@Parcel
public class NoticesSettingsViewModel extends AbstractViewModel
        implements NoticesSettingsVmContract.ViewModel {
    /**
     * All switches start on, so a fresh view model reports every notice kind and both topics as
     * enabled until they are set otherwise.
     */
    protected boolean soundsEnabled = true;
    protected boolean vibrationEnabled = true;
    protected boolean noticesEnabled = true;
    protected boolean noticesAdministrationEnabled = true;
    protected boolean noticesUkEnabled = true;

    protected NoticesSettingsVmContract.State state;
    protected NoticesSettingsVmContract.StateReady stateReady;
    protected String error;
    protected String errorReady;


    @Inject
    public NoticesSettingsViewModel() {
        super();

        // The states are set through the setters so their notifications fire, and notifyChange
        // then refreshes every bound property at once.
        setState(NoticesSettingsVmContract.State.INITIAL);
        setStateReady(NoticesSettingsVmContract.StateReady.INITIAL);

        notifyChange();
    }

    @ParcelConstructor
    public NoticesSettingsViewModel(String id,
                                    NoticesSettingsVmContract.State state,
                                    NoticesSettingsVmContract.StateReady stateReady,
                                    boolean soundsEnabled,
                                    boolean vibrationEnabled,
                                    boolean noticesEnabled,
                                    boolean noticesAdministrationEnabled,
                                    boolean noticesUkEnabled,
                                    String error,
                                    String errorReady) {
        super(id);

        // Fields are assigned directly rather than through the setters, so restoring does not move
        // state to ERROR the way setError and setErrorReady would. notifyChange afterwards
        // refreshes all bindings.
        this.state = state;
        this.stateReady = stateReady;
        this.soundsEnabled = soundsEnabled;
        this.vibrationEnabled = vibrationEnabled;
        this.noticesEnabled = noticesEnabled;
        this.noticesAdministrationEnabled = noticesAdministrationEnabled;
        this.noticesUkEnabled = noticesUkEnabled;
        this.error = error;
        this.errorReady = errorReady;

        notifyChange();
    }

    @Override
    public NoticesSettings getNoticesSettings() {
        // Only the three general flags go into NoticesSettings; noticesAdministrationEnabled and
        // noticesUkEnabled are carried separately by getNoticesTopicsSettings.
        NoticesSettings noticesSettings = new NoticesSettings();

        noticesSettings.setEnabled(getNoticesEnabled());
        noticesSettings.setVibration(getVibrationEnabled());
        noticesSettings.setSound(getSoundsEnabled());

        return noticesSettings;
    }

    @Override
    public boolean getSoundsEnabled() {
        return this.soundsEnabled;
    }

    @Override
    public void setSoundsEnabled(boolean soundsEnabled) {
        this.soundsEnabled = soundsEnabled;
        notifyPropertyChanged(BR.soundsEnabled);
    }

    @Override
    public boolean getVibrationEnabled() {
        return this.vibrationEnabled;
    }

    @Override
    public void setVibrationEnabled(boolean vibrationEnabled) {
        this.vibrationEnabled = vibrationEnabled;
        notifyPropertyChanged(BR.vibrationEnabled);
    }

    @Override
    public boolean getNoticesEnabled() {
        return this.noticesEnabled;
    }

    @Override
    public void setNoticesEnabled(boolean noticesEnabled) {
        // noticesEnabled is not tied to any derived property here, unlike the administration and
        // Uk flags.
        this.noticesEnabled = noticesEnabled;
        notifyPropertyChanged(BR.noticesEnabled);
    }

    @Override
    public NoticesTopicsSettings getNoticesTopicsSettings() {
        // Maps noticesAdministrationEnabled to admin and noticesUkEnabled to uk; getTopicsTitle
        // reads the same two flags.
        NoticesTopicsSettings noticesTopicsSettings = new NoticesTopicsSettings();

        noticesTopicsSettings.setAdmin(getNoticesAdministrationEnabled());
        noticesTopicsSettings.setUk(getNoticesUkEnabled());

        return noticesTopicsSettings;
    }

    @Override
    public boolean getNoticesAdministrationEnabled() {
        return this.noticesAdministrationEnabled;
    }

    @Override
    public void setNoticesAdministrationEnabled(boolean noticesAdministrationEnabled) {
        this.noticesAdministrationEnabled = noticesAdministrationEnabled;
        notifyPropertyChanged(BR.noticesAdministrationEnabled);
        // the topics title depends on this flag
        notifyPropertyChanged(BR.topicsTitle);
    }

    @Override
    public boolean getNoticesUkEnabled() {
        return this.noticesUkEnabled;
    }

    @Override
    public void setNoticesUkEnabled(boolean noticesUkEnabled) {
        this.noticesUkEnabled = noticesUkEnabled;
        notifyPropertyChanged(BR.noticesUkEnabled);
        // the topics title depends on this flag
        notifyPropertyChanged(BR.topicsTitle);
    }

    @Override
    public String getTopicsTitle() {
        String result;

        // The application context from AppDelegate is used, so the title can be built without an
        // activity.
        Context ctx = AppDelegate.get();

        // When both flags are true, this default stays. For example, administration true and Uk
        // false gives the admin-only text, and both false gives the disabled text.
        result = ctx.getString(R.string.activity_settings_notices_alerts_from_all);
        if (noticesAdministrationEnabled == true && noticesUkEnabled == false) {
            result = ctx.getString(R.string.activity_settings_notices_alerts_from_admin);
        } else if (noticesAdministrationEnabled == false && noticesUkEnabled == true) {
            result = ctx.getString(R.string.activity_settings_notices_alerts_from_uk);
        } else if (noticesAdministrationEnabled == false && noticesUkEnabled == false) {
            result = ctx.getString(R.string.activity_settings_notices_alerts_disabled);
        }

        return result;
    }

    @Override
    public String getError() {
        return this.error;
    }

    @Override
    public void setError(String error) {
        // setError always moves state to ERROR, and state is notified before error.
        this.error = error;
        setState(NoticesSettingsVmContract.State.ERROR);
        notifyPropertyChanged(BR.error);
    }

    @Override
    public String getErrorReady() {
        return this.errorReady;
    }

    @Override
    public void setErrorReady(String errorReady) {
        // Any call, including one with null, moves stateReady to ERROR, which leaves the ready
        // button enabled according to getReadyEnabled.
        this.errorReady = errorReady;
        setStateReady(NoticesSettingsVmContract.StateReady.ERROR);
        notifyPropertyChanged(BR.errorReady);
    }

    @Override
    public NoticesSettingsVmContract.State getState() {
        return this.state;
    }

    @Override
    public void setState(NoticesSettingsVmContract.State state) {
        this.state = state;
        notifyPropertyChanged(BR.state);
    }

    @Override
    public NoticesSettingsVmContract.StateReady getStateReady() {
        return stateReady;
    }

    @Override
    public void setStateReady(NoticesSettingsVmContract.StateReady stateReady) {
        this.stateReady = stateReady;

        notifyPropertyChanged(BR.stateReady);
        // the ready button availability depends on the ready state
        notifyPropertyChanged(BR.readyEnabled);
    }

    @Override
    public boolean getReadyEnabled() {
        // ENABLED gives true, and INITIAL and SUCCESS give false. Any other value, such as ERROR
        // after setErrorReady, keeps this default of true, so a failed save can be tried again.
        boolean readyEnabled = true;
        if (stateReady.equals(NoticesSettingsVmContract.StateReady.ENABLED)) {
            readyEnabled = true;
        } else if (stateReady.equals(NoticesSettingsVmContract.StateReady.INITIAL)
                || stateReady.equals(NoticesSettingsVmContract.StateReady.SUCCESS)) {
            readyEnabled = false;
        }
        return readyEnabled;
    }
}
