/*
 * Declares the settings screen's view model and presenter contract. The view model's @Bindable
 * getters are data-binding properties, and State records which of the obtain, set and delete
 * operations is running, has succeeded or has failed.
 */
package ru.velvebex.mh.presentation.modules.home.settings.contract;

import androidx.databinding.Bindable;

import ru.velvebex.mh.data.model.presentation.ObjectSettings;
import ru.velvebex.mh.data.model.presentation.home.Home;
import ru.velvebex.mh.presentation.architecture.presenter.MvpPresenter;
import ru.velvebex.mh.presentation.architecture.viewmodel.MvpViewModel;

public interface HomeSettingsVmContract {
	/**
	 * Each of the three operations has a PROCESSING_, ON_ and ERROR_ value, while INITIAL and
	 * ERROR are tied to none of them.
	 */
	enum State{
		INITIAL, //View state
		PROCESSING_OBTAIN_SETTINGS, //Processing state
		PROCESSING_SET_SETTINGS,
		PROCESSING_DELETE_OBJECT,
		ON_OBTAIN_SETTINGS, //Show results state
		ON_SET_SETTINGS,
		ON_DELETE_OBJECT,
		ERROR_OBTAIN_SETTINGS, //Show error state, exceptions
		ERROR_SET_SETTINGS,
		ERROR_DELETE_OBJECT,
		ERROR  //Undefined error
	}
	interface Presenter extends MvpPresenter<ViewModel> {
		void setSettings();
		void obtainSettings(Home home);
		void setHome(Home home);
		void deleteUserObject(Home home);
	}

	interface ViewModel extends MvpViewModel {
		@Bindable
		Home getHome();
		void setHome(Home home);
		@Bindable
		ObjectSettings getSettings();
		void setSettings(ObjectSettings settings);

		@Bindable
		ObjectSettings getResultSetSettings();
		void setResultSetSettings(ObjectSettings settings);

		/**
		 * The getter returns a primitive boolean while the setter accepts a Boolean, so an
		 * implementation must decide what a null Boolean becomes.
		 */
		@Bindable
		boolean getResultDelete();
		void setResultDelete(Boolean resultDelete);

		@Bindable
		String getErrorObtainSettings();
		void setErrorObtainSettings(String errorObtainSettings);

		/**
		 * setBtnSaveEnabled likewise takes a Boolean for a primitive boolean property, so null
		 * needs a chosen mapping here too.
		 */
		@Bindable
		boolean getBtnSaveEnabled();
		void setBtnSaveEnabled(Boolean isSaveInAction);

		@Bindable
		String getError();
		void setError(String error);

		@Bindable
		State getState();
		void setState(State state);
	}
}
