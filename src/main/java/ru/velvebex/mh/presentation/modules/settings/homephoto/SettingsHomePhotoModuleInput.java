/*
 * Declares how callers get the Intent that opens the home photo screen, plus an empty event type
 * that carries no data.
 */
package ru.velvebex.mh.presentation.modules.settings.homephoto;

import android.app.Activity;
import android.content.Intent;

import ru.velvebex.mh.data.model.presentation.home.Home;

public interface SettingsHomePhotoModuleInput {
    Intent createActivityIntent(Activity activity, Home home);

    class SettingsHomePhotoChangedEvent {
    }
}
