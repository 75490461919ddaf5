/*
 * Navigation contract for the main feature. The presenter asks Router to open screens, and each
 * show method takes the AndroidComponent to navigate from plus any screen argument. Router reports
 * some completed displays back through its Presenter listener.
 */
package ru.velvebex.mh.presentation.modules.main.contract;

import com.zentenor.mixture.router.MvpRouter;
import com.zentenor.mixture.view.AndroidComponent;

import ru.velvebex.mh.data.model.presentation.City;
import ru.velvebex.mh.data.model.presentation.Incident;
import ru.velvebex.mh.data.model.presentation.claim.ClaimsListFilter;
import ru.velvebex.mh.data.model.presentation.config.Block;
import ru.velvebex.mh.data.model.presentation.home.Home;
import ru.velvebex.mh.presentation.modules.cities.CitiesModuleInput;

public interface MainRouterContract {

    interface Router extends MvpRouter<Presenter> {
        //TODO убрать это из хардкода
        int CITY_CHOOSE_REQUEST_CODE = 1001;

        void showMenuScreen(AndroidComponent source, City activeCity);

        void showIncidentsScreen(AndroidComponent source);

        void showCitiesScreen(AndroidComponent source, CitiesModuleInput.Action action);

        void showSettingsScreen(AndroidComponent source);

        void showSupportScreen(AndroidComponent source);

        void showIncidentScreen(AndroidComponent source, Incident incident);

        /**
         * selectedId is a boxed Long, so callers may pass null.
         */
        void showVotingScreen(AndroidComponent source, Long selectedId);

        void showHomeDetailsScreen(AndroidComponent source, Home home);

        void showCityNewsScreen(AndroidComponent source);

        void showCityProgramsScreen(AndroidComponent source);

        void showAdministrationScreen(AndroidComponent source);

        void showMyHomesScreen(AndroidComponent source);

        void showSearchHomesScreen(AndroidComponent source);

        void showMyClaimsScreen(AndroidComponent source, ClaimsListFilter initialFilter);

        void showAddHomeScreen(AndroidComponent source);

        void showSettingsProfileScreen(AndroidComponent src);

        void showNotificationsScreen(AndroidComponent src);

        /**
         * Takes a Block, the same type the interactor delivers through onShowBlocker.
         */
        void showCityBlocker(AndroidComponent src, Block blocker);

        void showHonorBoardScreen(AndroidComponent src);

        void showRoadsScreen(AndroidComponent src);

        void showMagazineScreen(AndroidComponent src);

        void showReferenceBookScreen(AndroidComponent src);
    }

    /**
     * The twelve display callbacks cover only part of the screens Router can show. Settings, city
     * selection, a single incident, home details, the city blocker and several others have no
     * matching callback.
     */
    interface Presenter extends MvpRouter.Listener {

        void onAdministrationDisplayed();

        void onVotingDisplayed();

        void onMenusDisplayed();

        void onIncidentsDisplayed();

        void onCityProgramsDisplayed();

        void onCityNewsDisplayed();

        void onSupportDisplayed();

        void onMyHomesDisplayed();

        void onMyClaimsDisplayed();

        void onNotificationsDisplayed();

        void onHonorBoardDisplayed();

        void onRoadsDisplayed();

    }
}
