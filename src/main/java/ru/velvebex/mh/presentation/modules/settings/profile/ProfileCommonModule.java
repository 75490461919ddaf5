/*
 * Builds the Intent that opens the profile screen by delegating to
 * ProfileCommonActivity.createIntent with the calling activity; its empty constructor lets the
 * injector create it.
 */
package ru.velvebex.mh.presentation.modules.settings.profile;

import android.app.Activity;
import android.content.Intent;

import javax.inject.Inject;

import ru.velvebex.mh.presentation.modules.settings.profile.view.activity.ProfileCommonActivity;

public class ProfileCommonModule implements ProfileCommonModuleInput {

	@Inject
	public ProfileCommonModule() {

	}

	@Override
	public Intent createProfileActivityIntent(Activity activity) {

		return ProfileCommonActivity.createIntent(activity);
	}
}
