/*
 * Hosts the address-selection screen. createIntent packs a Home into the intent with Parceler, and
 * onCreate unpacks it and places a ClaimAddressFragment carrying that home into the container.
 */
package ru.velvebex.mh.presentation.modules.claims.address.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import org.parceler.Parcels;

import ru.velvebex.mh.R;
import ru.velvebex.mh.data.model.presentation.home.Home;
import ru.velvebex.mh.presentation.common.view.activity.BaseActivityOld;

public class ClaimAddressActivity extends BaseActivityOld {
    private static final String TAG = "ClaimAddressActivity";
    /**
     * Prefixed with the class tag so the extra key is specific to this activity.
     */
    private static final String ARG_HOME = TAG + "_ARG_HOME";

    public static Intent createIntent(Activity activity, Home home) {
        Intent intent = new Intent(activity, ClaimAddressActivity.class);
        intent.putExtra(ARG_HOME, Parcels.wrap(home));
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_social_auth);
        setToolbar();

        Bundle arg = getIntent().getExtras();
        // Stays null when the intent has no extras; that null is still passed on to the fragment.
        Home home = null;
        if (arg != null) {
            home = Parcels.unwrap(arg.getParcelable(ARG_HOME));
        }

        // On recreation the fragment manager restores the existing fragment, so adding one only on
        // a fresh start avoids two copies in the container.
        if (savedInstanceState == null) {
            Fragment fragment = ClaimAddressFragment.newInstance(home);
            getSupportFragmentManager()
                    .beginTransaction()
                    .add(R.id.container_fragment, fragment, ClaimAddressFragment.TAG)
                    .commit();
        }
    }
}
