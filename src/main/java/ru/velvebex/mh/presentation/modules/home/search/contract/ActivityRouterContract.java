/*
 * Lists the navigation the activity presenter can ask of its router: the main screen, the city
 * list, a home's detail screen and the search fragment. Each call starts from the given
 * AndroidComponent.
 */
package ru.velvebex.mh.presentation.modules.home.search.contract;

import ru.velvebex.mh.data.model.presentation.home.Home;
import ru.velvebex.mh.presentation.architecture.router.MvpRouter;
import ru.velvebex.mh.presentation.architecture.view.AndroidComponent;

public interface ActivityRouterContract {

    interface Router extends MvpRouter<Presenter> {
        void showMainScreen(AndroidComponent callFrom);
        void showCitiesScreen(AndroidComponent callFrom);
        void showHomeDetailScreen(AndroidComponent callFrom, Home home);
        void showSearchFragment(AndroidComponent callFrom);
    }

    interface Presenter extends MvpRouter.Listener {
    }
}
