/*
 * Declares the router for the third claim step, which opens the finish screen from a given Android
 * component; its presenter listener adds no methods.
 */
package ru.velvebex.mh.presentation.modules.claims.step3.contract;

import com.zentenor.mixture.router.MvpRouter;
import com.zentenor.mixture.view.AndroidComponent;

public interface ClaimStep3RouterContract {
    interface  Router extends MvpRouter<Presenter> {

        void showFinishScreen(AndroidComponent view);

    }

    interface Presenter extends MvpRouter.Listener {

    }
}
