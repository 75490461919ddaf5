/*
 * Moves the claim flow past step two by posting a sticky finished event on the default EventBus
 * instead of opening a screen itself.
 */
package ru.velvebex.mh.presentation.modules.claims.step2.router;

import com.zentenor.mixture.router.AbstractRouter;
import com.zentenor.mixture.view.AndroidComponent;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import ru.velvebex.mh.presentation.modules.claims.step2.ClaimStep2ModuleInput;
import ru.velvebex.mh.presentation.modules.claims.step2.contract.ClaimStep2RouterContract;

public class ClaimStep2Router
        extends AbstractRouter<ClaimStep2RouterContract.Presenter>
        implements ClaimStep2RouterContract.Router {

    @Inject
    public ClaimStep2Router() {
        super();
    }

    @Override
    public void showNextStepScreen(AndroidComponent androidComponent) {
        // A sticky post keeps the event stored, so a subscriber that registers after this call
        // still receives it; the androidComponent argument is not used.
        EventBus.getDefault().postSticky(new ClaimStep2ModuleInput.ClaimStep2FinishedEvent());
    }

}
