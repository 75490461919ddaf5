/*
 * Turns the presenter's navigation requests for the first claim step into screen launches. Each
 * show method takes the Activity from the given AndroidComponent and starts an Intent built by one
 * of the three module inputs supplied to the constructor. Finishing the step works differently: it
 * starts no activity and posts a sticky event instead. The problem module input serves two
 * methods, one for the group screen and one for the type screen.
 */
package ru.velvebex.mh.presentation.modules.claims.step1.router;

import android.app.Activity;

import com.zentenor.mixture.router.AbstractRouter;
import com.zentenor.mixture.view.AndroidComponent;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import ru.velvebex.mh.data.model.presentation.Incident;
import ru.velvebex.mh.data.model.presentation.claim.Claim;
import ru.velvebex.mh.data.model.presentation.home.Home;
import ru.velvebex.mh.presentation.modules.claims.address.ClaimAddressModuleInput;
import ru.velvebex.mh.presentation.modules.claims.problem.ClaimProblemModuleInput;
import ru.velvebex.mh.presentation.modules.claims.similar.SimilarClaimsModuleInput;
import ru.velvebex.mh.presentation.modules.claims.step1.ClaimStep1ModuleInput;
import ru.velvebex.mh.presentation.modules.claims.step1.contract.ClaimStep1RouterContract;

public class ClaimStep1Router extends AbstractRouter<ClaimStep1RouterContract.Presenter> implements ClaimStep1RouterContract.Router {

    private ClaimAddressModuleInput claimAddressModuleInput;
    private ClaimProblemModuleInput claimProblemModuleInput;
    private final SimilarClaimsModuleInput similarClaimsModuleInput;

    @Inject
    public ClaimStep1Router(ClaimAddressModuleInput claimAddressModuleInput, ClaimProblemModuleInput claimProblemModuleInput, SimilarClaimsModuleInput similarClaimsModuleInput) {
        this.claimAddressModuleInput = claimAddressModuleInput;
        this.claimProblemModuleInput = claimProblemModuleInput;
        this.similarClaimsModuleInput = similarClaimsModuleInput;
    }

    /**
     * Passes preselectedHome straight into the Intent built by the address module input, so the
     * chosen home travels to that screen's launch.
     */
    @Override
    public void showAddressScreen(AndroidComponent component, Home preselectedHome) {
        Activity activity = component.getActivity();
        activity.startActivity(claimAddressModuleInput.createActivityIntent(activity, preselectedHome));
    }

    @Override
    public void showTypeProblemScreen(AndroidComponent component) {
        Activity activity = component.getActivity();
        activity.startActivity(claimProblemModuleInput.createClaimGroupActivityIntent(activity));
    }

    /**
     * Uses the same problem module input as showTypeProblemScreen, but its type-intent builder
     * rather than the group one.
     */
    @Override
    public void showTypeWorkScreen(AndroidComponent component) {
        Activity activity = component.getActivity();
        activity.startActivity(claimProblemModuleInput.createClaimTypeActivityIntent(activity));
    }

    /**
     * Ignores component and starts no activity. postSticky keeps the event on the default
     * EventBus, so a subscriber that registers after the post still receives it.
     */
    @Override
    public void showNextStepScreen(AndroidComponent component) {
        EventBus.getDefault().postSticky(new ClaimStep1ModuleInput.ClaimStep1FinishedEvent());
    }

    /**
     * Hands both lists unchanged to the similar-claims intent builder; the router neither filters
     * nor copies them.
     */
    @Override
    public void showSimilarClaims(AndroidComponent component, List<Claim> claims, List<Incident> similarClaims) {
        Activity activity = component.getActivity();
        activity.startActivity(similarClaimsModuleInput.createIntent(activity, claims, similarClaims));
    }
}
