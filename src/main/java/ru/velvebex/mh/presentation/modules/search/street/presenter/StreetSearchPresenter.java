/*
 * Runs the street search fragment. Each text change stops the running request and asks the
 * interactor for page 1, and loadMore asks for the next page while a list is shown. Results come
 * back through onObtainStreets, which replaces the list for page 1 and appends to it for later
 * pages, updating currentPage, pageCount and the two state enums in the view model. Selecting a
 * street stores it in the view model and posts it on EventBus for the activity presenter. The
 * interactor's listener is set only while the view is attached, and destroy resets the interactor.
 */
package ru.velvebex.mh.presentation.modules.search.street.presenter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import ru.velvebex.mh.core.error.ErrorHandler;
import ru.velvebex.mh.data.model.presentation.Street;
import ru.velvebex.mh.data.model.presentation.StreetList;
import ru.velvebex.mh.presentation.architecture.interactor.MvpInteractor;
import ru.velvebex.mh.presentation.architecture.presenter.AbstractPresenter;
import ru.velvebex.mh.presentation.architecture.view.AndroidComponent;
import ru.velvebex.mh.presentation.modules.search.street.contract.StreetSearchInteractorContract;
import ru.velvebex.mh.presentation.modules.search.street.contract.StreetSearchVmContract;
import ru.velvebex.mh.presentation.modules.search.street.event.StreetSelectedEvent;

/**
 * Searches the streets of the city (or district) page by page as the user types; the chosen street
 * is posted on EventBus.
 */
public class StreetSearchPresenter
        extends AbstractPresenter<StreetSearchVmContract.ViewModel>
        implements StreetSearchVmContract.Presenter, StreetSearchInteractorContract.Presenter {

    private final StreetSearchInteractorContract.Interactor interactor;

    @Inject
    public StreetSearchPresenter(StreetSearchInteractorContract.Interactor interactor) {
        this.interactor = interactor;
    }

    @Override
    public void attachView(StreetSearchVmContract.ViewModel vm, AndroidComponent component) {
        super.attachView(vm, component);
        interactor.setListener(this);
        // On reattach the state decides whether to search again. INITIAL has never searched.
        // LOADING while the interactor reports IDLE restarts the search with the stored text.
        // Otherwise the pending request is left to deliver.
        switch (vm.getState()) {
            case INITIAL:
                searchStreets(vm.getUserInput());
                break;
            case LOADING:
                if (interactor.getState().equals(MvpInteractor.State.IDLE)) {
                    searchStreets(vm.getUserInput());
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void detachView() {
        interactor.setListener(null);
        super.detachView();
    }

    @Override
    public void destroy() {
        interactor.reset();
        super.destroy();
    }

    @Override
    public void onStreetNameChanged(String name) {
        // The text is stored first so that loadMore and retry later search with the same words.
        getViewModel().setUserInput(name);
        searchStreets(name);
    }

    @Override
    public void onStreetSelected(Street street) {
        getViewModel().setSelectedStreet(street);
        EventBus.getDefault().post(new StreetSelectedEvent(getViewModel().getSelectedStreet()));
    }

    @Override
    public void loadMore() {
        StreetSearchVmContract.ViewModel vm = getViewModel();
        // Only after a first page, one more page at a time, and only while pages remain.
        if (!vm.getState().equals(StreetSearchVmContract.State.DATA)
                || vm.getStateMore().equals(StreetSearchVmContract.StateMore.STREET_LOAD_MORE_PROCESSING)
                || vm.getCurrentPage() >= vm.getPageCount()) {
            return;
        }
        vm.setStateMore(StreetSearchVmContract.StateMore.STREET_LOAD_MORE_PROCESSING);
        // Example: with currentPage 2 and pageCount 5 this asks for page 3; at currentPage 5 the
        // guard above returns instead.
        interactor.obtainStreets(vm.getCity(), vm.getDistrict(), vm.getUserInput(), vm.getCurrentPage() + 1);
    }

    @Override
    public void retry() {
        // A retry is ignored while the first page is loading.
        if (getViewModel().getState().equals(StreetSearchVmContract.State.LOADING)) {
            return;
        }
        searchStreets(getViewModel().getUserInput());
    }

    @Override
    public void onObtainStreets(StreetList result, int page, Throwable error) {
        StreetSearchVmContract.ViewModel vm = getViewModel();
        // A page of 1 or below replaces the list and drives State. Any higher page is merged into
        // the list and drives only StateMore, so a failing extra page keeps the streets already
        // shown.
        if (page <= 1) {
            if (error != null) {
                vm.setError(ErrorHandler.handlerError(error).getDescription());
                vm.setState(StreetSearchVmContract.State.ERROR);
                return;
            }
            // Items are copied into a fresh list and a null list counts as empty, so a search
            // without matches ends in EMPTY rather than DATA.
            List<Street> streets = result.getItems() == null ? new ArrayList<>() : new ArrayList<>(result.getItems());
            vm.setCurrentPage(1);
            vm.setPageCount(result.getPageCount());
            vm.setStreets(streets);
            vm.setState(streets.isEmpty() ? StreetSearchVmContract.State.EMPTY : StreetSearchVmContract.State.DATA);
        } else {
            if (error != null) {
                vm.setError(ErrorHandler.handlerError(error).getDescription());
                vm.setStateMore(StreetSearchVmContract.StateMore.STREET_LOAD_MORE_FAILED);
                return;
            }
            // The old list is copied before appending, so setStreets receives a new list object;
            // for example, 20 shown streets plus a page of 20 give 40.
            List<Street> streets = new ArrayList<>(vm.getStreets());
            if (result.getItems() != null) {
                streets.addAll(result.getItems());
            }
            vm.setCurrentPage(page);
            vm.setPageCount(result.getPageCount());
            vm.setStreets(streets);
            vm.setStateMore(StreetSearchVmContract.StateMore.STREET_LOAD_MORE_FINISHED);
        }
    }

    private void searchStreets(String name) {
        StreetSearchVmContract.ViewModel vm = getViewModel();
        // Stops the previous request so only the latest text delivers a result.
        interactor.stopSearching();
        // StateMore is reset so that a finished or failed load-more from the previous text does
        // not show against the new results.
        vm.setStateMore(StreetSearchVmContract.StateMore.INITIAL);
        vm.setState(StreetSearchVmContract.State.LOADING);
        interactor.obtainStreets(vm.getCity(), vm.getDistrict(), name, 1);
    }
}
