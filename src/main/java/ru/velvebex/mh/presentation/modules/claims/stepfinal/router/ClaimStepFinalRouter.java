/*
 * Ends the final claim step by posting a sticky close event on the default EventBus, so whoever
 * subscribes to that event closes the main screen; the router opens no screen of its own.
 */
package ru.velvebex.mh.presentation.modules.claims.stepfinal.router;

import com.zentenor.mixture.router.AbstractRouter;
import com.zentenor.mixture.view.AndroidComponent;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import ru.velvebex.mh.presentation.modules.claims.stepfinal.ClaimStepFinalModuleInput;
import ru.velvebex.mh.presentation.modules.claims.stepfinal.contract.ClaimStepFinalRouterContract;

public class ClaimStepFinalRouter extends AbstractRouter<ClaimStepFinalRouterContract.Presenter> implements ClaimStepFinalRouterContract.Router {

    @Inject
    public ClaimStepFinalRouter() {
        super();
    }

    @Override
    public void finish(final AndroidComponent pSource) {
        // The event is sticky, so EventBus keeps it, and a sticky subscriber that registers after
        // this post still receives it.
        EventBus.getDefault().postSticky(new ClaimStepFinalModuleInput.ClaimStepFinishCloseMainActivityEvent());
    }
}
