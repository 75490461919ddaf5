/*
 * Holds the observable state of the home address form: the loaded city list, the chosen city,
 * district, street and house, an error message and a form state. Each setter updates its field and
 * raises the matching data-binding property. The selection setters also raise BR.valid so bound
 * views recompute validity from getValid. Loading cities moves the state to CITY_RECEIVED,
 * choosing a city moves it to CITY_CHOSEN and setting an error moves it to ERROR. Parceler
 * restores every field except error through the protected constructor.
 */
package ru.velvebex.mh.presentation.modules.home.addhome.viewmodel;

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
import ru.velvebex.mh.presentation.modules.home.addhome.contract.HomeFormVmContract;

@Parcel
public class HomeFormViewModel extends AbstractViewModel implements HomeFormVmContract.ViewModel {

    // Model
    protected HomeFormVmContract.State state;
    protected List<City> cities;
    protected City selectedCity;
    protected District selectedDistrict;
    protected Street selectedStreet;
    protected House selectedHouse;
    protected String error;

    @Inject
    public HomeFormViewModel() {
        // Starts with an empty list rather than null, so getCities returns an empty list before
        // setCityList runs.
        cities = new ArrayList<>();
        setState(HomeFormVmContract.State.INITIAL);
        notifyChange();
    }
    @ParcelConstructor
    protected HomeFormViewModel(String id, HomeFormVmContract.State state, List<City> cities, City selectedCity, District selectedDistrict, Street selectedStreet, House selectedHouse) {
        super(id);
        this.state = state;
        this.cities = cities;
        this.selectedCity = selectedCity;
        this.selectedDistrict = selectedDistrict;
        this.selectedStreet = selectedStreet;
        this.selectedHouse = selectedHouse;
        notifyChange();
    }


    @Override
    public HomeFormVmContract.State getState() {
        return state;
    }

    @Override
    public boolean getValid() {
        // The form is valid only with a chosen house and a state other than ERROR. For example, a
        // house picked after setError still reads invalid until setState is called with another
        // state.
        return !state.equals(HomeFormVmContract.State.ERROR) && selectedHouse != null;
    }

    @Override
    public String getError() {
        return error;
    }

    @Override
    public List<City> getCities() {
        return cities;
    }

    @Override
    public void setCityList(List<City> cities) {
        this.cities = cities;
        notifyPropertyChanged(BR.cities);
        // The state change follows the list notification, so observers of BR.state find the new
        // list already in place.
        setState(HomeFormVmContract.State.CITY_RECEIVED);
    }

    @Override
    public City getSelectedCity() {
        return selectedCity;
    }

    @Override
    public void setSelectedCity(City city) {
        selectedCity = city;
        notifyPropertyChanged(BR.selectedCity);
        notifyPropertyChanged(BR.valid);
        // Clearing the city also clears street and house, each raising its own notifications. The
        // selected district is not touched.
        if (city != null) {
            setState(HomeFormVmContract.State.CITY_CHOSEN);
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
    public void setSelectedDistrict(District district) {
        selectedDistrict = district;
        notifyPropertyChanged(BR.selectedDistrict);
        notifyPropertyChanged(BR.valid);
    }
    
    @Override
    public Street getSelectedStreet() {
        return selectedStreet;
    }

    @Override
    public void setSelectedStreet(Street street) {
        selectedStreet = street;
        notifyPropertyChanged(BR.selectedStreet);
        notifyPropertyChanged(BR.valid);
    }
    
    @Override
    public House getSelectedHouse() {
        return selectedHouse;
    }

    @Override
    public void setSelectedHouse(House house) {
        selectedHouse = house;
        notifyPropertyChanged(BR.selectedHouse);
        notifyPropertyChanged(BR.valid);
    }

    @Override
    public void setState(HomeFormVmContract.State state) {
        this.state = state;
        notifyPropertyChanged(BR.state);
    }

    @Override
    public void setError(String error) {
        this.error = error;
        notifyPropertyChanged(BR.error);
        // Any error moves the state to ERROR, which keeps getValid false until setState is called
        // with another state.
        setState(HomeFormVmContract.State.ERROR);
    }
}
