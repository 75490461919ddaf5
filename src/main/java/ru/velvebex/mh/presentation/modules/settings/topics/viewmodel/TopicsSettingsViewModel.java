/*
 * Holds the bindable state of the topics screen: a load State, an error text and the two switch
 * values, with each setter notifying data binding of its own property. The fields are protected so
 * the Parcelable wrapper in this package can write them directly, and the ParcelConstructor lets
 * it rebuild the model on restore. The presenter reads the switches back as one
 * NoticesTopicsSettings when saving.
 */
package ru.velvebex.mh.presentation.modules.settings.topics.viewmodel;

import javax.inject.Inject;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

import ru.velvebex.mh.BR;
import ru.velvebex.mh.data.model.presentation.settings.NoticesTopicsSettings;
import ru.velvebex.mh.presentation.architecture.viewmodel.AbstractViewModel;
import ru.velvebex.mh.presentation.modules.settings.topics.contract.TopicsSettingsVmContract;

@Parcel
public class TopicsSettingsViewModel extends AbstractViewModel implements TopicsSettingsVmContract.ViewModel {
    protected TopicsSettingsVmContract.State state;
    protected String error;
    /**
     * Both switches start on and stay on until a load replaces them.
     */
    protected boolean noticesAdministrationEnabled = true;
    protected boolean noticesUkEnabled = true;

    @Inject
    public TopicsSettingsViewModel() {
        super();
        // INITIAL is what makes the presenter start loading on the first attach.
        setState(TopicsSettingsVmContract.State.INITIAL);
        notifyChange();
    }

    /**
     * Restore path: the values are taken as read from the parcel.
     */
    @ParcelConstructor
    protected TopicsSettingsViewModel(String id,
                                      TopicsSettingsVmContract.State state,
                                      String error,
                                      boolean noticesAdministrationEnabled,
                                      boolean noticesUkEnabled) {
        super(id);
        this.state = state;
        this.error = error;
        this.noticesAdministrationEnabled = noticesAdministrationEnabled;
        this.noticesUkEnabled = noticesUkEnabled;
        // Notifies every binding at once, since all properties were replaced together.
        notifyChange();
    }

    @Override
    public TopicsSettingsVmContract.State getState() {
        return state;
    }

    @Override
    public void setState(TopicsSettingsVmContract.State state) {
        this.state = state;
        notifyPropertyChanged(BR.state);
    }

    @Override
    public String getError() {
        return error;
    }

    /**
     * Storing an error also moves the screen to ERROR.
     */
    @Override
    public void setError(String error) {
        this.error = error;
        // The state is set, and its binding notified, before the error property is notified.
        setState(TopicsSettingsVmContract.State.ERROR);
        notifyPropertyChanged(BR.error);
    }

    @Override
    public boolean getNoticesAdministrationEnabled() {
        return noticesAdministrationEnabled;
    }

    @Override
    public void setNoticesAdministrationEnabled(boolean noticesAdministrationEnabled) {
        this.noticesAdministrationEnabled = noticesAdministrationEnabled;
        notifyPropertyChanged(BR.noticesAdministrationEnabled);
    }

    @Override
    public boolean getNoticesUkEnabled() {
        return noticesUkEnabled;
    }

    @Override
    public void setNoticesUkEnabled(boolean noticesUkEnabled) {
        this.noticesUkEnabled = noticesUkEnabled;
        notifyPropertyChanged(BR.noticesUkEnabled);
    }

    @Override
    public NoticesTopicsSettings getNoticesTopicsSettings() {
        // Returns a new object on each call holding copies of the current switches, so changing it
        // does not affect the view model.
        NoticesTopicsSettings settings = new NoticesTopicsSettings();
        settings.setAdmin(getNoticesAdministrationEnabled());
        settings.setUk(getNoticesUkEnabled());
        return settings;
    }
}
