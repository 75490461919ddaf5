/*
 * Defines the activity's view model as an error string plus a State of INITIAL, FRAGMENT_SETTINGS
 * or ERROR, driven by a Presenter typed to that view model.
 */
package ru.velvebex.mh.presentation.modules.home.settings.contract;

import ru.velvebex.mh.presentation.architecture.presenter.MvpPresenter;
import ru.velvebex.mh.presentation.architecture.viewmodel.MvpViewModel;

public interface ActivityVmContract {
	enum  State{
		INITIAL, FRAGMENT_SETTINGS, ERROR
	}
	interface Presenter extends MvpPresenter<ViewModel> {
	}

	interface ViewModel extends MvpViewModel {
		String getError();
		void setError(String error);
		State getState();
		void setState(State state);
	}
}
