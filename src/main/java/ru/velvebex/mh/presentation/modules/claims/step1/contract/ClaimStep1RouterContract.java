/*
 * Contract for the first claim step's navigation: each Router method takes the AndroidComponent to
 * navigate from, plus any data the target screen needs. The router's Presenter listener declares
 * no callbacks of its own.
 */
package ru.velvebex.mh.presentation.modules.claims.step1.contract;

import com.zentenor.mixture.router.MvpRouter;
import com.zentenor.mixture.view.AndroidComponent;

import java.util.List;

import ru.velvebex.mh.data.model.presentation.Incident;
import ru.velvebex.mh.data.model.presentation.claim.Claim;
import ru.velvebex.mh.data.model.presentation.home.Home;

public interface ClaimStep1RouterContract {

    interface Router extends MvpRouter<Presenter> {
        void showSimilarClaims(AndroidComponent component, List<Claim> claims, List<Incident> incidents);

        void showNextStepScreen(AndroidComponent component);

        /**
         * Takes the Home to hand to the address screen.
         */
        void showAddressScreen(AndroidComponent component, Home home);

        void showTypeProblemScreen(AndroidComponent component);

        void showTypeWorkScreen(AndroidComponent component);
    }

    interface Presenter extends MvpRouter.Listener {

    }
}
