package ru.velvebex.mh.presentation.modules.claims.step3.router;

import com.zentenor.mixture.router.AbstractRouter;
import com.zentenor.mixture.view.AndroidComponent;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import ru.velvebex.mh.presentation.modules.claims.step3.ClaimStep3ModuleInput;
import ru.velvebex.mh.presentation.modules.claims.step3.contract.ClaimStep3RouterContract;

public class ClaimStep3Router
        extends AbstractRouter<ClaimStep3RouterContract.Presenter>
        implements ClaimStep3RouterContract.Router {

    @Inject
    public ClaimStep3Router() {
        super();
    }

    /**
     * Like the other steps, only posts a sticky finished event; the main claim screen shows the
     * final step when it receives it.
     */
    @Override
    public void showFinishScreen(AndroidComponent view) {
        EventBus.getDefault().postSticky(new ClaimStep3ModuleInput.ClaimStep3FinishedEvent());
    }

}
