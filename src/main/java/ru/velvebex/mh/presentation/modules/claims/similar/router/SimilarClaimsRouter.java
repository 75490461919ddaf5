/*
 * Navigation for the similar-claims screen. Each method takes the Activity from the given
 * AndroidComponent and starts or finishes it. Intents for the detail screens come from the
 * injected module inputs for claim details and incident details.
 */
package ru.velvebex.mh.presentation.modules.claims.similar.router;

import android.app.Activity;

import com.zentenor.mixture.router.AbstractRouter;
import com.zentenor.mixture.view.AndroidComponent;

import javax.inject.Inject;

import ru.velvebex.mh.data.model.presentation.Incident;
import ru.velvebex.mh.data.model.presentation.claim.Claim;
import ru.velvebex.mh.presentation.modules.claims.detailinfo.ClaimDetailInfoModuleInput;
import ru.velvebex.mh.presentation.modules.claims.similar.contract.SimilarClaimsRouterContract;
import ru.velvebex.mh.presentation.modules.incident.details.IncidentDetailsModuleInput;

public class SimilarClaimsRouter extends AbstractRouter<SimilarClaimsRouterContract.Presenter>
		implements SimilarClaimsRouterContract.Router {

	/**
	 * Builds the intent for the claim detail screen.
	 */
	private final ClaimDetailInfoModuleInput claimDetailInfoModuleInput;
	/**
	 * Builds the intent for the incident detail screen.
	 */
	private final IncidentDetailsModuleInput incidentDetailsModuleInput;

	@Inject
	public SimilarClaimsRouter(ClaimDetailInfoModuleInput claimDetailInfoModuleInput, IncidentDetailsModuleInput incidentDetailsModuleInput) {
		this.claimDetailInfoModuleInput = claimDetailInfoModuleInput;
		this.incidentDetailsModuleInput = incidentDetailsModuleInput;
	}

	@Override
	public void showDetailIncident(AndroidComponent androidComponent, Incident item) {
		// Both launch methods start the new screen from the component's Activity, so the detail
		// screen opens on top of this one in the same task.
		Activity activity = androidComponent.getActivity();
		activity.startActivity(incidentDetailsModuleInput.createIntent(activity, item));
	}

	@Override
	public void showDetailClaim(AndroidComponent androidComponent, Claim claim) {
		Activity activity = androidComponent.getActivity();
		// Only the claim's external id goes into the intent, not the Claim object. The presenter
		// passes a Claim here only after an instanceof check, so claim is non-null on that path.
		activity.startActivity(claimDetailInfoModuleInput.createIntent(activity, claim.getExtId()));
	}

	@Override
	public void finish(AndroidComponent androidComponent) {
		Activity activity = androidComponent.getActivity();
		// Closes the Activity that hosts this screen. The presenter calls this right after posting
		// its sticky result event.
		activity.finish();
	}
}
