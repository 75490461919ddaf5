package ru.velvebex.mh.presentation.modules.search.street.contract;

import ru.velvebex.mh.data.model.presentation.City;
import ru.velvebex.mh.data.model.presentation.District;
import ru.velvebex.mh.data.model.presentation.Street;
import ru.velvebex.mh.presentation.architecture.router.MvpRouter;
import ru.velvebex.mh.presentation.architecture.view.AndroidComponent;

/**
 * Navigation contract for the street search screen: it shows the search fragment, then returns a
 * result to the caller.
 */
public interface ActivityRouterContract {

    interface Router extends MvpRouter<Presenter> {

        void showSearchFragment(AndroidComponent androidComponent, City city, District district);

        /**
         * selectedStreet is null when the user leaves with back without choosing a street.
         */
        void returnToPreviousActivity(AndroidComponent androidComponent, String resultKey, Street selectedStreet);

    }

    interface Presenter extends MvpRouter.Listener {

        void onSearchFragmentDisplayed();

    }

}
