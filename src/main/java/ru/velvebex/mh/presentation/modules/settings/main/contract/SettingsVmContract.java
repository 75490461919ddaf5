/*
 * Defines the settings screen's bindable view state and the presenter actions for moving to
 * sub-screens, showing information pages and logging out.
 */
package ru.velvebex.mh.presentation.modules.settings.main.contract;

import androidx.databinding.Bindable;

import ru.velvebex.mh.presentation.architecture.presenter.MvpPresenter;
import ru.velvebex.mh.presentation.architecture.viewmodel.MvpViewModel;

public interface SettingsVmContract {

    enum State {
        INITIAL,
        ERROR
    }

    /**
     * Commands for the view beyond plain state: NOP means nothing to do, and the two LOGOUT values
     * show and hide a progress indicator.
     */
    enum ViewAction {
        NOP,
        LOGOUT_PROGRESS_SHOW,
        LOGOUT_PROGRESS_HIDE
    }

    interface ViewModel extends MvpViewModel {

        @Bindable
        State getState();

        void setState(State state);

        @Bindable
        String getError();

        void setError(String error);

        @Bindable
        ViewAction getViewAction();

        void setViewAction(ViewAction viewAction);
    }

    interface Presenter extends MvpPresenter<ViewModel> {

        void showCommonSettings();

        void showPasswordSettings();

        void showNoticesSettings();

        void logOut();

        void showAboutApp();

        void showAgreements();
    }

}
