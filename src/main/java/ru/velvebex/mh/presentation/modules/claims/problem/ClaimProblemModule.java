/*
 * Exposes the claim-problem screen to other features in two modes, claim group and claim type.
 * Each method passes the matching ClaimSelector constant to the activity's intent builder or the
 * fragment's factory, so one activity class and one fragment class serve both modes.
 */
package ru.velvebex.mh.presentation.modules.claims.problem;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import javax.inject.Inject;

import ru.velvebex.mh.data.model.presentation.claim.ClaimSelector;
import ru.velvebex.mh.presentation.modules.claims.problem.view.ClaimProblemActivity;
import ru.velvebex.mh.presentation.modules.claims.problem.view.ClaimProblemFragment;

public class ClaimProblemModule implements ClaimProblemModuleInput {

    /**
     * Holds no state, so this empty injectable constructor is all Dagger needs to build it.
     */
    @Inject
    public ClaimProblemModule() {

    }

    @Override
    public Intent createClaimGroupActivityIntent(Activity activity) {
        return ClaimProblemActivity.createIntent(activity, ClaimSelector.CLAIM_GROUP);
    }

    @Override
    public Fragment createClaimGroupFragment() {
        return ClaimProblemFragment.newInstance(ClaimSelector.CLAIM_GROUP);
    }

    @Override
    public Intent createClaimTypeActivityIntent(Activity activity) {
        return ClaimProblemActivity.createIntent(activity, ClaimSelector.CLAIM_TYPE);
    }

    @Override
    public Fragment createClaimTypeFragment() {
        return ClaimProblemFragment.newInstance(ClaimSelector.CLAIM_TYPE);
    }

}
