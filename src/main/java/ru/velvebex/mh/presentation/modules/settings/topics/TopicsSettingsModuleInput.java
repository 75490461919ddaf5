/*
 * Declares how other modules launch the topics settings screen. It also declares an event object
 * that carries changed notice topic settings.
 */
package ru.velvebex.mh.presentation.modules.settings.topics;

import android.app.Activity;
import android.content.Intent;

import ru.velvebex.mh.data.model.presentation.settings.NoticesTopicsSettings;

public interface TopicsSettingsModuleInput {

    Intent createActivityIntent(Activity callingActivity);

    class NoticesTopicsChangedEvent {

        private NoticesTopicsSettings settings;

        /**
         * The event keeps whatever reference it is given, including null, and getSettings returns
         * that same reference.
         */
        public NoticesTopicsChangedEvent(NoticesTopicsSettings settings) {
            this.settings = settings;
        }

        public NoticesTopicsSettings getSettings() {
            return settings;
        }
    }

}
