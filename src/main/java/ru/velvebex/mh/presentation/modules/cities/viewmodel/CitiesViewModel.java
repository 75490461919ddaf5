/*
 * Holds the cities list screen state: a State value, the list of cities and an error message, with
 * changes announced through data binding notifications. Dagger builds it through the no-arg
 * constructor, which starts with an empty list in INITIAL. Parceler rebuilds it through the
 * annotated constructor from saved values. Setting an error also switches the state to ERROR.
 */
package ru.velvebex.mh.presentation.modules.cities.viewmodel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

import ru.velvebex.mh.BR;
import ru.velvebex.mh.data.model.presentation.City;
import ru.velvebex.mh.presentation.architecture.viewmodel.AbstractViewModel;
import ru.velvebex.mh.presentation.modules.cities.contract.CitiesVmContract;

@Parcel
public class CitiesViewModel extends AbstractViewModel implements CitiesVmContract.ViewModel {

	// ******************************************************************************
	// Properties
	// ******************************************************************************

	protected CitiesVmContract.State state;
	protected List<City> cities;
	protected String error;

	// ******************************************************************************
	// Constructors
	// ******************************************************************************

	@Inject
	public CitiesViewModel() {
		// Starts with an empty list rather than null, so a freshly injected view model parcels a
		// count of 0.
		this.cities = new ArrayList<>();
		setState(CitiesVmContract.State.INITIAL);
	}

	@ParcelConstructor
	protected CitiesViewModel(String id, CitiesVmContract.State state, List<City> cities, String error) {
		super(id);
		this.cities = new ArrayList<>();
		this.state = state;
		// cities may be null here when the parcel recorded a count of -1.
		this.cities = cities;
		this.error = error;
		// The fields above were set without per-property notifications, so notifyChange refreshes
		// all bound properties at once.
		notifyChange();
	}

	// ******************************************************************************
	// Getters & Setters
	// ******************************************************************************

	@Override
	public List<City> getCities() {
		return cities;
	}

	@Override
	public void setCities(List<City> cities) {
		// The list is stored as given, not copied; later changes to it by the caller alter this
		// view model without any notification.
		this.cities = cities;
		notifyPropertyChanged(BR.cities);
	}

	@Override
	public String getError() {
		return error;
	}

	@Override
	public void setError(String error) {
		this.error = error;
		// Any error forces ERROR; here state observers are notified before error observers.
		setState(CitiesVmContract.State.ERROR);
		notifyPropertyChanged(BR.error);
	}

	@Override
	public CitiesVmContract.State getState() {
		return state;
	}

	@Override
	public void setState(CitiesVmContract.State state) {
		this.state = state;
		notifyPropertyChanged(BR.state);
	}
}
