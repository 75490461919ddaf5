/*
 * Hosts SettingsFragment in a container layout under the toolbar.
 */
package ru.velvebex.mh.presentation.modules.settings.main.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import ru.velvebex.mh.R;
import ru.velvebex.mh.presentation.common.view.activity.BaseActivityOld;
import ru.velvebex.mh.presentation.modules.settings.main.view.fragment.SettingsFragment;

public class SettingsActivity extends BaseActivityOld {

	public static Intent createIntent(Activity activity) {
		return new Intent(activity, SettingsActivity.class);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_container);
		setToolbar();

		// The fragment is added only on first creation. After recreation the fragment manager
		// restores it, and adding it again would stack a duplicate.
		if (savedInstanceState == null) {
			final SettingsFragment fragment = SettingsFragment.newInstance();

			getSupportFragmentManager()
					.beginTransaction()
					.add(R.id.container_fragment, fragment, SettingsFragment.TAG)
					.commit();
		}
	}
}
