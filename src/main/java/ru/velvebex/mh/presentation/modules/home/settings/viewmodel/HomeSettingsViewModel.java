/*
 * View model for the settings of one Home, observed by the fragment through BR property ids. Each
 * setter stores its value and notifies its own id. Some setters go further: setSettings and
 * setResultSetSettings also disable Save, setError moves the state to ERROR, and
 * setErrorObtainSettings moves it to ERROR_OBTAIN_SETTINGS. The public constructor starts a fresh
 * screen with default settings, while the Parceler constructor restores every field.
 */
package ru.velvebex.mh.presentation.modules.home.settings.viewmodel;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

import ru.velvebex.mh.BR;
import ru.velvebex.mh.data.model.presentation.ObjectSettings;
import ru.velvebex.mh.data.model.presentation.home.Home;
import ru.velvebex.mh.presentation.architecture.viewmodel.AbstractViewModel;
import ru.velvebex.mh.presentation.modules.home.settings.contract.HomeSettingsVmContract;

@Parcel
public class HomeSettingsViewModel extends AbstractViewModel implements HomeSettingsVmContract.ViewModel
{
    protected HomeSettingsVmContract.State state;
    protected Home home;
    /**
     * The fragment turns this on from user input through its own button, and loading or saving
     * settings turns it back off.
     */
    protected boolean btnSaveEnabled = false;
    protected ObjectSettings settings;
    protected ObjectSettings resultSetSettings;
    protected boolean resultDelete;
    protected String error;
    protected String errorObtainSettings;

    public HomeSettingsViewModel(Home home)
    {
        this.home = home;

        // Defaults are an empty name and both notification flags false, so bindings see non-null
        // values before real settings load.
        settings = new ObjectSettings();
        settings.setName("");

        ObjectSettings.Notifications notifications = new ObjectSettings.Notifications();
        notifications.setAdministration(false);
        notifications.setCompany(false);
        settings.setNotifications(notifications);
        setState(HomeSettingsVmContract.State.INITIAL);
    }

    @ParcelConstructor
    protected HomeSettingsViewModel(String id,
                                 HomeSettingsVmContract.State state,
                                 Home home,
                                 Boolean btnSaveEnabled,
                                 ObjectSettings settings,
                                 ObjectSettings resultSetSettings,
                                 Boolean resultDelete,
                                 String error,
                                 String errorObtainSettings)
    {
        super(id);
        this.state = state;
        this.home = home;
        // The Boolean arguments are unboxed, so they must not be null. The parcel reader always
        // passes a value.
        this.btnSaveEnabled = btnSaveEnabled;
        this.settings = settings;
        this.resultSetSettings = resultSetSettings;
        this.resultDelete = resultDelete;
        this.error = error;
        this.errorObtainSettings = errorObtainSettings;
        // A single notifyChange tells observers that every property may differ after restore.
        notifyChange();
    }

    @Override
    public Home getHome()
    {
        return home;
    }

    @Override
    public void setHome(Home home)
    {
        this.home = home;
        notifyPropertyChanged(BR.home);
    }

    @Override
    public ObjectSettings getSettings()
    {
        return settings;
    }

    @Override
    public void setSettings(ObjectSettings settings)
    {
        this.settings = settings;
        notifyPropertyChanged(BR.settings);
        // Freshly set settings match what is stored, so there is nothing to save. For example,
        // loading settings sets btnSaveEnabled to false, and the fragment callback then disables
        // the button.
        setBtnSaveEnabled(false);
    }

    @Override
    public ObjectSettings getResultSetSettings()
    {
        return resultSetSettings;
    }

    @Override
    public void setResultSetSettings(ObjectSettings settings)
    {
        this.resultSetSettings = settings;
        notifyPropertyChanged(BR.resultSetSettings);
        // After a save result arrives, Save is disabled again until the user edits something.
        setBtnSaveEnabled(false);
    }

    @Override
    public boolean getResultDelete()
    {
        return resultDelete;
    }

    @Override
    public void setResultDelete(Boolean resultDelete)
    {
        this.resultDelete = resultDelete;
        // Unlike the error setters, this leaves the state unchanged.
        notifyPropertyChanged(BR.resultDelete);
    }

    @Override
    public String getErrorObtainSettings()
    {
        return errorObtainSettings;
    }

    @Override
    public void setErrorObtainSettings(String errorObtainSettings)
    {
        this.errorObtainSettings = errorObtainSettings;
        // BR.errorObtainSettings is what the fragment uses to fill the empty view. Change both
        // sides together.
        notifyPropertyChanged(BR.errorObtainSettings);
        // State moves to ERROR_OBTAIN_SETTINGS after the message is notified, so a state observer
        // can already read it.
        setState(HomeSettingsVmContract.State.ERROR_OBTAIN_SETTINGS);
    }

    @Override
    public String getError()
    {
        return error;
    }

    @Override
    public void setError(String error)
    {
        this.error = error;
        // BR.error is what the fragment shows as an error dialog.
        notifyPropertyChanged(BR.error);
        // State moves to ERROR after the message is stored and notified.
        setState(HomeSettingsVmContract.State.ERROR);
    }

    @Override
    public HomeSettingsVmContract.State getState()
    {
        return state;
    }

    @Override
    public void setState(HomeSettingsVmContract.State state)
    {
        this.state = state;
        // Fires for every setState call, including the one in the public constructor.
        notifyPropertyChanged(BR.state);
    }

    @Override
    public boolean getBtnSaveEnabled()
    {
        return btnSaveEnabled;
    }

    @Override
    public void setBtnSaveEnabled(Boolean btnSaveEnabled)
    {
        this.btnSaveEnabled = btnSaveEnabled;
        // BR.btnSaveEnabled is what the fragment mirrors onto the Save button.
        notifyPropertyChanged(BR.btnSaveEnabled);
    }
}
