/*
 * Holds the district search screen's state for one city: load state, district list, error text and
 * the selected district. Setters for state, list and error raise data binding notifications, and
 * the fragment reacts to the list and error ones; the parcel constructor restores every field
 * including the base class id.
 */
package ru.velvebex.mh.presentation.modules.search.district.viewmodel;

import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

import ru.velvebex.mh.BR;
import ru.velvebex.mh.data.model.presentation.City;
import ru.velvebex.mh.data.model.presentation.District;
import ru.velvebex.mh.presentation.architecture.viewmodel.AbstractViewModel;
import ru.velvebex.mh.presentation.modules.search.district.contract.DistrictSearchVmContract;

@Parcel
public class DistrictSearchViewModel extends AbstractViewModel implements DistrictSearchVmContract.ViewModel {

    protected final City city;
    protected DistrictSearchVmContract.State state;
    protected List<District> districts;
    protected String error;
    protected District selectedDistrict;

    /**
     * A new model starts in INITIAL with an empty list, so observers see an empty list rather than
     * null; error and selectedDistrict stay null until set.
     */
    public DistrictSearchViewModel(City city) {

        this.city = city;
        this.state = DistrictSearchVmContract.State.INITIAL;
        this.districts = new ArrayList<>();

        notifyChange();
    }

    @ParcelConstructor
    protected DistrictSearchViewModel(String id, City city, DistrictSearchVmContract.State state, List<District> districts, String error, District selectedDistrict) {

        super(id);

        this.city = city;
        this.state = state;
        // The restored list may be null if null was saved, unlike the public constructor's empty
        // list.
        this.districts = districts;
        this.error = error;
        this.selectedDistrict = selectedDistrict;

        notifyChange();
    }

    @Override
    public City getCity() {
        return city;
    }

    @Override
    public DistrictSearchVmContract.State getState() {
        return state;
    }

    @Override
    public List<District> getDistricts() {
        return districts;
    }

    @Override
    public String getError() {
        return error;
    }

    @Override
    public District getSelectedDistrict() {
        return selectedDistrict;
    }

    @Override
    public void setState(DistrictSearchVmContract.State state) {

        this.state = state;
        // binding property id of the state
        notifyPropertyChanged(BR.state);
    }

    @Override
    public void setDistricts(List<District> districts) {

        this.districts = districts;
        // binding property ids of the list and of a property derived from it
        notifyPropertyChanged(BR.districts);
        notifyPropertyChanged(BR.listVisibility);
    }

    @Override
    public void setError(String error) {

        this.error = error;
        // binding property id of the error text
        notifyPropertyChanged(BR.error);
    }

    @Override
    public void setSelectedDistrict(District district) {

        // No change notification is raised here, so bindings are not refreshed by a selection; the
        // value is only stored and kept across parceling.
        this.selectedDistrict = district;
    }

}
