/*
 * Holds the observable state of the user profile screen: a load state, a save state, the profile,
 * the city, a home counter and an error message, all exposed through the contract interface. Each
 * setter stores its value and tells data binding about that one property, and both constructors
 * end with a full notifyChange. The parcel wrapper reads and writes the protected fields directly
 * and rebuilds the object through the annotated constructor.
 */
package ru.velvebex.mh.presentation.modules.settings.main.viewmodel;

import javax.inject.Inject;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

import ru.velvebex.mh.BR;
import ru.velvebex.mh.R;
import ru.velvebex.mh.application.AppDelegate;
import ru.velvebex.mh.data.model.presentation.UserProfile;
import ru.velvebex.mh.presentation.architecture.viewmodel.AbstractViewModel;
import ru.velvebex.mh.presentation.modules.settings.main.contract.ProfileVmContract;

/**
 * Представление профиля пользователя
 */

@Parcel
public class ProfileViewModel extends AbstractViewModel implements ProfileVmContract.ViewModel {

    protected ProfileVmContract.State state;
    protected ProfileVmContract.StateSave stateSave;
    protected UserProfile userProfile;
    protected String city = "";
    protected int counterHomes = 0;
    protected String error;


    @Inject
    public ProfileViewModel() {
        // Both state fields start at INITIAL, so bound views have a defined state before any load
        // or save.
        setState(ProfileVmContract.State.INITIAL);
        setStateSave(ProfileVmContract.StateSave.INITIAL);
        notifyChange();
    }


    /**
     * Serialization constructor
     */
    @SuppressWarnings({"unused"})
    @ParcelConstructor
    protected ProfileViewModel(String id, ProfileVmContract.State state, ProfileVmContract.StateSave stateSave, UserProfile userProfile, String city, int counterHomes, String error) {
        super(id);
        this.state = state;
        this.stateSave = stateSave;
        this.userProfile = userProfile;
        this.city = city;
        this.counterHomes = counterHomes;
        this.error = error;
        // Restored fields were assigned directly without firing per-property events, so this
        // single call refreshes every binding.
        notifyChange();
    }


    @Override
    public UserProfile getUserProfile() {
        return userProfile;
    }


    @Override
    public void setUserProfile(UserProfile userProfile) {
        this.userProfile = userProfile;
        notifyPropertyChanged(BR.userProfile);
    }

    @Override
    public String getCity() {
        // Inserts the city into a localized string resource. For example, a city of "Omsk" fills
        // the resource placeholder with Omsk. A null or empty city returns "" instead of the bare
        // template.
        if (city != null && !city.isEmpty()) {
            return String.format(AppDelegate.get().getString(R.string.activity_settings_user_profile_city), city);
        } else {
            return "";
        }
    }


    @Override
    public void setCity(String city) {
        this.city = city;
        notifyPropertyChanged(BR.city);
    }


    @Override
    public int getCounterHomes() {
        return counterHomes;
    }


    @Override
    public void setCounterHomes(int counterHomes) {
        this.counterHomes = counterHomes;
        notifyPropertyChanged(BR.counterHomes);
    }


    @Override
    public String getError() {
        return error;
    }


    @Override
    public void setError(String error) {
        this.error = error;
        // Setting an error also switches the state to ERROR, and the state notification fires
        // before the error notification.
        setState(ProfileVmContract.State.ERROR);
        notifyPropertyChanged(BR.error);
    }


    @Override
    public ProfileVmContract.State getState() {
        return state;
    }


    @Override
    public void setState(ProfileVmContract.State state) {
        this.state = state;
        notifyPropertyChanged(BR.state);
    }


    @Override
    public ProfileVmContract.StateSave getStateSave() {
        return stateSave;
    }


    @Override
    public void setStateSave(ProfileVmContract.StateSave stateSave) {
        this.stateSave = stateSave;
        notifyPropertyChanged(BR.stateSave);
    }

}
