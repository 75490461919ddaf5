/*
 * Declares the main feature's outward contract as one interface with nested types. It has a method
 * that returns the intent for the main screen, a set of greenrobot EventBus handlers with one
 * method per navigation event class, and the CityChosen event. Because each handler takes its own
 * event class, the bus picks the method by the type of the posted event. An object implementing
 * EventReactable receives nothing until it is registered on the bus.
 */
package ru.velvebex.mh.presentation.modules.main;

import android.app.Activity;
import android.content.Intent;

import org.greenrobot.eventbus.Subscribe;

import ru.velvebex.mh.data.model.presentation.City;
import ru.velvebex.mh.presentation.modules.navigation.NavigationModuleInput;

/**
 * Contract of the main feature: the intent that opens the main screen, the bus events the main
 * screen reacts to and the city event it posts.
 */
public interface MainModuleInput {

    /**
     * Bus handlers for the menu rows posted by the navigation feature.
     */
    interface EventReactable {
        @Subscribe
        void onSelectedCitiesEvent(NavigationModuleInput.NavigationCitiesClickEvent event);

        @Subscribe
        void onSelectedHomesEvent(NavigationModuleInput.NavigationHomesClickEvent event);

        @Subscribe
        void onSelectedClaimsEvent(NavigationModuleInput.NavigationClaimsClickEvent event);

        @Subscribe
        void onSelectedVotingEvent(NavigationModuleInput.NavigationVotingClickEvent event);

        @Subscribe
        void onSelectedIncidentsEvent(NavigationModuleInput.NavigationIncidentsClickEvent event);

        @Subscribe
        void onSelectedSupportEvent(NavigationModuleInput.NavigationSupportClickEvent event);

        @Subscribe
        void onSelectedNotificationEvent(NavigationModuleInput.NavigationNotificationClickEvent event);

        @Subscribe
        void onSelectedCityNewsEvent(NavigationModuleInput.NavigationCityNewsClickEvent event);

        @Subscribe
        void onSelectedAdministrationEvent(NavigationModuleInput.NavigationAdministrationClickEvent event);

        @Subscribe
        void onSelectedSettingsEvent(NavigationModuleInput.NavigationSettingsClickEvent event);

        @Subscribe
        void onSelectedMagazineEvent(NavigationModuleInput.NavigationMagazineClickEvent event);

        @Subscribe
        void onSelectedSettingsProfileEvent(NavigationModuleInput.NavigationSettingsProfileClickEvent event);

        @Subscribe
        void onNavigationReferenceBookClickEvent(NavigationModuleInput.NavigationReferenceBookClickEvent event);

        @Subscribe
        void onNavigationCityProgramsClickEvent(NavigationModuleInput.NavigationCityProgramsClickEvent event);

        @Subscribe
        void onNavigationClickEvent(NavigationModuleInput.NavigationClickEvent event);
    }

    /**
     * Posted (sticky) when the user's city changes.
     */
    final class CityChosen {
        /**
         * The field is final, so every subscriber reads the city that was given when the event was
         * posted. Because the event is sticky, the bus keeps the last instance, and a sticky
         * subscription made after the change can still read it.
         */
        public final City city;

        public CityChosen(final City city) {
            this.city = city;
        }
    }

    /**
     * Only builds the intent from the given activity; starting it is left to the caller.
     */
    Intent createMainActivityIntent(Activity activity);
}
