/*
 * Pairs the claims list presenter with its interactor: the presenter asks for the first page or a
 * later page, and the interactor answers through the matching callback.
 */
package ru.velvebex.mh.presentation.modules.claims.list.contract;

import com.zentenor.mixture.interactor.MvpInteractor;

import java.util.List;

import ru.velvebex.mh.data.model.presentation.claim.Claim;
import ru.velvebex.mh.data.model.presentation.claim.ClaimsListFilter;

public interface ClaimsListInteractorContract {

    interface Presenter extends MvpInteractor.Listener {

        /**
         * On failure claims is an empty list, both flags are null and error is set.
         */
        void onObtainClaims(List<Claim> claims, Boolean hasClaims, Boolean hasMore, Throwable error);

        void onObtainNextPage(List<Claim> claims, Boolean hasMore, Throwable error);
    }

    interface Interactor extends MvpInteractor<Presenter> {

        void obtainClaims(ClaimsListFilter filter, Long homeId, int pageCount);

        void obtainNextPage(ClaimsListFilter filter, Long homeId, int page, int pageCount, List<Claim> currentClaims);
    }
}
