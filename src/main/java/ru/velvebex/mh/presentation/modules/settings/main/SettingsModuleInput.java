package ru.velvebex.mh.presentation.modules.settings.main;

import android.app.Activity;
import android.content.Intent;

/**
 * Contract of the settings feature: intents for the settings and profile screens, and the event
 * posted when the user's settings change.
 */
public interface SettingsModuleInput {

    final class SettingsChangedEvent {
    }

    Intent createActivityIntent(Activity activity);

    Intent createProfileActivityIntent(Activity activity);
}
