/*
 * Defines the navigation link between the home-adding activity's router and its presenter. The
 * router opens the registration, house and map forms or the resulting home, and can step back a
 * fragment or an activity, each time acting on an AndroidComponent. The presenter side receives
 * callbacks once the home form, registration form or map view has been shown.
 */
package ru.velvebex.mh.presentation.modules.home.addhome.contract;

import ru.velvebex.mh.data.model.presentation.City;
import ru.velvebex.mh.data.model.presentation.Street;
import ru.velvebex.mh.data.model.presentation.home.Home;
import ru.velvebex.mh.data.model.presentation.home.House;
import ru.velvebex.mh.presentation.architecture.router.MvpRouter;
import ru.velvebex.mh.presentation.architecture.view.AndroidComponent;

public interface ActivityRouterContract {

    interface Router extends MvpRouter<Presenter> {
        void showHomeRegistrationForm(AndroidComponent component, City city, Street street);
        void showHouseForm(AndroidComponent component);
        void showHouseOnMapForm(AndroidComponent component, City city, Street street, House house);
        void showMyHome(AndroidComponent component, Home home);
        void returnToPreviousFragment(AndroidComponent component);
        void returnToPreviousActivity(AndroidComponent component);
    }

    interface Presenter extends MvpRouter.Listener {
        void onHomeFormDisplayed();
        void onHomeRegistrationFormDisplayed();
        void onMapWithHomeDisplayed();
    }

}
