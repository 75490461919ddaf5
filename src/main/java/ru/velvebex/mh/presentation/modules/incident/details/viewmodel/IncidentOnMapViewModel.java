/*
 * Keeps a fixed Incident plus an IncidentOnMapVmContract.State as an observable view model; only
 * the state can change after construction, and setState announces it by BR id. The public
 * constructor starts in INITIAL state. The protected one restores a parcelled id, incident and
 * state.
 */
package ru.velvebex.mh.presentation.modules.incident.details.viewmodel;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

import ru.velvebex.mh.BR;
import ru.velvebex.mh.data.model.presentation.Incident;
import ru.velvebex.mh.presentation.architecture.viewmodel.AbstractViewModel;
import ru.velvebex.mh.presentation.modules.incident.details.contract.IncidentOnMapVmContract;

@Parcel
public class IncidentOnMapViewModel extends AbstractViewModel implements IncidentOnMapVmContract.ViewModel {
	/**
	 * The field is final and has no setter, so a new incident needs a new view model.
	 */
	protected final          Incident                       incident;
	protected                IncidentOnMapVmContract.State state;
	
	public IncidentOnMapViewModel(Incident model) {
		incident = model;
		state = IncidentOnMapVmContract.State.INITIAL;
		notifyChange();
	}
	
	@ParcelConstructor
	protected IncidentOnMapViewModel(
			String id, Incident incident,
			IncidentOnMapVmContract.State state) {
		super(id);
		this.incident = incident;
		this.state = state;
		// All fields are set together here, so notifyChange covers every property at once.
		notifyChange();
	}
	
	@Override
	public Incident getIncident() {
		return incident;
	}
	
	@Override
	public IncidentOnMapVmContract.State getState() {
		return state;
	}
	
	@Override
	public void setState(IncidentOnMapVmContract.State state) {
		this.state = state;
		// Uses BR.state, the same id setState uses in the other view models.
		notifyPropertyChanged(BR.state);
	}
	
}
