/*
 * Describes the bindable state of the topics settings screen and the actions a presenter offers
 * the view.
 */
package ru.velvebex.mh.presentation.modules.settings.topics.contract;

import androidx.databinding.Bindable;

import ru.velvebex.mh.data.model.presentation.settings.NoticesTopicsSettings;
import ru.velvebex.mh.presentation.architecture.presenter.MvpPresenter;
import ru.velvebex.mh.presentation.architecture.viewmodel.MvpViewModel;

public interface TopicsSettingsVmContract {

    enum State {
        INITIAL, LOADING, DATA, EMPTY, ERROR
    }

    interface ViewModel extends MvpViewModel {

        @Bindable
        State getState();
        void setState(State state);

        @Bindable
        String getError();
        void setError(String error);

        @Bindable
        boolean getNoticesAdministrationEnabled();
        void setNoticesAdministrationEnabled(boolean noticesAdministrationEnabled);

        @Bindable
        boolean getNoticesUkEnabled();
        void setNoticesUkEnabled(boolean noticesUkEnabled);

        NoticesTopicsSettings getNoticesTopicsSettings();
    }

    interface Presenter extends MvpPresenter<ViewModel> {

        void retry();

        void onPause();
    }

}
