/*
 * Entry point through which callers obtain the Intent that opens the notices settings screen.
 */
package ru.velvebex.mh.presentation.modules.settings.notices;

import android.app.Activity;
import android.content.Intent;

public interface NoticesSettingsModuleInput {

    Intent createActivityIntent(Activity context);

}
