/*
 * Declares the two sides of the profile-settings exchange: the interactor starts a read or a save,
 * and each finishes by calling the matching method on the presenter it was given as a listener.
 */
package ru.velvebex.mh.presentation.modules.settings.profile.contract;

import ru.velvebex.mh.data.model.presentation.settings.UserProfileSettings;
import ru.velvebex.mh.presentation.architecture.interactor.MvpInteractor;

public interface ProfileCommonInteractorContract {
    interface Presenter extends MvpInteractor.Listener {

        /**
         * Gets the loaded profile or an error; the settings may be null when the read fails.
         */
        void onObtainedUserProfileSettings(UserProfileSettings settings, Throwable error);

        /**
         * The flag and the error arrive together, and the presenter decides which of them to act
         * on.
         */
        void onSavedUserProfileSettings(boolean success, Throwable error);
    }

    interface Interactor extends MvpInteractor<Presenter> {

        /**
         * The answer comes back through Presenter.onObtainedUserProfileSettings.
         */
        void obtainUserProfileSettings();

        /**
         * The outcome is reported through Presenter.onSavedUserProfileSettings.
         */
        void saveUserProfileSettings(UserProfileSettings settings);
    }
}
