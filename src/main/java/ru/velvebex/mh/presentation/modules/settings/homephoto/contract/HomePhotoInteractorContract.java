/*
 * Links interactor and presenter both ways: the presenter asks to set or delete a home's photo by
 * id, and each result comes back through a callback with a success flag and a throwable.
 */
package ru.velvebex.mh.presentation.modules.settings.homephoto.contract;

import android.net.Uri;

import ru.velvebex.mh.presentation.architecture.interactor.MvpInteractor;

public interface HomePhotoInteractorContract {
    interface Interactor extends MvpInteractor<Presenter> {
        void setPhoto(long homeId, Uri uriPhoto);
        void deletePhoto(long homeId);
    }

    interface Presenter extends MvpInteractor.Listener {
        void onPhotoWasSet(boolean success, Throwable throwable);
        void onDeletedPhoto(boolean success, Throwable throwable);
    }
}
