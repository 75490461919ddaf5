/*
 * Turns navigation requests into events on the default EventBus instead of opening screens itself.
 * Every show...Screen method ignores its AndroidComponent argument and posts a new event object.
 * Most destinations have their own event class. Roads and honor board instead share
 * NavigationClickEvent, which carries a menu item resource id. Whatever subscribes on the same
 * default bus decides which screen appears. The router keeps no state between calls.
 */
package ru.velvebex.mh.presentation.modules.navigation.router;

import com.zentenor.mixture.router.AbstractRouter;
import com.zentenor.mixture.view.AndroidComponent;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import ru.velvebex.mh.R;
import ru.velvebex.mh.presentation.modules.navigation.NavigationModuleInput;
import ru.velvebex.mh.presentation.modules.navigation.contract.NavigationRouterContract;

public class NavigationRouter extends AbstractRouter<NavigationRouterContract.Presenter> implements NavigationRouterContract.Router {

    @Inject
    public NavigationRouter() {
    }

    @Override
    public void showCitiesScreen(AndroidComponent view) {
        // A post reaches only subscribers registered on EventBus.getDefault() for this event
        // class, so if none is registered at that moment the tap does not navigate anywhere.
        EventBus.getDefault().post(new NavigationModuleInput.NavigationCitiesClickEvent());
    }

    @Override
    public void showMyHomesScreen(AndroidComponent view) {
        EventBus.getDefault().post(new NavigationModuleInput.NavigationHomesClickEvent());
    }

    @Override
    public void showAdministrationScreen(AndroidComponent view) {
        EventBus.getDefault().post(new NavigationModuleInput.NavigationAdministrationClickEvent());
    }

    @Override
    public void showCityNewsScreen(AndroidComponent view) {
        EventBus.getDefault().post(new NavigationModuleInput.NavigationCityNewsClickEvent());
    }

    @Override
    public void showNotificationsScreen(AndroidComponent view) {
        EventBus.getDefault().post(new NavigationModuleInput.NavigationNotificationClickEvent());
    }

    @Override
    public void showSettingsScreen(AndroidComponent view) {
        EventBus.getDefault().post(new NavigationModuleInput.NavigationSettingsClickEvent());
    }

    @Override
    public void showMagazineScreen(AndroidComponent view) {
        EventBus.getDefault().post(new NavigationModuleInput.NavigationMagazineClickEvent());
    }

    @Override
    public void showMyClaimsScreen(AndroidComponent view) {
        EventBus.getDefault().post(new NavigationModuleInput.NavigationClaimsClickEvent());
    }

    @Override
    public void showVotingScreen(AndroidComponent view) {
        EventBus.getDefault().post(new NavigationModuleInput.NavigationVotingClickEvent());
    }

    @Override
    public void showIncidentsScreen(AndroidComponent view) {
        EventBus.getDefault().post(new NavigationModuleInput.NavigationIncidentsClickEvent());
    }

    @Override
    public void showSupportScreen(AndroidComponent view) {
        EventBus.getDefault().post(new NavigationModuleInput.NavigationSupportClickEvent());
    }

    @Override
    public void showSettingsProfileScreen(AndroidComponent view) {
        EventBus.getDefault().post(new NavigationModuleInput.NavigationSettingsProfileClickEvent());
    }

    @Override
    public void showReferenceBookScreen(AndroidComponent view) {
        EventBus.getDefault().post(new NavigationModuleInput.NavigationReferenceBookClickEvent());
    }

    @Override
    public void showCityProgramsScreen(AndroidComponent view) {
        EventBus.getDefault().post(new NavigationModuleInput.NavigationCityProgramsClickEvent());
    }

    @Override
    public void showRoadsScreen(AndroidComponent view) {
        // Unlike the dedicated events above, this uses the generic event with R.id.nav_roads, so
        // the receiver must tell destinations apart by the id and not by the event class.
        EventBus.getDefault().post(new NavigationModuleInput.NavigationClickEvent(R.id.nav_roads));
    }

    @Override
    public void showHonorBoardScreen(AndroidComponent view) {
        // Same generic event as roads, told apart only by the R.id.nav_honor_board id it carries.
        EventBus.getDefault().post(new NavigationModuleInput.NavigationClickEvent(R.id.nav_honor_board));
    }
}
