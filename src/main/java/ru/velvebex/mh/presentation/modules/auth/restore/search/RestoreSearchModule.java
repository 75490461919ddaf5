/*
 * Builds, for a caller's Activity, the Intent that opens RestoreSearchActivity, so callers only
 * need the input interface to reach this screen.
 */
package ru.velvebex.mh.presentation.modules.auth.restore.search;

import android.app.Activity;
import android.content.Intent;

import javax.inject.Inject;

import ru.velvebex.mh.presentation.modules.auth.restore.search.view.RestoreSearchActivity;

public class RestoreSearchModule implements RestoreSearchModuleInput {

    @Inject
    public RestoreSearchModule() {
    }

    @Override
    public Intent createActivityIntent(Activity activity) {
        return RestoreSearchActivity.createIntent(activity);
    }
}
