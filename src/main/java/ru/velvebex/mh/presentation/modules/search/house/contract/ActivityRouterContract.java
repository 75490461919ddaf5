/*
 * Declares the navigation pair for the house-search host screen: the presenter asks the router to
 * show the search fragment or leave with a result, and the router reports back once the fragment
 * is shown.
 */
package ru.velvebex.mh.presentation.modules.search.house.contract;

import ru.velvebex.mh.data.model.presentation.Street;
import ru.velvebex.mh.data.model.presentation.home.House;
import ru.velvebex.mh.presentation.architecture.router.MvpRouter;
import ru.velvebex.mh.presentation.architecture.view.AndroidComponent;

public interface ActivityRouterContract {

    interface Router extends MvpRouter<Presenter> {

        void showSearchFragment(AndroidComponent target, Street street);

        /**
         * The back-press path passes null as data, meaning no house was chosen.
         */
        void returnToPreviousActivity(AndroidComponent target, String resultKey, House data);

    }

    interface Presenter extends MvpRouter.Listener {

        void onSearchFragmentDisplayed();

    }

}
