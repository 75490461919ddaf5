/*
 * Hosts one ClaimProblemFragment chosen by a ClaimSelector from the launching intent, falling back
 * to CLAIM_GROUP when the extra is absent or null. createIntent packs the selector. onCreate adds
 * the first fragment only on a fresh start. onNewIntent, reached when the activity is relaunched
 * on top with a new selector, replaces the fragment and keeps the old one on the back stack.
 */
package ru.velvebex.mh.presentation.modules.claims.problem.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import ru.velvebex.mh.R;
import ru.velvebex.mh.data.model.presentation.claim.ClaimSelector;
import ru.velvebex.mh.presentation.common.view.activity.BaseActivityOld;

public class ClaimProblemActivity extends BaseActivityOld {

    private final static String TAG = ClaimProblemActivity.class.getCanonicalName();

    /**
     * The key is prefixed with the class's canonical name so it does not clash with other extras
     * in the same intent.
     */
    private final static String ARG_CLAIM_SELECTOR = ClaimProblemActivity.class.getCanonicalName() + "_ARG_CLAIM_SELECTOR";

    public static Intent createIntent(Activity context, ClaimSelector claimSelector) {
        Intent intent = new Intent(context, ClaimProblemActivity.class);
        intent.putExtra(ARG_CLAIM_SELECTOR, claimSelector);
        return intent;
    }

    @Override
    protected void onCreate(Bundle instance) {
        super.onCreate(instance);
        setContentView(R.layout.activity_social_auth);
        setToolbar();
        Bundle bundle = getIntent().getExtras();
        ClaimSelector claimSelector = bundle != null ? (ClaimSelector) bundle.getSerializable(ARG_CLAIM_SELECTOR) : null;
        if (claimSelector == null) {
            claimSelector = ClaimSelector.CLAIM_GROUP;
        }

        // On recreation the fragment manager restores the earlier fragment itself, so adding only
        // when the saved state is null avoids a duplicate in the container.
        if (instance == null) {
            final Fragment fragment = ClaimProblemFragment.newInstance(claimSelector);
            // The tag carries the selector name, e.g. ClaimProblemFragment_CLAIM_GROUP, so
            // fragments for different selectors are told apart.
            final String TAG = ClaimProblemFragment.TAG + "_" + claimSelector.name();
            getSupportFragmentManager()
                    .beginTransaction()
                    .add(R.id.container_fragment, fragment, TAG)
                    .commit();
        }
    }

    @Override
    protected void onNewIntent(@Nullable Intent intent) {
        super.onNewIntent(intent);
        if (intent == null) {
            return;
        }
        Bundle bundle = intent.getExtras();
        ClaimSelector claimSelector = bundle != null ? (ClaimSelector) bundle.getSerializable(ARG_CLAIM_SELECTOR) : null;
        if (claimSelector == null) {
            claimSelector = ClaimSelector.CLAIM_GROUP;
        }

        final Fragment fragment = ClaimProblemFragment.newInstance(claimSelector);
        final String TAG = ClaimProblemFragment.TAG + "_" + claimSelector.name();
        // The back stack entry lets Back return to the previous selector's list instead of closing
        // the activity.
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.container_fragment, fragment, TAG)
                .addToBackStack(TAG)
                .commit();
    }
}
