/*
 * Mutable holder that MainInteractor fills in a single map step and MainPresenter reads in
 * onUserModelLoaded to seed the view model's city, incidents badge and token-delivered flag.
 */
package ru.velvebex.mh.presentation.modules.main.model;

import ru.velvebex.mh.data.model.presentation.City;
import ru.velvebex.mh.data.model.presentation.UserProfile;

public class UserModel {

    /**
     * Null when the profile request failed and no user was cached.
     */
    private UserProfile userProfile;

    private boolean tokenDelivered;

    private City chosenCity;

    private int incidentsCounter;

    public UserProfile getUserProfile() {
        return userProfile;
    }

    public void setUserProfile(UserProfile userProfile) {
        this.userProfile = userProfile;
    }

    public boolean isTokenDelivered() {
        return tokenDelivered;
    }

    public void setTokenDelivered(boolean tokenDelivered) {
        this.tokenDelivered = tokenDelivered;
    }

    public City getChosenCity() {
        return chosenCity;
    }

    public void setChosenCity(City chosenCity) {
        this.chosenCity = chosenCity;
    }

    public int getIncidentsCounter() {
        return incidentsCounter;
    }

    public void setIncidentsCounter(int incidentsCounter) {
        this.incidentsCounter = incidentsCounter;
    }
}
