/*
 * Contract between the search interactor and its presenter: one call starts a search and another
 * fetches the following page.
 */
package ru.velvebex.mh.presentation.modules.home.search.contract;

import java.util.List;

import ru.velvebex.mh.data.model.presentation.home.Home;
import ru.velvebex.mh.presentation.architecture.interactor.MvpInteractor;

public interface HomeSearchInteractorContract {

    interface Interactor extends MvpInteractor<Presenter> {
        void searchHomes(Long cityId, Long streetId, Long homeId);
        void searchHomesNextPage(String nextPage);
    }

    interface Presenter extends MvpInteractor.Listener {
        /**
         * Both requests report through this one callback, and isNextPage tells the presenter which
         * of the two produced it.
         */
        void onSearchHomes(List<Home> homes, Integer count, String nextPage, Throwable e, boolean isNextPage);
    }
}
