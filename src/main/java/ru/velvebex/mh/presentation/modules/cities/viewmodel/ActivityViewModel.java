/*
 * Holds the cities activity screen state: a State value, an error message and a selected City,
 * with changes announced through data binding notifications. Dagger builds it through the no-arg
 * constructor, which starts in INITIAL. Parceler rebuilds it through the annotated constructor
 * from the saved values. Setting an error also switches the state to ERROR, so observers of the
 * state see the failure.
 */
package ru.velvebex.mh.presentation.modules.cities.viewmodel;

import androidx.databinding.Bindable;

import javax.inject.Inject;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

import ru.velvebex.mh.BR;
import ru.velvebex.mh.data.model.presentation.City;
import ru.velvebex.mh.presentation.architecture.viewmodel.AbstractViewModel;
import ru.velvebex.mh.presentation.modules.cities.contract.ActivityVmContract;

@Parcel
public class ActivityViewModel extends AbstractViewModel implements ActivityVmContract.ViewModel {

	// ******************************************************************************
	// Properties
	// ******************************************************************************

	protected ActivityVmContract.State state;
	protected String error;
	protected City city;

	// ******************************************************************************
	// Constructors
	// ******************************************************************************

	@Inject
	public ActivityViewModel() {
		// Goes through setState rather than a plain field write, so the state notification fires
		// from the start.
		setState(ActivityVmContract.State.INITIAL);
	}

	@ParcelConstructor
	protected ActivityViewModel(String id, ActivityVmContract.State state, String error, City city) {
		super(id);
		this.state = state;
		this.error = error;
		this.city = city;
		// The fields above were assigned directly with no per-property notifications, so
		// notifyChange refreshes every bound property at once.
		notifyChange();
	}

	// ******************************************************************************
	// Getters & Setters
	// ******************************************************************************

	@Override
	public City getCity() {
		return city;
	}

	@Override
	public void setCity(City city) {
		this.city = city;
		notifyPropertyChanged(BR.city);
	}

	@Override
	@Bindable
	public String getError() {
		return error;
	}

	@Override
	public void setError(String error) {
		this.error = error;
		notifyPropertyChanged(BR.error);
		// Any error moves the screen to ERROR; error observers are notified first, then state
		// observers.
		setState(ActivityVmContract.State.ERROR);
	}

	@Override
	public ActivityVmContract.State getState() {
		return state;
	}

	@Override
	public void setState(ActivityVmContract.State state) {
		this.state = state;
		notifyPropertyChanged(BR.state);
	}
}
