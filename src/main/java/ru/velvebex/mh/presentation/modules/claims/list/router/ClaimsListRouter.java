/*
 * Opens other claim screens from the claims list. Each router method takes the current
 * AndroidComponent, gets its Activity and starts an Intent built by the injected module input of
 * the target screen.
 */
package ru.velvebex.mh.presentation.modules.claims.list.router;

import android.app.Activity;

import com.zentenor.mixture.router.AbstractRouter;
import com.zentenor.mixture.view.AndroidComponent;

import javax.inject.Inject;

import ru.velvebex.mh.data.model.presentation.home.Home;
import ru.velvebex.mh.presentation.modules.claims.detailinfo.ClaimDetailInfoModuleInput;
import ru.velvebex.mh.presentation.modules.claims.list.contract.ClaimsListRouterContract;
import ru.velvebex.mh.presentation.modules.claims.main.ClaimMainModuleInput;

public class ClaimsListRouter extends AbstractRouter<ClaimsListRouterContract.Presenter> implements ClaimsListRouterContract.Router {

    /**
     * Each target screen's module input builds its own launch Intent, so the router never refers
     * to the target Activity classes.
     */
    private final ClaimDetailInfoModuleInput claimDetailInfoModuleInput;
    private final ClaimMainModuleInput claimMainModuleInput;

    @Inject
    public ClaimsListRouter(ClaimDetailInfoModuleInput claimDetailInfoModuleInput,
                            ClaimMainModuleInput claimMainModuleInput) {
        this.claimDetailInfoModuleInput = claimDetailInfoModuleInput;
        this.claimMainModuleInput = claimMainModuleInput;
    }

    @Override
    public void showDetailScreen(AndroidComponent androidComponent, long claimId) {
        Activity activity = androidComponent.getActivity();
        // The screen is started with startActivity, not for a result, so nothing comes back to the
        // list when the detail or creation screen closes.
        activity.startActivity(claimDetailInfoModuleInput.createIntent(activity, claimId));
    }

    @Override
    public void showCreateClaim(AndroidComponent androidComponent, Home selectedHome) {
        Activity activity = androidComponent.getActivity();
        activity.startActivity(claimMainModuleInput.createActivityIntent(activity, selectedHome));
    }

}
