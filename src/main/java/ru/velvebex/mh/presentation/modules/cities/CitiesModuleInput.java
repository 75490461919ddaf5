/*
 * Declares how other modules start the cities screen: an Intent builder taking an Action, a key
 * for a result extra, and an event that carries a chosen City.
 */
package ru.velvebex.mh.presentation.modules.cities;

import android.app.Activity;
import android.content.Intent;

import ru.velvebex.mh.data.model.presentation.City;

public interface CitiesModuleInput {

    String ARG_ACTIVITY_RESULT = "CitiesModuleInput_ARG_ACTIVITY_RESULT";

    enum Action {
        FIRST_CHOOSE,
        CHANGE
    }
    Intent createCitiesActivityIntent(Activity activity, Action action);

    public static class CityChoosenEvent {
        public final City city;

        public CityChoosenEvent(City city) {
            this.city = city;
        }
    }
}
