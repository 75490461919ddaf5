/*
 * Drives the paged claims list by turning user actions, view attachment and claim-created events
 * into interactor requests, and writing the results into the view model. Paging state lives in the
 * view model: the page number, a next-page loading flag, hasMore, and the claims data, whose state
 * decides which requests may start. Every first-page load resets the interactor, sets page 1 and
 * clears the next-page flag before it makes the request. The presenter becomes the interactor's
 * listener when built and detaches from the interactor and the event bus on destroy.
 */
package ru.velvebex.mh.presentation.modules.claims.list.presenter;

import com.zentenor.mixture.helper.Data;
import com.zentenor.mixture.presenter.AbstractPresenter;
import com.zentenor.mixture.view.AndroidComponent;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import ru.velvebex.mh.data.model.presentation.claim.Claim;
import ru.velvebex.mh.data.model.presentation.claim.ClaimsListFilter;
import ru.velvebex.mh.presentation.modules.claims.list.contract.ClaimsListInteractorContract;
import ru.velvebex.mh.presentation.modules.claims.list.contract.ClaimsListRouterContract;
import ru.velvebex.mh.presentation.modules.claims.list.contract.ClaimsListVMContract;
import ru.velvebex.mh.presentation.modules.claimsmodern.event.ClaimCreatedEvent;

public class ClaimsListPresenter extends AbstractPresenter<ClaimsListVMContract.ViewModel> implements ClaimsListVMContract.Presenter, ClaimsListInteractorContract.Presenter, ClaimsListRouterContract.Presenter {

    public final ClaimsListInteractorContract.Interactor interactor;
    public final ClaimsListRouterContract.Router router;

    @Inject
    public ClaimsListPresenter(ClaimsListVMContract.ViewModel viewModel, ClaimsListInteractorContract.Interactor interactor, ClaimsListRouterContract.Router router) {
        super(viewModel);
        this.interactor = interactor;
        this.router = router;
        // Interactor callbacks reach this presenter only after this registration.
        interactor.setListener(this);
    }

    @Override
    public void attachView(AndroidComponent component) {
        super.attachView(component);

        // If a view attaches while claims are still loading or refreshing, the first page is
        // requested again for it; any other state keeps its data as is.
        switch (getViewModel().getClaims().getState()) {
            case LOADING:
                loading();
                break;
            case REFRESHING:
                interactor.reset();
                getViewModel().setPage(1);
                getViewModel().setLoadingNextPage(false);
                interactor.obtainClaims(getViewModel().getClaimsListFilter(), getViewModel().getHomeId(), ClaimsListVMContract.ViewModel.CLAIMS_PAGE_COUNT);
                break;
        }

        EventBus eventBus = EventBus.getDefault();
        // The check stops repeated attachView calls from registering with the event bus twice.
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this);
        }
    }

    @Override
    public void destroy() {
        EventBus.getDefault().unregister(this);
        interactor.setListener(null);
        interactor.destroy();
        super.destroy();
    }

    @Subscribe
    public void onClaimCreated(ClaimCreatedEvent event) {
        // A newly created claim reloads the first page, subject to the guard in refresh.
        refresh();
    }

    @Override
    public void onObtainClaims(final List<Claim> claims, Boolean hasClaims, Boolean hasMore, Throwable error) {
        if (error != null) {
            applyAction(component -> {
                getViewModel().setClaims(Data.error(error));
            });
            return;
        }

        applyAction(component -> {
            getViewModel().setHasMore(hasMore);
            getViewModel().setHasClaims(hasClaims);
            // An empty first page is stored as the empty state rather than data, so loadNextPage,
            // which needs the DATA state, cannot follow it.
            getViewModel().setClaims(claims.isEmpty() ? Data.empty() : Data.data(claims));
        });
    }

    @Override
    public void onObtainNextPage(final List<Claim> claims, Boolean hasMore, Throwable error) {
        if (error != null) {
            applyAction(component -> {
                getViewModel().setClaims(Data.error(error));
            });
            return;
        }

        applyAction(component -> {
            getViewModel().setHasMore(hasMore);
            getViewModel().setLoadingNextPage(false);
            // claims is the list the interactor extended in place, so it now holds every page
            // loaded so far.
            getViewModel().setClaims(Data.data(claims));
        });
    }

    private void loading() {
        interactor.reset();
        getViewModel().setPage(1);
        getViewModel().setLoadingNextPage(false);
        getViewModel().setClaims(Data.loading());
        interactor.obtainClaims(getViewModel().getClaimsListFilter(), getViewModel().getHomeId(), ClaimsListVMContract.ViewModel.CLAIMS_PAGE_COUNT);
    }

    @Override
    public void refresh() {
        // Ignored while a first-page load or refresh is already running, so no second request
        // starts on top of it.
        if (getViewModel().getClaims().getState().equals(Data.State.LOADING) || getViewModel().getClaims().getState().equals(Data.State.REFRESHING)) {
            return;
        }

        interactor.reset();
        getViewModel().setPage(1);
        getViewModel().setLoadingNextPage(false);
        // Derives the new value from the current claims through refreshing(), whereas loading()
        // replaces them with Data.loading().
        getViewModel().setClaims(getViewModel().getClaims().refreshing());
        interactor.obtainClaims(getViewModel().getClaimsListFilter(), getViewModel().getHomeId(), ClaimsListVMContract.ViewModel.CLAIMS_PAGE_COUNT);
    }

    @Override
    public void loadNextPage() {
        // Starts only when more pages are expected, none is in flight and data is shown; for
        // example, with page 1 stored, page 2 is saved and then requested.
        if (getViewModel().hasMore() && !getViewModel().isLoadingNextPage() && getViewModel().getClaims().getState().equals(Data.State.DATA)) {
            getViewModel().setLoadingNextPage(true);
            int page = getViewModel().getPage();
            getViewModel().setPage(++page);
            // The shown claims list is passed along so the next page can be appended to it.
            interactor.obtainNextPage(getViewModel().getClaimsListFilter(), getViewModel().getHomeId(), page, ClaimsListVMContract.ViewModel.CLAIMS_PAGE_COUNT, getViewModel().getClaims().content);
        }
    }

    @Override
    public void selectedFilter(ClaimsListFilter filter) {
        getViewModel().setClaimsListFilter(filter);
        loading();
    }

    @Override
    public void onDetailClaimClick(long claimId) {
        applyAction(component -> router.showDetailScreen(getAndroidComponent(), claimId));
    }

    @Override
    public void onCreateClaimClick() {
        applyAction(component -> router.showCreateClaim(getAndroidComponent(), getViewModel().getHome()));
    }
}
