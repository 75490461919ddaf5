/*
 * Presenter for the home search list. It keeps the search filters, the loaded homes, the paging
 * token, and the list and load-more states in the view model. It drives the interactor's
 * searchHomes and searchHomesNextPage calls. Results come back through onSearchHomes, which
 * replaces or appends to the list and sets the states, or stores an error description. On each
 * attach it restarts a first load, or a pending load if the interactor is idle, so work left
 * unfinished by a recreated view resumes. Opening a home is forwarded to the activity through the
 * default EventBus.
 */
package ru.velvebex.mh.presentation.modules.home.search.presenter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import ru.velvebex.mh.core.error.ErrorHandler;
import ru.velvebex.mh.data.model.presentation.home.Home;
import ru.velvebex.mh.presentation.architecture.interactor.MvpInteractor;
import ru.velvebex.mh.presentation.architecture.presenter.AbstractPresenter;
import ru.velvebex.mh.presentation.architecture.view.AndroidComponent;
import ru.velvebex.mh.presentation.modules.home.search.HomeSearchModuleInput;
import ru.velvebex.mh.presentation.modules.home.search.contract.HomeSearchInteractorContract;
import ru.velvebex.mh.presentation.modules.home.search.contract.HomeSearchRouterContract;
import ru.velvebex.mh.presentation.modules.home.search.contract.HomeSearchVmContract;

public class HomeSearchPresenter
        extends AbstractPresenter<HomeSearchVmContract.ViewModel>
        implements HomeSearchVmContract.Presenter, HomeSearchInteractorContract.Presenter {

    private final HomeSearchInteractorContract.Interactor interactor;
    private final HomeSearchRouterContract.Router router;

    @Inject
    public HomeSearchPresenter(HomeSearchInteractorContract.Interactor interactor,
                               HomeSearchRouterContract.Router router) {
        this.interactor = interactor;
        this.router = router;
    }

    @Override
    public void attachView(HomeSearchVmContract.ViewModel viewModel, AndroidComponent androidComponent) {
        super.attachView(viewModel, androidComponent);

        interactor.setListener(this);


        // INITIAL starts the first search with the filters already stored in the view model.
        // LIST_LOADING means a search was in progress at detach. It is sent again only when the
        // interactor reports IDLE, so a request that is still running is not started twice.
        switch (getViewModel().getState()) {
            case INITIAL:
                HomeSearchVmContract.ViewModel viewModelTemp = getViewModel();
                viewModelTemp.setState(HomeSearchVmContract.State.LIST_LOADING);

                interactor.searchHomes(viewModelTemp.getCityId(), viewModelTemp.getStreetId(), viewModelTemp.getHomeId());
                break;

            case LIST_LOADING:
                if (interactor.getState().equals(MvpInteractor.State.IDLE)) {
                    HomeSearchVmContract.ViewModel viewModelTemp1 = getViewModel();
                    viewModelTemp1.setState(HomeSearchVmContract.State.LIST_LOADING);

                    interactor.searchHomes(viewModelTemp1.getCityId(), viewModelTemp1.getStreetId(), viewModelTemp1.getHomeId());
                }
                break;
        }

        // A pending next-page load follows the same rule: it resumes only when the interactor is
        // idle.
        switch (getViewModel().getStateLoadMore()) {
            case LOADING:
                if (interactor.getState().equals(MvpInteractor.State.IDLE)) {
                    getViewModel().setStateLoadMore(HomeSearchVmContract.StateLoadMore.LOADING);

                    interactor.searchHomesNextPage(getViewModel().getNextPage());
                }
                break;
        }
    }

    @Override
    public void detachView() {
        interactor.setListener(null);
        router.setListener(null);

        super.detachView();
    }

    @Override
    public void destroy() {
        interactor.reset();
        super.destroy();
    }

    @Override
    public void searchHomes(Long cityId, Long streetId, Long homeId) {
        // The filters are saved in the view model before the call, so retrySearchHomes and a later
        // attach can repeat the same search.
        HomeSearchVmContract.ViewModel viewModelTemp = getViewModel();
        viewModelTemp.setState(HomeSearchVmContract.State.LIST_LOADING);
        viewModelTemp.setCityId(cityId);
        viewModelTemp.setStreetId(streetId);
        viewModelTemp.setHomeId(homeId);

        interactor.searchHomes(cityId, streetId, homeId);
    }

    @Override
    public void searchHomesNextPage() {
        String nextPage = getViewModel().getNextPage();
        // A null or empty token means there is no next page. The call then does nothing, and the
        // load-more state stays as it is.
        if (nextPage != null && !nextPage.isEmpty()) {
            getViewModel().setStateLoadMore(HomeSearchVmContract.StateLoadMore.LOADING);

            interactor.searchHomesNextPage(getViewModel().getNextPage());
        }
    }

    @Override
    public void retrySearchHomes() {
        // The call is ignored while the interactor is busy, so repeated retries do not start a
        // second search.
        if (interactor.getState().equals(MvpInteractor.State.IDLE)) {
            HomeSearchVmContract.ViewModel viewModelTemp = getViewModel();
            viewModelTemp.setState(HomeSearchVmContract.State.LIST_LOADING);

            interactor.searchHomes(viewModelTemp.getCityId(), viewModelTemp.getStreetId(), viewModelTemp.getHomeId());
        }
    }

    @Override
    public void viewHome(Home home) {
        EventBus.getDefault().post(new HomeSearchModuleInput.ShowHomeDetailScreenEvent(home));
    }

    /**
     * On success homes must not be null, because both state checks end up calling isEmpty on it.
     * Example: a first page of 20 homes, then a load-more page of 0, gives StateLoadMore EMPTY but
     * State LIST_NOT_EMPTY, because State looks at the whole stored list.
     */
    @Override
    public void onSearchHomes(List<Home> homes, Integer count, String nextPage, Throwable error, boolean loadMore) {
        if (error == null) {
            if (loadMore) {
                getViewModel().setStateLoadMore(homes.isEmpty() ? HomeSearchVmContract.StateLoadMore.EMPTY : HomeSearchVmContract.StateLoadMore.NOT_EMPTY);
            }

            storeHomes(homes, loadMore);

            getViewModel().setCount(count);
            getViewModel().setNextPage(nextPage);
            getViewModel().setState(getViewModel().getHomes().isEmpty() ? HomeSearchVmContract.State.LIST_EMPTY : HomeSearchVmContract.State.LIST_NOT_EMPTY);
        } else {
            // Errors split on loadMore. A failed next page keeps the list and its state and marks
            // only the load-more row. A failed first search moves the whole list to ERROR.
            String description = ErrorHandler.handlerError(error).getDescription();

            if (loadMore) {
                getViewModel().setErrorLoadMore(description);
                getViewModel().setStateLoadMore(HomeSearchVmContract.StateLoadMore.ERROR);
            } else {
                getViewModel().setError(description);
                getViewModel().setState(HomeSearchVmContract.State.ERROR);
            }
        }
    }

    private void storeHomes(List<Home> homes, boolean loadMore) {
        HomeSearchVmContract.ViewModel viewModelTemp = getViewModel();

        // On a load-more the stored list is appended in place, so the view model's current list
        // object grows. A fresh search replaces it with the new page.
        List<Home> allHomes = (viewModelTemp.getHomes() == null)
                ? new ArrayList<Home>()
                : viewModelTemp.getHomes();

        if (loadMore) allHomes.addAll(homes);
        else allHomes = homes;

        getViewModel().setHomes(allHomes);
        // homesMore holds only the latest page, next to the full list in homes.
        getViewModel().setHomesMore(homes);
    }
}
