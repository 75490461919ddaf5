/*
 * Interactor for the activity that only keeps the injected ServiceMaker; all other behaviour comes
 * from AbstractInteractor, and it declares no requests of its own.
 */
package ru.velvebex.mh.presentation.modules.home.settings.interactor;

import javax.inject.Inject;

import ru.velvebex.mh.domain.services.ServiceMaker;
import ru.velvebex.mh.presentation.architecture.interactor.AbstractInteractor;
import ru.velvebex.mh.presentation.modules.home.settings.contract.ActivityInteractorContract;

public class ActivityInteractor extends AbstractInteractor<ActivityInteractorContract.Presenter> implements ActivityInteractorContract.Interactor {
	public static final String TAG = "ActivityInteractor";
	private final ServiceMaker mServiceMaker;

	@Inject
	public ActivityInteractor(ServiceMaker serviceMaker) {
		mServiceMaker = serviceMaker;
	}
}
