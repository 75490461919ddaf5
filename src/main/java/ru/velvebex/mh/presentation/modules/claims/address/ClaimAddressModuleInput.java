/*
 * The contract that callers use to open the claim address screen for a Home, as an activity or as
 * a fragment.
 */
package ru.velvebex.mh.presentation.modules.claims.address;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import ru.velvebex.mh.data.model.presentation.home.Home;

public interface ClaimAddressModuleInput {

	Intent createActivityIntent(Activity activity, Home home);

	Fragment createFragment(Home home);
}
