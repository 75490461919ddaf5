/*
 * Holds the state of the home-selection screen: a loaded city list, a chosen city, district,
 * street and house, two state enums and an error message. Each setter fires a data-binding change
 * for its BR id. Loading cities and choosing a city advance the state, setError forces it to
 * ERROR, and getValid combines that state with the house selection. Injection uses the no-argument
 * constructor, while restoring from a parcel uses the annotated constructor, which receives every
 * field except error.
 */
package ru.velvebex.mh.presentation.modules.home.selecthome.viewmodel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

import ru.velvebex.mh.BR;
import ru.velvebex.mh.data.model.presentation.City;
import ru.velvebex.mh.data.model.presentation.District;
import ru.velvebex.mh.data.model.presentation.Street;
import ru.velvebex.mh.data.model.presentation.home.House;
import ru.velvebex.mh.presentation.architecture.viewmodel.AbstractViewModel;
import ru.velvebex.mh.presentation.modules.home.selecthome.contract.SelectHomeVmContract;

@Parcel
public class SelectHomeViewModel extends AbstractViewModel implements SelectHomeVmContract.ViewModel {

    /**
     * Overall progress of the screen; setCityList and setSelectedCity move it forward, and
     * setError moves it to ERROR.
     */
    protected SelectHomeVmContract.State state;
    protected SelectHomeVmContract.StateApprove stateApprove;
    protected String error;
    /**
     * Starts as an empty list with the injected constructor, but can be null after a restore,
     * since the parcel keeps a null list as null.
     */
    protected List<City> cities;
    protected City selectedCity;
    protected District selectedDistrict;
    protected Street selectedStreet;
    /**
     * getValid needs this to be non-null.
     */
    protected House selectedHouse;

    @Inject
    public SelectHomeViewModel() {
        super();
        cities = new ArrayList<>();
        // Both states start at INITIAL through their setters, so each fires its own change event.
        setState(SelectHomeVmContract.State.INITIAL);
        setStateApprove(SelectHomeVmContract.StateApprove.INITIAL);
        notifyChange();
    }

    @ParcelConstructor
    protected SelectHomeViewModel(String id,
                                  SelectHomeVmContract.State state,
                                  SelectHomeVmContract.StateApprove stateApprove,
                                  List<City> cities,
                                  City selectedCity,
                                  District selectedDistrict,
                                  Street selectedStreet,
                                  House selectedHouse) {
        // error is not a parameter; the parcel reader sets it on the field after this constructor
        // returns.
        super(id);
        this.state = state;
        this.stateApprove = stateApprove;
        this.cities = cities;
        this.selectedCity = selectedCity;
        this.selectedDistrict = selectedDistrict;
        this.selectedStreet = selectedStreet;
        this.selectedHouse = selectedHouse;
        notifyChange();
    }

    @Override
    public SelectHomeVmContract.State getState() {
        return state;
    }

    @Override
    public void setState(SelectHomeVmContract.State state) {
        this.state = state;
        notifyPropertyChanged(BR.state);
    }

    @Override
    public SelectHomeVmContract.StateApprove getStateApprove() {
        return stateApprove;
    }

    @Override
    public void setStateApprove(SelectHomeVmContract.StateApprove stateApprove) {
        this.stateApprove = stateApprove;
        notifyPropertyChanged(BR.stateApprove);
    }

    @Override
    public boolean getValid() {
        // True only outside ERROR with a house chosen. For example, state CITY_CHOSEN with no
        // house gives false, and a later setError gives false even when a house is set.
        return !state.equals(SelectHomeVmContract.State.ERROR) && selectedHouse != null;
    }

    @Override
    public String getError() {
        return error;
    }

    @Override
    public void setError(String error) {
        // The message is stored and announced first; only then does the state become ERROR, which
        // alone makes getValid false.
        this.error = error;
        notifyPropertyChanged(BR.error);
        setState(SelectHomeVmContract.State.ERROR);
    }

    @Override
    public List<City> getCities() {
        return cities;
    }

    @Override
    public void setCityList(List<City> cities) {
        // Keeps the given list itself, then marks the cities as received.
        this.cities = cities;
        notifyPropertyChanged(BR.cities);
        setState(SelectHomeVmContract.State.CITY_RECEIVED);
    }

    @Override
    public City getSelectedCity() {
        return selectedCity;
    }

    /**
     * Each of the four selection setters also raises BR.valid, which they all share.
     */
    @Override
    public void setSelectedCity(City selectedCity) {
        // A non-null city moves the state to CITY_CHOSEN. Setting null instead clears the street
        // and house, which also makes getValid false, and leaves the state and district as they
        // were.
        this.selectedCity = selectedCity;
        notifyPropertyChanged(BR.selectedCity);
        notifyPropertyChanged(BR.valid);
        if (selectedCity != null) {
            setState(SelectHomeVmContract.State.CITY_CHOSEN);
        } else {
            setSelectedStreet(null);
            setSelectedHouse(null);
        }
    }

    @Override
    public District getSelectedDistrict() {
        return selectedDistrict;
    }

    @Override
    public void setSelectedDistrict(District selectedDistrict) {
        // Like the street and house setters, this one changes no state.
        this.selectedDistrict = selectedDistrict;
        notifyPropertyChanged(BR.selectedDistrict);
        notifyPropertyChanged(BR.valid);
    }

    @Override
    public Street getSelectedStreet() {
        return selectedStreet;
    }

    @Override
    public void setSelectedStreet(Street selectedStreet) {
        this.selectedStreet = selectedStreet;
        notifyPropertyChanged(BR.selectedStreet);
        notifyPropertyChanged(BR.valid);
    }

    @Override
    public House getSelectedHouse() {
        return selectedHouse;
    }

    @Override
    public void setSelectedHouse(House selectedHouse) {
        this.selectedHouse = selectedHouse;
        notifyPropertyChanged(BR.selectedHouse);
        notifyPropertyChanged(BR.valid);
    }
}
