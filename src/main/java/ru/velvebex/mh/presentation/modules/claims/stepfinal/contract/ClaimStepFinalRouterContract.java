/*
 * Contract between router and presenter. The router's finish acts on a given AndroidComponent, and
 * the presenter registers itself as the router's listener.
 */
package ru.velvebex.mh.presentation.modules.claims.stepfinal.contract;

import com.zentenor.mixture.router.MvpRouter;
import com.zentenor.mixture.view.AndroidComponent;

public interface ClaimStepFinalRouterContract {

    interface Router extends MvpRouter<Presenter> {
        void finish(AndroidComponent androidComponent);
    }

    interface Presenter extends MvpRouter.Listener {
    }
}
