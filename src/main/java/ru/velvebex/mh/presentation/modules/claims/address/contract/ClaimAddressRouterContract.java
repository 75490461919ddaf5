/*
 * Router contract for the claim-address screen, with one call to open address selection and one to
 * close the screen, each taking the owning Android component.
 */
package ru.velvebex.mh.presentation.modules.claims.address.contract;

import com.zentenor.mixture.router.MvpRouter;
import com.zentenor.mixture.view.AndroidComponent;

public interface ClaimAddressRouterContract {

    interface Presenter extends MvpRouter.Listener {

    }

    interface Router extends MvpRouter<Presenter> {
        void selectAddressScreen(AndroidComponent owner);
        void finishScreen(AndroidComponent owner);
    }
}
