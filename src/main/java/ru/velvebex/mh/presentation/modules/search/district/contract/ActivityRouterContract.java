package ru.velvebex.mh.presentation.modules.search.district.contract;

import ru.velvebex.mh.data.model.presentation.City;
import ru.velvebex.mh.data.model.presentation.District;
import ru.velvebex.mh.presentation.architecture.router.MvpRouter;
import ru.velvebex.mh.presentation.architecture.view.AndroidComponent;

/**
 * Contract
 */

public interface ActivityRouterContract {

    /**
     * Router
     */
    interface Router extends MvpRouter<Presenter> {

        /**
         * Show search fragment
         * @param androidComponent Android component
         * @param city Selected city for searching
         */
        void showSearchFragment(AndroidComponent androidComponent, City city);

        /**
         * Return to previous activity
         * @param androidComponent Android component
         * @param resultKey Result key
         * @param result Result
         */
        void returnToPreviousActivity(AndroidComponent androidComponent, String resultKey, District result);

    }

    /**
     * Presenter
     */
    interface Presenter extends MvpRouter.Listener {

        /**
         * Search module fragment displayed
         */
        void onSearchFragmentDisplayed();

    }

}
