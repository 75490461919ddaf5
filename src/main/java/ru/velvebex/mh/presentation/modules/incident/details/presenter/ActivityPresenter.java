/*
 * Presenter of the incident details activity: on attach it registers itself with the router and,
 * only while the view model is still INITIAL, asks the router to show the incident. The
 * onIncidentDetailsDisplayed callback then moves the state on, so later attaches skip that step.
 */
package ru.velvebex.mh.presentation.modules.incident.details.presenter;

import javax.inject.Inject;

import ru.velvebex.mh.presentation.architecture.presenter.AbstractPresenter;
import ru.velvebex.mh.presentation.architecture.view.AndroidComponent;
import ru.velvebex.mh.presentation.modules.incident.details.contract.ActivityRouterContract;
import ru.velvebex.mh.presentation.modules.incident.details.contract.ActivityVmContract;

public class ActivityPresenter extends AbstractPresenter<ActivityVmContract.ViewModel> implements ActivityVmContract.Presenter, ActivityRouterContract.Presenter {

	private final ActivityRouterContract.Router router;

	@Inject
	public ActivityPresenter(final ActivityRouterContract.Router router) {
		this.router = router;
	}

	@Override
	public void attachView(final ActivityVmContract.ViewModel viewModel, final AndroidComponent viewComponent) {
		super.attachView(viewModel, viewComponent);

		// Cleared again in detachView, so router callbacks reach only an attached presenter.
		router.setListener(this);

		switch (viewModel.getState()) {
			case INITIAL:
				router.showIncidentDetails(getAndroidComponent(), viewModel.getIncident());
				break;
			default:
				break;
		}
	}

	@Override
	public void detachView() {
		router.setListener(null);

		super.detachView();
	}

	@Override
	public void onIncidentDetailsDisplayed() {
		// Leaving INITIAL here keeps a later attachView from showing the details a second time.
		getViewModel().setState(ActivityVmContract.State.INCIDENT_DETAILS);
	}
}
