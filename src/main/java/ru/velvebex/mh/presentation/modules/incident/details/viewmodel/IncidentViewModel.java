/*
 * Keeps an Incident, an IncidentVmContract.State and an error text as an observable view model.
 * Each setter, and updateIncident, changes one field and notifies only that field's BR id. The
 * public constructor starts in INITIAL with no error. The protected one restores all three fields
 * and the id from a parcel.
 */
package ru.velvebex.mh.presentation.modules.incident.details.viewmodel;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

import ru.velvebex.mh.BR;
import ru.velvebex.mh.data.model.presentation.Incident;
import ru.velvebex.mh.presentation.architecture.viewmodel.AbstractViewModel;
import ru.velvebex.mh.presentation.modules.incident.details.contract.IncidentVmContract;

@Parcel
public class IncidentViewModel extends AbstractViewModel implements IncidentVmContract.ViewModel {
	protected Incident                   incident;
	protected IncidentVmContract.State   state;
	/**
	 * Null until setError is called, or when restored from a parcel that stored null.
	 */
	protected String                     error;
	
	public IncidentViewModel(Incident model) {
		incident = model;
		state = IncidentVmContract.State.INITIAL;
		// Notifies all properties at once because every field has just been set.
		notifyChange();
	}
	
	@ParcelConstructor
	protected IncidentViewModel(
			String id, Incident incident, IncidentVmContract.State state, String error) {
		// The saved id goes to AbstractViewModel so the restored instance keeps the id it was
		// written with.
		super(id);
		this.incident = incident;
		this.state = state;
		this.error = error;
		// The restored state and error may be null if they were null when written.
		notifyChange();
	}
	
	@Override
	public Incident getIncident() {
		return incident;
	}
	
	@Override
	public IncidentVmContract.State getState() {
		return state;
	}
	
	@Override
	public String getError() {
		return error;
	}
	
	@Override
	public void setState(IncidentVmContract.State state) {
		this.state = state;
		notifyPropertyChanged(BR.state);
	}
	
	@Override
	public void updateIncident(Incident model) {
		incident = model;
		// Notifies BR.incident, the same id ActivityViewModel.setIncident uses.
		notifyPropertyChanged(BR.incident);
	}
	
	@Override
	public void setError(String error) {
		this.error = error;
		// Uses BR.error. Only error changes here, so only this property is refreshed.
		notifyPropertyChanged(BR.error);
	}
}
