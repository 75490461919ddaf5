/*
 * Entry point for the claim address screen. It builds either an activity intent or a fragment,
 * passing the given Home straight to the static factories of ClaimAddressActivity and
 * ClaimAddressFragment. It has no dependencies, so Dagger can construct it directly.
 */
package ru.velvebex.mh.presentation.modules.claims.address;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import javax.inject.Inject;

import ru.velvebex.mh.data.model.presentation.home.Home;
import ru.velvebex.mh.presentation.modules.claims.address.view.ClaimAddressActivity;
import ru.velvebex.mh.presentation.modules.claims.address.view.ClaimAddressFragment;

public class ClaimAddressModule implements ClaimAddressModuleInput {

	@Inject
	public ClaimAddressModule() {
	}

	@Override
	public Intent createActivityIntent(Activity activity, Home home) {
		return ClaimAddressActivity.createIntent(activity, home);
	}

	@Override
	public Fragment createFragment(Home home) {
		return ClaimAddressFragment.newInstance(home);
	}
}
