/*
 * The presenter reacts to its view model's state on attach, starts loads through the interactor
 * and receives results in onIncidentLoaded via the listener it registers. The view model carries
 * the incident and load state between attaches, while the interactor holds the running request.
 */
package ru.velvebex.mh.presentation.modules.incident.details.presenter;

import android.app.Activity;

import javax.inject.Inject;

import ru.velvebex.mh.core.error.ErrorHandler;
import ru.velvebex.mh.data.model.presentation.Incident;
import ru.velvebex.mh.presentation.architecture.interactor.MvpInteractor;
import ru.velvebex.mh.presentation.architecture.presenter.AbstractPresenter;
import ru.velvebex.mh.presentation.architecture.view.AndroidComponent;
import ru.velvebex.mh.presentation.modules.incident.details.contract.IncidentInteractorContract;
import ru.velvebex.mh.presentation.modules.incident.details.contract.IncidentVmContract;
import ru.velvebex.mh.presentation.modules.map.MapActivity;

/**
 * Refreshes the shown incident from the server and opens its area on the map.
 */
public class IncidentPresenter extends AbstractPresenter<IncidentVmContract.ViewModel> implements IncidentVmContract.Presenter, IncidentInteractorContract.Presenter {

	private final IncidentInteractorContract.Interactor interactor;

	@Inject
	public IncidentPresenter(IncidentInteractorContract.Interactor interactor) {
		this.interactor = interactor;
	}

	@Override
	public void attachView(IncidentVmContract.ViewModel viewModel, AndroidComponent component) {
		super.attachView(viewModel, component);

		interactor.setListener(this);

		switch (getViewModel().getState()) {
			case INITIAL:
				loadIncident();
				break;
			case LOAD_INCIDENT_PROCESSING:
				// The view model still says loading but the interactor reports IDLE, so the load
				// is started again; when the interactor is busy, its result arrives through the
				// listener set above.
				if (interactor.getState().equals(MvpInteractor.State.IDLE)) {
					loadIncident();
				}
				break;
			default:
				break;
		}
	}

	@Override
	public void detachView() {
		// Cleared before the base detach, so no listener points at this presenter while it is
		// detached.
		interactor.setListener(null);

		super.detachView();
	}

	@Override
	public void destroy() {
		super.destroy();

		interactor.reset();
	}

	@Override
	public void retry() {
		if (interactor.getState().equals(MvpInteractor.State.IDLE)) {
			loadIncident();
		}
	}

	@Override
	public void onMapPressed() {
		Incident incident = getViewModel().getIncident();
		String geoObject = incident.getGeoObject();
		// A null or empty geo object leaves the tap without effect.
		if (geoObject != null && !geoObject.isEmpty()) {
			Activity activity = getAndroidComponent().getActivity();
			activity.startActivity(MapActivity.Companion.createIntent(activity, geoObject, incident.getTitle()));
		}
	}

	@Override
	public void onIncidentLoaded(Incident incident, Throwable error) {
		if (error == null) {
			// The incident is stored before the state changes, so whatever reacts to
			// LOAD_INCIDENT_FINISHED already sees the refreshed data.
			getViewModel().updateIncident(incident);
			getViewModel().setState(IncidentVmContract.State.LOAD_INCIDENT_FINISHED);
		} else {
			getViewModel().setError(ErrorHandler.handlerError(error).getDescription());
			getViewModel().setState(IncidentVmContract.State.LOAD_INCIDENT_ERROR);
		}
	}

	private void loadIncident() {
		// The state is set before the request, so a result delivered at once is not overwritten by
		// PROCESSING afterwards.
		getViewModel().setState(IncidentVmContract.State.LOAD_INCIDENT_PROCESSING);
		interactor.loadIncident(getViewModel().getIncident().getExtId());
	}
}
