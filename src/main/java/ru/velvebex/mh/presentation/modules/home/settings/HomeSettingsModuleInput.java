/*
 * Entry contract for the home settings feature: callers request the intent that opens it. Two
 * small immutable event types carry its results: the ObjectSettings when the screen finishes, and
 * the Home whose object was deleted.
 */
package ru.velvebex.mh.presentation.modules.home.settings;

import android.app.Activity;
import android.content.Intent;

import ru.velvebex.mh.data.model.presentation.ObjectSettings;
import ru.velvebex.mh.data.model.presentation.home.Home;

public interface HomeSettingsModuleInput {

    Intent createHomeSettingsActivityIntent(Activity context, Home home);

    class FinishHomeSettingsEvent {
        public final ObjectSettings settings;

        public FinishHomeSettingsEvent(ObjectSettings settings) {
            this.settings = settings;
        }
    }

    class UserObjectWasDeletedEvent {
        public final Home home;

        public UserObjectWasDeletedEvent(Home home) {
            this.home = home;
        }
    }

}
