/*
 * Adds no behaviour to AbstractPresenter; its empty @Inject constructor lets Dagger create it.
 */
package ru.velvebex.mh.presentation.modules.incident.details.presenter;

import javax.inject.Inject;

import ru.velvebex.mh.presentation.architecture.presenter.AbstractPresenter;
import ru.velvebex.mh.presentation.modules.incident.details.contract.IncidentOnMapVmContract;

public class IncidentOnMapPresenter extends AbstractPresenter<IncidentOnMapVmContract.ViewModel> implements IncidentOnMapVmContract.Presenter {

	@Inject
	public IncidentOnMapPresenter() {
	}
}
