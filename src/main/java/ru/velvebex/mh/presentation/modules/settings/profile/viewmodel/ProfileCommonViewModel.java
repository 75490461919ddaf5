/*
 * Holds the observable state of the profile settings screen for data binding: the user profile,
 * the load state, the ready-button state and an error message. Each setter stores its value and
 * notifies the matching bindable property, so observers such as the activity react to each change.
 * The injected constructor starts from placeholder profile data and INITIAL states. The Parcel
 * constructor rebuilds a saved instance, including its id, from the values written by its
 * Parcelable wrapper.
 */
package ru.velvebex.mh.presentation.modules.settings.profile.viewmodel;

import javax.inject.Inject;

import androidx.databinding.Bindable;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

import ru.velvebex.mh.BR;
import ru.velvebex.mh.data.model.presentation.settings.UserProfileSettings;
import ru.velvebex.mh.presentation.architecture.viewmodel.AbstractViewModel;
import ru.velvebex.mh.presentation.modules.settings.profile.contract.ProfileCommonVmContract;

@Parcel
public class ProfileCommonViewModel extends AbstractViewModel implements ProfileCommonVmContract.ViewModel {
    /**
     * These protected fields are read directly by the Parcelable wrapper in the same package when
     * it writes.
     */
    protected ProfileCommonVmContract.State state;
    protected ProfileCommonVmContract.StateReady stateReady;
    protected UserProfileSettings userProfile;
    protected String error;

    @Inject
    public ProfileCommonViewModel() {
        super();
        initDefaultData();
        setState(ProfileCommonVmContract.State.INITIAL);
        setStateReady(ProfileCommonVmContract.StateReady.INITIAL);
        notifyChange();
    }

    @ParcelConstructor
    protected ProfileCommonViewModel(String id,
                                     ProfileCommonVmContract.State state,
                                     ProfileCommonVmContract.StateReady stateReady,
                                     UserProfileSettings userProfile,
                                     String error) {
        super(id);
        this.state = state;
        this.stateReady = stateReady;
        this.userProfile = userProfile;
        this.error = error;
        notifyChange();
    }

    @Bindable
    @Override
    public UserProfileSettings getUserProfile() {
        return userProfile;
    }

    @Override
    public void setUserProfile(UserProfileSettings userProfile) {
        this.userProfile = userProfile;
        notifyPropertyChanged(BR.userProfile);
    }

    @Bindable
    @Override
    public String getError() {
        return error;
    }

    @Override
    public void setError(String error) {
        this.error = error;
        // Setting an error also switches the state to ERROR, so one call notifies both the state
        // and the error.
        setState(ProfileCommonVmContract.State.ERROR);
        notifyPropertyChanged(BR.error);
    }

    @Bindable
    @Override
    public ProfileCommonVmContract.State getState() {
        return state;
    }

    @Override
    public void setState(ProfileCommonVmContract.State state) {
        this.state = state;
        notifyPropertyChanged(BR.state);
    }

    @Bindable
    @Override
    public ProfileCommonVmContract.StateReady getStateReady() {
        return stateReady;
    }

    @Override
    public void setStateReady(ProfileCommonVmContract.StateReady state) {
        this.stateReady = state;
        notifyPropertyChanged(BR.stateReady);
        // readyEnabled is derived from stateReady, so it is notified here too; otherwise bound
        // views would keep the old button state.
        notifyPropertyChanged(BR.readyEnabled);
    }

    @Bindable
    @Override
    public boolean getReadyEnabled() {
        // True only when stateReady is neither INITIAL nor SUCCESS; stateReady must not be null
        // here because equals is called on it.
        boolean isEnabled = !stateReady.equals(ProfileCommonVmContract.StateReady.INITIAL)
                && !stateReady.equals(ProfileCommonVmContract.StateReady.SUCCESS);
        return isEnabled;
    }

    private void initDefaultData() {
        userProfile = new UserProfileSettings();
        // Placeholder dashes give each name field a non-empty value from the start.
        userProfile.setFirstName("-");
        userProfile.setLastName("-");
        userProfile.setMiddleName("-");
    }
}
