/*
 * Pairs the activity's presenter listener type with its interactor type; neither adds methods
 * beyond the MvpInteractor base types.
 */
package ru.velvebex.mh.presentation.modules.home.settings.contract;

import ru.velvebex.mh.presentation.architecture.interactor.MvpInteractor;

public interface ActivityInteractorContract {

	interface Presenter extends MvpInteractor.Listener {
	}

	interface Interactor extends MvpInteractor<Presenter> {
	}

}
