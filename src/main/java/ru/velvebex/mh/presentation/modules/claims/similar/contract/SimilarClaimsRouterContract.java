/*
 * Navigation contract for the similar-claims screen: the router opens incident or claim details or
 * closes the screen, each time from the AndroidComponent it is given.
 */
package ru.velvebex.mh.presentation.modules.claims.similar.contract;

import com.zentenor.mixture.router.MvpRouter;
import com.zentenor.mixture.view.AndroidComponent;

import ru.velvebex.mh.data.model.presentation.Incident;
import ru.velvebex.mh.data.model.presentation.claim.Claim;

public interface SimilarClaimsRouterContract {

	interface Router extends MvpRouter<Presenter> {
		void showDetailIncident(AndroidComponent androidComponent, Incident incident);
		void showDetailClaim(AndroidComponent androidComponent, Claim claim);
		void finish(AndroidComponent androidComponent);
	}

	/**
	 * Declares nothing beyond MvpRouter.Listener.
	 */
	interface Presenter extends MvpRouter.Listener {
	}
}
