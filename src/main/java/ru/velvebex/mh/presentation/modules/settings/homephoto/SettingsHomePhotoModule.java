/*
 * Gives other screens a way to open the home photo settings screen by building the launch Intent
 * for a given home, so callers never touch the activity class directly.
 */
package ru.velvebex.mh.presentation.modules.settings.homephoto;

import android.app.Activity;
import android.content.Intent;

import javax.inject.Inject;

import ru.velvebex.mh.data.model.presentation.home.Home;
import ru.velvebex.mh.presentation.modules.settings.homephoto.view.activity.HomePhotoActivity;

public class SettingsHomePhotoModule implements SettingsHomePhotoModuleInput {

    /**
     * Empty constructor marked for injection, so Dagger can create this object with no
     * dependencies.
     */
    @Inject
    public SettingsHomePhotoModule() {
    }

    @Override
    public Intent createActivityIntent(Activity activity, Home home) {
        return HomePhotoActivity.createIntent(activity, home);
    }
}
