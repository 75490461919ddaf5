/*
 * Contract between the notices settings presenter and its view model. State tracks loading of the
 * settings, and StateReady tracks the confirm action separately. The view model exposes bindable
 * getters for androidx data binding, with setters for the editable flags, error text and both
 * states. The presenter exposes the user actions.
 */
package ru.velvebex.mh.presentation.modules.settings.notices.contract;

import androidx.databinding.Bindable;

import ru.velvebex.mh.data.model.presentation.settings.NoticesSettings;
import ru.velvebex.mh.data.model.presentation.settings.NoticesTopicsSettings;
import ru.velvebex.mh.presentation.architecture.presenter.MvpPresenter;
import ru.velvebex.mh.presentation.architecture.viewmodel.MvpViewModel;

public interface NoticesSettingsVmContract {

    /**
     * Phase of loading the settings; getError holds the message paired with ERROR.
     */
    enum State {
        INITIAL,
        LOADING,
        DATA,
        EMPTY,
        ERROR,
    }

    /**
     * Phase of the confirm action, kept apart from State and reporting its error through
     * getErrorReady instead of getError.
     */
    enum StateReady {
        INITIAL,
        ENABLED,
        READY_PROCESSING,
        SUCCESS,
        ERROR,
    }

    interface ViewModel extends MvpViewModel {
        NoticesTopicsSettings getNoticesTopicsSettings();
        NoticesSettings getNoticesSettings();
        @Bindable
        String getError();
        void setError(String error);
        @Bindable
        State getState();
        void setState(State state);
        @Bindable String getErrorReady();
        void setErrorReady(String errorReady);
        @Bindable StateReady getStateReady();
        void setStateReady(StateReady stateReady);

        @Bindable boolean getNoticesEnabled();
        void setNoticesEnabled(boolean noticesEnabled);
        @Bindable boolean getNoticesAdministrationEnabled();
        void setNoticesAdministrationEnabled(boolean noticesAdministrationEnabled);
        @Bindable boolean getNoticesUkEnabled();
        void setNoticesUkEnabled(boolean noticesUkEnabled);
        @Bindable boolean getSoundsEnabled();
        void setSoundsEnabled(boolean soundsEnabled);
        @Bindable boolean getVibrationEnabled();
        void setVibrationEnabled(boolean vibrationEnabled);
        /**
         * Read-only in this contract: no setter exists for the ready flag or the topics title.
         */
        @Bindable boolean getReadyEnabled();
        @Bindable String getTopicsTitle();
    }

    /**
     * Operates on the view model it is typed with; each method takes no arguments.
     */
    interface Presenter extends MvpPresenter<ViewModel> {
        void retry();
        void checkTopicsEvent();
        void setNoticesSettings();
        void clickOnAlertsCard();
    }
}
