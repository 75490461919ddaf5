/*
 * Declares the user actions the claims list presenter handles and the bindable view model state it
 * drives: filter, home, paging counters, the claims data with its load state, and an error text.
 */
package ru.velvebex.mh.presentation.modules.claims.list.contract;

import androidx.databinding.Bindable;

import com.zentenor.mixture.helper.Data;
import com.zentenor.mixture.presenter.MvpPresenter;
import com.zentenor.mixture.viewmodel.MvpViewModel;

import java.util.List;

import ru.velvebex.mh.data.model.presentation.claim.Claim;
import ru.velvebex.mh.data.model.presentation.claim.ClaimsListFilter;
import ru.velvebex.mh.data.model.presentation.home.Home;

public interface ClaimsListVMContract {

    interface Presenter extends MvpPresenter<ViewModel> {
        void refresh();

        void loadNextPage();

        void selectedFilter(ClaimsListFilter filter);

        void onDetailClaimClick(long claimId);

        void onCreateClaimClick();
    }

    interface ViewModel extends MvpViewModel {

        /**
         * Page size sent with every claims request; a page that returns exactly this many items is
         * taken to mean more may follow.
         */
        int CLAIMS_PAGE_COUNT = 10;

        @Bindable
        ClaimsListFilter getClaimsListFilter();

        Long getHomeId();

        boolean isByHome();

        Home getHome();

        void setLoadingNextPage(boolean isLoadingNextPage);

        @Bindable
        boolean isLoadingNextPage();

        void setHasMore(boolean hasMore);

        boolean hasMore();

        void setPage(int page);

        /**
         * One-based number of the last page requested; the presenter resets it to 1 on every
         * first-page load.
         */
        int getPage();

        void setClaims(Data<List<Claim>> claims);

        @Bindable
        Data<List<Claim>> getClaims();

        @Bindable
        Boolean getHasClaims();

        void setHasClaims(Boolean hasClaims);

        void setError(String error);

        @Bindable
        String getError();

        void setClaimsListFilter(ClaimsListFilter filter);

    }
}
