/*
 * Keeps an Incident and an ActivityVmContract.State as an observable view model whose setters
 * announce each changed property by its BR id. The public constructor starts from a given Incident
 * in INITIAL state. The protected one rebuilds a parcelled instance from its id, incident and
 * state.
 */
package ru.velvebex.mh.presentation.modules.incident.details.viewmodel;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

import ru.velvebex.mh.BR;
import ru.velvebex.mh.data.model.presentation.Incident;
import ru.velvebex.mh.presentation.architecture.viewmodel.AbstractViewModel;
import ru.velvebex.mh.presentation.modules.incident.details.contract.ActivityVmContract;

@Parcel
public class ActivityViewModel extends AbstractViewModel implements ActivityVmContract.ViewModel {
	protected Incident                   incident;
	protected ActivityVmContract.State state;
	
	public ActivityViewModel(Incident model) {
		incident = model;
		state = ActivityVmContract.State.INITIAL;
		// A single change notification covers every property, since all fields were just set.
		notifyChange();
	}
	
	@ParcelConstructor
	protected ActivityViewModel(
			String id, Incident incident, ActivityVmContract.State state) {
		// Hands the saved id to AbstractViewModel; the public constructor leaves it to the
		// parent's no-argument constructor.
		super(id);
		this.incident = incident;
		this.state = state;
		this.notifyChange();
	}
	
	@Override
	public Incident getIncident() {
		return incident;
	}
	
	@Override
	public void setIncident(Incident incident) {
		this.incident = incident;
		// Notifies BR.incident, the same id IncidentViewModel.updateIncident uses when the
		// incident changes.
		notifyPropertyChanged(BR.incident);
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
