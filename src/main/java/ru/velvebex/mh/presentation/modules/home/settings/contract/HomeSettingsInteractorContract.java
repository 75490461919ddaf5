/*
 * Links the settings interactor to its presenter. Each of the three Interactor requests for a Home
 * is answered by one matching Presenter callback, which carries the result and any Throwable
 * together.
 */
package ru.velvebex.mh.presentation.modules.home.settings.contract;

import ru.velvebex.mh.data.model.presentation.ObjectSettings;
import ru.velvebex.mh.data.model.presentation.home.Home;
import ru.velvebex.mh.presentation.architecture.interactor.MvpInteractor;

public interface HomeSettingsInteractorContract {

	interface Presenter extends MvpInteractor.Listener {
		/**
		 * In HomeSettingsInteractor, settings is null whenever no response data arrived, so check
		 * error before using it.
		 */
		void onObtainSettings(ObjectSettings settings, Throwable error);
		void onSetSettings(ObjectSettings settings, Throwable error);
		/**
		 * HomeSettingsInteractor passes Boolean.FALSE when no response body arrived, so false
		 * alone does not separate a server refusal from a failed call; check error too.
		 */
		void onDeleteUserObject(Boolean isSuccess, Throwable error);
	}

	interface Interactor extends MvpInteractor<Presenter> {
		void obtainSettings(Home home);
		void deleteUserObject(Home home);
		void setSettings(Home home, String guidSettings, Boolean onVoice, Boolean onNotification);
	}

}
