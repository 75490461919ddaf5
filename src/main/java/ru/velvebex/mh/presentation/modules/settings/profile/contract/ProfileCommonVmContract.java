/*
 * Declares the bindable view model and the presenter calls of the profile screen. The view model
 * carries the profile, an error text and two separate states, one for loading and one for saving.
 */
package ru.velvebex.mh.presentation.modules.settings.profile.contract;

import androidx.databinding.Bindable;

import ru.velvebex.mh.data.model.common.Sex;
import ru.velvebex.mh.data.model.presentation.settings.UserProfileSettings;
import ru.velvebex.mh.presentation.architecture.presenter.MvpPresenter;
import ru.velvebex.mh.presentation.architecture.viewmodel.MvpViewModel;

public interface ProfileCommonVmContract {

    /**
     * State tracks loading the profile settings; StateReady tracks saving them.
     */
    enum State {
        INITIAL,
        LOADING,
        DATA,
        EMPTY,
        ERROR
    }

    enum StateReady {
        INITIAL,
        READY_PROCESSING,
        SUCCESS,
        ERROR
    }

    /**
     * Getters marked Bindable are what data binding observes; the setters are where the presenter
     * pushes new values.
     */
    interface ViewModel extends MvpViewModel {
        @Bindable
        UserProfileSettings getUserProfile();

        void setUserProfile(UserProfileSettings userProfile);

        @Bindable
        String getError();

        void setError(String error);

        @Bindable
        State getState();

        void setState(State state);

        @Bindable
        StateReady getStateReady();

        void setStateReady(StateReady state);

        /**
         * Has no matching setter here; the view only reads it, and the implementing view model
         * decides its value.
         */
        @Bindable
        boolean getReadyEnabled();
    }

    interface Presenter extends MvpPresenter<ViewModel> {
        void setSex(Sex sex);

        void saveUserProfileSettings();
    }
}
