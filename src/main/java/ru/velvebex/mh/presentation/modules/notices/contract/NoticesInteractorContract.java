/*
 * Defines the two-way contract between the notices presenter and its interactor. The interactor
 * takes requests to load notices by date range and count, and to mark all notices read. The
 * results return through the Presenter callbacks, and each callback receives a result value
 * together with a Throwable.
 */
package ru.velvebex.mh.presentation.modules.notices.contract;

import java.util.Date;
import java.util.List;

import ru.velvebex.mh.data.model.presentation.notices.Notice;
import ru.velvebex.mh.presentation.architecture.interactor.MvpInteractor;

/**
 * Interaction contract for module interaction with business logic
 */
public interface NoticesInteractorContract {

    interface Interactor extends MvpInteractor<Presenter> {

        void loadFirstNotices();

        /**
         * The bounds are boxed types, so null can be passed for any of them.
         */
        void loadNotices(Date latestNoticesDate, Date earliestNoticesDate, Integer count);

        void loadFreshNotices(Date fromDate, Date toDate, Integer count);

        void readAllNotices();
    }

    interface Presenter extends MvpInteractor.Listener {

        void onLoadedNotices(int totalNotices, List<Notice> result, Throwable e);

        void onLoadedNoticesMore(int totalNotices, List<Notice> result, Throwable e);

        void onLoadedNoticesFresh(int totalNotices, List<Notice> result, Throwable e);

        void onReadAllNotices(boolean result, Throwable e);

    }

    /**
     * LoadType names three request kinds, which match the plain, More and Fresh loading callbacks.
     */
    enum LoadType {
        FIRST, MORE, FRESH
    }

}
