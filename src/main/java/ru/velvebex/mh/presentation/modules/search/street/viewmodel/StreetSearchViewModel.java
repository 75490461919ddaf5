/*
 * Holds a paged street search for a fixed city and district. The changing parts are two state
 * values, the streets found, an error message, the page counters, the chosen street and the typed
 * input. Most setters call notifyPropertyChanged with the matching BR id so that data-bound views
 * refresh. The @ParcelConstructor restores every field just as StreetSearchViewModel$$Parcelable
 * read it.
 */
package ru.velvebex.mh.presentation.modules.search.street.viewmodel;

import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

import ru.velvebex.mh.BR;
import ru.velvebex.mh.data.model.presentation.City;
import ru.velvebex.mh.data.model.presentation.District;
import ru.velvebex.mh.data.model.presentation.Street;
import ru.velvebex.mh.presentation.architecture.viewmodel.AbstractViewModel;
import ru.velvebex.mh.presentation.modules.search.street.contract.StreetSearchVmContract;

@Parcel
public class StreetSearchViewModel extends AbstractViewModel implements StreetSearchVmContract.ViewModel {

    protected final City city;
    protected final District district;

    protected StreetSearchVmContract.State state;
    protected StreetSearchVmContract.StateMore stateMore;
    protected List<Street> streets;
    protected String error;
    protected int currentPage;
    protected int pageCount;
    protected Street selectedStreet;
    protected String userInput;

    public StreetSearchViewModel(City city, District district) {
        // A fresh search starts at page 1 with pageCount left at 0. streets starts as an empty
        // list rather than null, so getListVisibility starts false.
        this.currentPage = 1;
        this.city = city;
        this.district = district;
        this.state = StreetSearchVmContract.State.INITIAL;
        this.stateMore = StreetSearchVmContract.StateMore.INITIAL;
        this.streets = new ArrayList<>();
        notifyChange();
    }

    @ParcelConstructor
    protected StreetSearchViewModel(String id, City city, District district,
                                    StreetSearchVmContract.State state, StreetSearchVmContract.StateMore stateMore,
                                    List<Street> streets, String error, int currentPage, int pageCount,
                                    Street selectedStreet, String userInput) {
        super(id);
        this.city = city;
        this.district = district;
        this.state = state;
        this.stateMore = stateMore;
        // The list is kept exactly as passed, so a parcel that held null leaves streets null.
        this.streets = streets;
        this.error = error;
        this.currentPage = currentPage;
        this.pageCount = pageCount;
        this.selectedStreet = selectedStreet;
        this.userInput = userInput;
        notifyChange();
    }

    @Override
    public City getCity() {
        return city;
    }

    @Override
    public District getDistrict() {
        return district;
    }


    @Override
    public StreetSearchVmContract.State getState() {
        return state;
    }

    @Override
    public void setState(StreetSearchVmContract.State state) {
        this.state = state;
        notifyPropertyChanged(BR.state);
    }

    @Override
    public StreetSearchVmContract.StateMore getStateMore() {
        return stateMore;
    }

    @Override
    public void setStateMore(StreetSearchVmContract.StateMore stateMore) {
        this.stateMore = stateMore;
        notifyPropertyChanged(BR.stateMore);
    }

    @Override
    public List<Street> getStreets() {
        return streets;
    }

    @Override
    public void setStreets(List<Street> streets) {
        this.streets = streets;
        notifyPropertyChanged(BR.streets);
        // listVisibility is computed from streets, so it has to be announced here too; without
        // this, a bound view would keep its old visibility.
        notifyPropertyChanged(BR.listVisibility);
    }

    @Override
    public String getError() {
        return error;
    }

    @Override
    public void setError(String error) {
        this.error = error;
        notifyPropertyChanged(BR.error);
    }

    @Override
    public boolean getListVisibility() {
        // True only for a non-null, non-empty list, so an empty result and a null list both give
        // false.
        return streets != null && streets.size() > 0;
    }

    @Override
    public int getCurrentPage() {
        return currentPage;
    }

    @Override
    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
        notifyPropertyChanged(BR.currentPage);
    }

    @Override
    public int getPageCount() {
        return pageCount;
    }

    @Override
    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
        notifyPropertyChanged(BR.pageCount);
    }

    @Override
    public String getUserInput() {
        return userInput;
    }

    @Override
    public void setUserInput(String userInput) {
        // The input is stored without any change notification, unlike the bound setters above.
        this.userInput = userInput;
    }

    @Override
    public Street getSelectedStreet() {
        return selectedStreet;
    }

    @Override
    public void setSelectedStreet(Street selectedStreet) {
        // The selection is stored without any change notification; it is still written to the
        // parcel.
        this.selectedStreet = selectedStreet;
    }
}
