/*
 * Declares navigation out of the claims list: opening the claim creation screen for a home, or the
 * detail screen for one claim id, from a given Android component.
 */
package ru.velvebex.mh.presentation.modules.claims.list.contract;

import com.zentenor.mixture.router.MvpRouter;
import com.zentenor.mixture.view.AndroidComponent;

import ru.velvebex.mh.data.model.presentation.home.Home;

public interface ClaimsListRouterContract {

    interface Presenter extends MvpRouter.Listener {

    }

    interface Router extends MvpRouter<Presenter> {

        void showCreateClaim(AndroidComponent component, Home home);
        void showDetailScreen(AndroidComponent component, long claimId);
    }
}
