/*
 * Describes the profile screen's bindable view state and the presenter actions that change or
 * remove the avatar and background images.
 */
package ru.velvebex.mh.presentation.modules.settings.main.contract;

import android.net.Uri;

import androidx.databinding.Bindable;

import ru.velvebex.mh.data.model.presentation.UserProfile;
import ru.velvebex.mh.presentation.architecture.presenter.MvpPresenter;
import ru.velvebex.mh.presentation.architecture.viewmodel.MvpViewModel;

public interface ProfileVmContract {

    /**
     * Load progress of the profile data, kept apart from StateSave, so the view can show a load
     * state and a save state at the same time.
     */
    enum State {
        INITIAL,
        DATA_LOADING,
        DATA_NOT_EMPTY,
        DATA_EMPTY,
        ERROR
    }

    enum StateSave {
        INITIAL,
        PROCESSING,
        SUCCESS,
        ERROR
    }

    interface ViewModel extends MvpViewModel {

        @Bindable
        UserProfile getUserProfile();

        void setUserProfile(UserProfile profile);

        @Bindable
        State getState();

        void setState(State state);

        @Bindable
        StateSave getStateSave();

        void setStateSave(StateSave state);

        @Bindable
        String getError();

        void setError(String error);

        @Bindable
        String getCity();

        void setCity(String city);

        /**
         * A plain int; ProfileInteractor's count is the size of the stored home id list, or 0 when
         * there is no list.
         */
        @Bindable
        int getCounterHomes();

        void setCounterHomes(int counterHomes);

    }

    interface Presenter extends MvpPresenter<ViewModel> {

        void deleteAvatar();

        void setAvatar(Uri imageUri);

        void setBackground(Uri imageUri);

        void deleteBackground();
    }

}
