/*
 * Contract between the first claim step's interactor and its presenter: the presenter calls the
 * Interactor's obtain and set methods, and answers come back through the Presenter's onObtain
 * callbacks.
 */
package ru.velvebex.mh.presentation.modules.claims.step1.contract;

import com.zentenor.mixture.interactor.MvpInteractor;

import java.util.List;

import ru.velvebex.mh.data.model.presentation.Incident;
import ru.velvebex.mh.data.model.presentation.claim.Claim;
import ru.velvebex.mh.data.model.presentation.claim.ClaimGroup;
import ru.velvebex.mh.data.model.presentation.claim.ClaimType;
import ru.velvebex.mh.data.model.presentation.home.Home;

public interface ClaimStep1InteractorContract {

    interface Interactor extends MvpInteractor<Presenter> {
        void setAddress(Home home);

        void obtainFlatNumber();

        void obtainFavoriteAddress();

        /**
         * Takes the ids of the chosen claim group and claim type.
         */
        void obtainSimilarClaims(long claimGroupId, long claimTypeId);

        void obtainClaimProblem();

        void obtainSelectedAddress();

        void setFlatNumber(String flatNumber);
    }

    interface Presenter extends MvpInteractor.Listener {
        void onObtainClaimProblem(ClaimGroup typeWork, ClaimType typeProblem);

        /**
         * Carries both result lists and a Throwable in one callback, so an implementation must
         * check which of them describes the outcome.
         */
        void onObtainSimilarClaims(List<Claim> claims, List<Incident> incidents, Throwable throwable);

        void onObtainFavoriteAddress(List<Home> data);

        void onObtainSelectedAddress(Home home);

        void onObtainFlatNumber(String data);
    }
}
