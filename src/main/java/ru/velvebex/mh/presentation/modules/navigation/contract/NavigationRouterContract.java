/*
 * Declares the navigation routing contract: a Router that opens each destination screen starting
 * from a given AndroidComponent, and a Presenter listener type that the router reports to, which
 * adds nothing beyond MvpRouter.Listener.
 */
package ru.velvebex.mh.presentation.modules.navigation.contract;

import com.zentenor.mixture.router.MvpRouter;
import com.zentenor.mixture.view.AndroidComponent;

public interface NavigationRouterContract {

    /**
     * Each method takes the AndroidComponent to navigate from. NavigationPresenter hands these
     * methods to applyAction as method references, and applyAction supplies the component.
     */
    interface Router extends MvpRouter<Presenter> {
        void showCitiesScreen(AndroidComponent component);

        void showMyHomesScreen(AndroidComponent component);

        void showAdministrationScreen(AndroidComponent component);

        void showCityNewsScreen(AndroidComponent component);

        void showCityProgramsScreen(AndroidComponent component);

        void showReferenceBookScreen(AndroidComponent component);

        void showNotificationsScreen(AndroidComponent component);

        void showSettingsScreen(AndroidComponent component);

        void showMagazineScreen(AndroidComponent component);

        void showMyClaimsScreen(AndroidComponent component);

        void showVotingScreen(AndroidComponent component);

        void showIncidentsScreen(AndroidComponent component);

        void showRoadsScreen(AndroidComponent component);

        void showHonorBoardScreen(AndroidComponent component);

        void showSupportScreen(AndroidComponent component);

        void showSettingsProfileScreen(AndroidComponent component);
    }

    interface Presenter extends MvpRouter.Listener {
    }

}
