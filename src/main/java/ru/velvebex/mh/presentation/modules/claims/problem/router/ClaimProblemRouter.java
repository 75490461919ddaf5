/*
 * Routes the claim problem screen: it either closes the hosting activity or opens the claim type
 * screen from an intent built by the injected module input. Both methods read the activity from
 * the passed component and do nothing when it is null, so a call after the view has lost its
 * activity is ignored.
 */
package ru.velvebex.mh.presentation.modules.claims.problem.router;

import android.app.Activity;
import android.content.Intent;

import com.zentenor.mixture.router.AbstractRouter;
import com.zentenor.mixture.view.AndroidComponent;

import javax.inject.Inject;

import ru.velvebex.mh.presentation.modules.claims.problem.ClaimProblemModuleInput;
import ru.velvebex.mh.presentation.modules.claims.problem.contract.ClaimProblemRouterContract;

public class ClaimProblemRouter extends AbstractRouter<ClaimProblemRouterContract.Presenter> implements ClaimProblemRouterContract.Router {

    private final ClaimProblemModuleInput claimProblemModuleInput;

    @Inject
    public ClaimProblemRouter(ClaimProblemModuleInput claimProblemModuleInput) {
        this.claimProblemModuleInput = claimProblemModuleInput;
    }

    @Override
    public void finishScreen(AndroidComponent view) {
        final Activity activity = view.getActivity();
        if (activity != null) {
            activity.finish();
        }
    }

    @Override
    public void showClaimTypesScreen(AndroidComponent view) {
        final Activity activity = view.getActivity();
        if (activity != null) {
            Intent intent = claimProblemModuleInput.createClaimTypeActivityIntent(activity);
            // FLAG_ACTIVITY_SINGLE_TOP hands the intent to an existing instance at the top of the
            // task rather than starting a second copy.
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            activity.startActivity(intent);
        }
    }
}
