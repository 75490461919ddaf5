/*
 * Links the claim interactor to its presenter listener. The void emptiness query pairs with the
 * listener callback onEmptyClaimData, which carries the boolean result.
 */
package ru.velvebex.mh.presentation.modules.claims.main.contract;

import com.zentenor.mixture.interactor.MvpInteractor;

public interface ClaimMainInteractorContract {

    interface Interactor extends MvpInteractor<Presenter> {
        void clearClaimData();
        void isEmptyClaimData();
    }

    interface Presenter extends MvpInteractor.Listener {
        void onEmptyClaimData(boolean isEmpty);

    }
}
