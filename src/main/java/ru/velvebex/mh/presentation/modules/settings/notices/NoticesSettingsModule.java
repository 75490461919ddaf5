/*
 * Implements the notices settings entry point by building the Intent that opens
 * NoticesSettingsActivity for the given calling activity.
 */
package ru.velvebex.mh.presentation.modules.settings.notices;

import android.app.Activity;
import android.content.Intent;

import javax.inject.Inject;

import ru.velvebex.mh.presentation.modules.settings.notices.view.NoticesSettingsActivity;

public class NoticesSettingsModule implements NoticesSettingsModuleInput {


    @Inject
    public NoticesSettingsModule() {
    }


    @Override
    public Intent createActivityIntent(Activity context) {
        // Delegates to the activity's own factory method, so any intent extras are defined there.
        return NoticesSettingsActivity.createIntent(context);
    }

}
