/*
 * Links the profile interactor with its presenter: the presenter calls the Interactor requests,
 * and ProfileInteractor answers each one through exactly one of the on... callbacks.
 */
package ru.velvebex.mh.presentation.modules.settings.main.contract;

import android.net.Uri;

import ru.velvebex.mh.data.model.presentation.UserProfile;
import ru.velvebex.mh.presentation.architecture.interactor.MvpInteractor;

public interface ProfileInteractorContract {
    interface Presenter extends MvpInteractor.Listener {
        /**
         * Both values are passed through unchanged, so a false flag can arrive with a null error
         * when the server answers with a failure.
         */
        void onDeletedAvatar(boolean isSuccess, Throwable error);

        void onUserProfileLoaded(UserProfile userProfile, Throwable error);

        void onObtainedCity(String city);

        void onObtainedCounterHomes(int counterHomes);

        void onAvatarWasSet(boolean success, Throwable error);

        void onBackgroundWasSet(boolean success, Throwable error);
    }

    interface Interactor extends MvpInteractor<Presenter> {
        void getUserProfile();

        void obtainCity();

        void obtainHomeCounter();

        void deleteAvatar();

        void setAvatar(Uri imageUri);

        void setBackground(Uri imageUri);
    }
}
