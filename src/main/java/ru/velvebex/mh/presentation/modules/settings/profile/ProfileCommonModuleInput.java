/*
 * Contract for obtaining the Intent that opens the profile screen.
 */
package ru.velvebex.mh.presentation.modules.settings.profile;

import android.app.Activity;
import android.content.Intent;

public interface ProfileCommonModuleInput {

	Intent createProfileActivityIntent(Activity activity);
}
