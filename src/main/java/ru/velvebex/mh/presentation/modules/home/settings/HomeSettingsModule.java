/*
 * Builds the intent that opens the home settings screen for one Home by passing the calling
 * activity and the home straight to HomeSettingsActivity.createIntent. It keeps no state and needs
 * no dependencies.
 */
package ru.velvebex.mh.presentation.modules.home.settings;

import android.app.Activity;
import android.content.Intent;

import javax.inject.Inject;

import ru.velvebex.mh.data.model.presentation.home.Home;
import ru.velvebex.mh.presentation.modules.home.settings.view.activity.HomeSettingsActivity;

public class HomeSettingsModule implements HomeSettingsModuleInput {

    @Inject
    public HomeSettingsModule() {
    }

    @Override
    public Intent createHomeSettingsActivityIntent(Activity context, Home home) {
        return HomeSettingsActivity.createIntent(context, home);
    }
}
