/*
 * Declares the navigation steps the cities activity presenter can ask for, each starting from the
 * given Android component; the router's listener interface adds no callbacks of its own.
 */
package ru.velvebex.mh.presentation.modules.cities.contract;

import ru.velvebex.mh.data.model.presentation.City;
import ru.velvebex.mh.presentation.architecture.router.MvpRouter;
import ru.velvebex.mh.presentation.architecture.view.AndroidComponent;

public interface ActivityRouterContract {
    interface Presenter extends MvpRouter.Listener{
    }

    interface Router extends MvpRouter<ActivityRouterContract.Presenter>{
        void showBlockScreen(AndroidComponent component, City city);

        void showCitiesFragment(AndroidComponent component);

        void showMainScreen(AndroidComponent component);

        void finishScreen(AndroidComponent component, City city);
    }
}
