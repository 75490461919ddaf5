/*
 * Splits claim-flow navigation into router commands and presenter callbacks. The router opens each
 * screen on an AndroidComponent, and the presenter listener has a displayed callback per screen.
 */
package ru.velvebex.mh.presentation.modules.claims.main.contract;

import com.zentenor.mixture.router.MvpRouter;
import com.zentenor.mixture.view.AndroidComponent;

import ru.velvebex.mh.data.model.presentation.home.Home;

public interface ClaimMainRouterContract {

    interface Router extends MvpRouter<ClaimMainRouterContract.Presenter> {
        /**
         * Only the first step takes the Home; the later steps and the finish and check screens
         * take just the component.
         */
        void showStep1Screen(AndroidComponent context, Home home);
        void showStep2Screen(AndroidComponent context);

        void showStep3Screen(AndroidComponent context);

        void showFinishScreen(AndroidComponent context);

        void showCheckScreen(AndroidComponent context);

        void finish(AndroidComponent context);


    }

    interface Presenter extends MvpRouter.Listener {
        void onStep1Displayed();
        void onStep2Displayed();
        void onStep3Displayed();
        void onCheckScreenDisplayed();
        void onStepFinalDisplayed();

    }
}
