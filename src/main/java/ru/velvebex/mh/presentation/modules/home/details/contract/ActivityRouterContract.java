/*
 * Declares the navigation the home-details screen can ask of its router: filling a ViewPager with
 * fragments for a Home, and opening the settings, photo settings, claim, incidents and
 * incident-detail screens. Every method takes the AndroidComponent to navigate from. The only
 * thing the router reports back through its Presenter is that incidents were displayed.
 */
package ru.velvebex.mh.presentation.modules.home.details.contract;

import androidx.viewpager.widget.ViewPager;

import ru.velvebex.mh.data.model.presentation.Incident;
import ru.velvebex.mh.data.model.presentation.home.Home;
import ru.velvebex.mh.presentation.architecture.router.MvpRouter;
import ru.velvebex.mh.presentation.architecture.view.AndroidComponent;

public interface ActivityRouterContract {

    interface Router extends MvpRouter<Presenter> {

        void createViewPagerFragments(AndroidComponent androidComponent, ViewPager viewPager, Home home);

        void showHomeSettingsScreen(AndroidComponent androidComponent, Home home);

        void showHomePhotoSettingsScreen(AndroidComponent androidComponent, Home home);

        void showClaimScreen(AndroidComponent androidComponent, Home home);

        void showIncidents(AndroidComponent androidComponent, Home home);

        void showIncidentDetailScreen(AndroidComponent androidComponent, Incident incident);
    }

    interface Presenter extends MvpRouter.Listener {
        void onIncidentsDisplayed();
    }
}
