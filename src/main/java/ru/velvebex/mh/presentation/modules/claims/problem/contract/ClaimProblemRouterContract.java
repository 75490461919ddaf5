/*
 * Contract between the claim-problem router and presenter: the router can open the claim-types
 * screen or finish the current one, each acting on a given AndroidComponent.
 */
package ru.velvebex.mh.presentation.modules.claims.problem.contract;

import com.zentenor.mixture.router.MvpRouter;
import com.zentenor.mixture.view.AndroidComponent;

public interface ClaimProblemRouterContract {

    public interface Router extends MvpRouter<Presenter> {

        void showClaimTypesScreen(AndroidComponent androidComponent);

        void finishScreen(AndroidComponent component);

    }

    public interface Presenter extends MvpRouter.Listener {

    }

}
