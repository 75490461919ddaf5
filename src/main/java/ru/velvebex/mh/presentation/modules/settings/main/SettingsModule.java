/*
 * Builds the intents that open the settings and profile screens, so other features depend on
 * SettingsModuleInput rather than on the activities. Each method delegates to the activity's
 * createIntent and passes the calling activity as the context.
 */
package ru.velvebex.mh.presentation.modules.settings.main;

import android.app.Activity;
import android.content.Intent;

import javax.inject.Inject;

import ru.velvebex.mh.presentation.modules.settings.main.view.activity.ProfileActivity;
import ru.velvebex.mh.presentation.modules.settings.main.view.activity.SettingsActivity;

/**
 * Other features call this to open the settings or profile screen.
 */
public class SettingsModule implements SettingsModuleInput {

    @Inject
    public SettingsModule() {
    }

    @Override
    public Intent createActivityIntent(Activity activity) {
        return SettingsActivity.createIntent(activity);
    }

    @Override
    public Intent createProfileActivityIntent(Activity activity) {
        return ProfileActivity.createIntent(activity);
    }
}
