/*
 * Pairs the requests a presenter makes of the homes interactor with the callbacks it gets back; in
 * the implementation, each request except setMyHomes ends in exactly one Presenter callback.
 */
package ru.velvebex.mh.presentation.modules.home.homes.contract;

import java.util.List;

import ru.velvebex.mh.data.model.presentation.home.Home;
import ru.velvebex.mh.presentation.architecture.interactor.MvpInteractor;

public interface HomesInteractorContract {

    interface Interactor extends MvpInteractor<Presenter> {

        void obtainMyHomeSavedIds();

        void obtainMyHomes();

        void setMyHomes(List<Home> homes);

        void markAllAsRead();
    }

    interface Presenter extends MvpInteractor.Listener {

        void onObtainHomeIds(List<Long> homeIds);

        /**
         * On failure, homes is an empty list, limitReached is false and totalNotices is 0, so
         * callers check error first.
         */
        void onObtainHomes(List<Home> homes, Boolean limitReached, Integer totalNotices, Throwable error);

        void onAllIncidentsRead(Boolean success, Throwable error);
    }
}
