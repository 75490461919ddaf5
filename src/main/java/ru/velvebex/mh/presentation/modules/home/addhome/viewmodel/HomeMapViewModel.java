/*
 * Holds the observable state of the home map screen for one fixed city, street and house, plus a
 * mutable state and error message. The address objects are final and set only through a
 * constructor, while setState and setError each update one field and raise its data-binding
 * property. The public constructor starts at INITIAL, and Parceler restores all six values through
 * the protected one.
 */
package ru.velvebex.mh.presentation.modules.home.addhome.viewmodel;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

import ru.velvebex.mh.BR;
import ru.velvebex.mh.data.model.presentation.City;
import ru.velvebex.mh.data.model.presentation.Street;
import ru.velvebex.mh.data.model.presentation.home.House;
import ru.velvebex.mh.presentation.architecture.viewmodel.AbstractViewModel;
import ru.velvebex.mh.presentation.modules.home.addhome.contract.HomeMapVmContract;

@Parcel
public class HomeMapViewModel extends AbstractViewModel implements HomeMapVmContract.ViewModel {

    protected HomeMapVmContract.State state;
    protected String error;

    protected final City city;
    protected final Street street;
    protected final House house;

    public HomeMapViewModel(City city, Street street, House house) {
        this.city = city;
        this.street = street;
        this.house = house;
        // The state is assigned directly instead of through setState, and notifyChange then
        // signals every property at once.
        state = HomeMapVmContract.State.INITIAL;
        notifyChange();
    }

    @ParcelConstructor
    protected HomeMapViewModel(String id, HomeMapVmContract.State state, String error, City city, Street street, House house) {
        super(id);
        this.state = state;
        this.error = error;
        this.city = city;
        this.street = street;
        this.house = house;
        notifyChange();
    }

    @Override
    public HomeMapVmContract.State getState() {
        return state;
    }

    @Override
    public String getError() {
        return error;
    }

    @Override
    public String getAddress() {
        // The address text comes from the house, so this getter needs a non-null house.
        return house.getAddress();
    }

    @Override
    public House getHouse() {
        return house;
    }

    @Override
    public City getCity() {
        return city;
    }

    @Override
    public Street getStreet() {
        return street;
    }

    @Override
    public void setState(HomeMapVmContract.State state) {
        this.state = state;
        notifyPropertyChanged(BR.state);
    }

    @Override
    public void setError(String error) {
        // Unlike the form view model, setting an error here leaves the state unchanged.
        this.error = error;
        notifyPropertyChanged(BR.error);
    }
}
