/*
 * Builds the Intent that opens the topics settings screen. The object is stateless and injectable,
 * and it hands the caller's Activity to TopicsSettingsActivity.createIntent.
 */
package ru.velvebex.mh.presentation.modules.settings.topics;

import android.app.Activity;
import android.content.Intent;

import javax.inject.Inject;

import ru.velvebex.mh.presentation.modules.settings.topics.view.TopicsSettingsActivity;

public class TopicsSettingsModule implements TopicsSettingsModuleInput {

    @Inject
    public TopicsSettingsModule() {
    }

    @Override
    public Intent createActivityIntent(Activity callingActivity) {
        return TopicsSettingsActivity.createIntent(callingActivity);
    }

}
