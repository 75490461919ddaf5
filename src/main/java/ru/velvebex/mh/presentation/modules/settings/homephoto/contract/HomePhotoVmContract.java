/*
 * Contract between the home photo presenter and its data-binding view model. The view model holds
 * the home, a newly chosen photo Uri, a load state, a save state and error text, with getters
 * marked Bindable so the layout can observe them. The presenter exposes the two user actions: set
 * a photo and delete it.
 */
package ru.velvebex.mh.presentation.modules.settings.homephoto.contract;

import android.net.Uri;

import androidx.databinding.Bindable;

import ru.velvebex.mh.data.model.presentation.home.Home;
import ru.velvebex.mh.presentation.architecture.presenter.MvpPresenter;
import ru.velvebex.mh.presentation.architecture.viewmodel.MvpViewModel;

public interface HomePhotoVmContract {
    /**
     * Progress of a save action, tracked apart from State, which follows data loading.
     */
    enum StateSave {
        INITIAL,
        PROCESSING,
        SUCCESS,
        ERROR,
    }

    enum State {
        INITIAL,
        DATA_LOADING,
        DATA_NOT_EMPTY,
        DATA_EMPTY,
        ERROR,
    }

    interface ViewModel extends MvpViewModel {
        @Bindable
        Home getHome();

        void setHome(Home home);

        @Bindable
        Uri getPhotoNew();

        void setPhotoNew(Uri uriPhoto);

        @Bindable
        State getState();

        void setState(State state);

        @Bindable
        String getError();

        void setError(String error);

        boolean isContainAvatarCustom();

        @Bindable
        StateSave getStateSave();

        void setStateSave(StateSave stateSave);
    }

    interface Presenter extends MvpPresenter<ViewModel> {
        void setPhoto(Uri uriPhoto);
        void deletePhoto();
    }
}
