/*
 * Contract between callers and district search. A caller gets a launch Intent from
 * createActivityIntent, and the user's choice comes back as a DistrictSelectedEvent carrying a
 * District object rather than the plain string passed in.
 */
package ru.velvebex.mh.presentation.modules.search.district;

import android.app.Activity;
import android.content.Intent;

import ru.velvebex.mh.data.model.presentation.City;
import ru.velvebex.mh.data.model.presentation.District;

public interface DistrictSearchModuleInput {

    /**
     * Only builds the intent; starting it is left to the caller.
     */
    Intent createActivityIntent(Activity currentActivity, City city, String district);

    // ----------------
    // Events
    // ----------------

    /**
     * Событие возникает при выборе района пользователем.
     */
    final class DistrictSelectedEvent {
        /**
         * Final and set once in the constructor, so the event's selection cannot change after it
         * is created.
         */
        public final District district;


        public DistrictSelectedEvent(District district) {
            this.district = district;
        }
    }
}
