/*
 * Coordinates house search for one street. It loads the street's houses through the interactor,
 * refilters them as the typed name changes, and posts the chosen house on the EventBus. The view
 * model keeps the full list, the filtered list, the filter and a state, and attachView reads that
 * state to restart work cut off by a detach. Interactor callbacks write their results back into
 * the view model. The interactor listener is set on attach and cleared on detach.
 */
package ru.velvebex.mh.presentation.modules.search.house.presenter;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import ru.velvebex.mh.core.error.ErrorHandler;
import ru.velvebex.mh.data.model.presentation.home.House;
import ru.velvebex.mh.presentation.architecture.interactor.MvpInteractor;
import ru.velvebex.mh.presentation.architecture.presenter.AbstractPresenter;
import ru.velvebex.mh.presentation.architecture.view.AndroidComponent;
import ru.velvebex.mh.presentation.modules.search.house.contract.HouseSearchInteractorContract;
import ru.velvebex.mh.presentation.modules.search.house.contract.HouseSearchVmContract;
import ru.velvebex.mh.presentation.modules.search.house.event.HouseSelectedEvent;

public class HouseSearchPresenter
        extends AbstractPresenter<HouseSearchVmContract.ViewModel>
        implements HouseSearchVmContract.Presenter, HouseSearchInteractorContract.Presenter {

    private final HouseSearchInteractorContract.Interactor interactor;

    @Inject
    public HouseSearchPresenter(HouseSearchInteractorContract.Interactor interactor) {
        this.interactor = interactor;
    }

    @Override
    public void attachView(HouseSearchVmContract.ViewModel vm, AndroidComponent component) {
        super.attachView(vm, component);
        interactor.setListener(this);
        // Resumes work according to the state. INITIAL starts the first load. A processing state
        // reruns its own job only when the interactor reports IDLE. Finished and failed states
        // need nothing. For example, HOUSE_SEARCH_PROCESSING with an IDLE interactor refilters all
        // houses using the stored filter.
        switch (vm.getState()) {
            case INITIAL:
                getViewModel().setState(HouseSearchVmContract.State.HOUSE_LOAD_PROCESSING);
                loadHouses();
                break;
            case HOUSE_LOAD_PROCESSING:
                if (interactor.getState().equals(MvpInteractor.State.IDLE)) {
                    loadHouses();
                }
                break;
            case HOUSE_SEARCH_PROCESSING:
                if (interactor.getState().equals(MvpInteractor.State.IDLE)) {
                    interactor.filterHouses(getViewModel().getAllHouses(),
                            getViewModel().getFilter());
                }
        }
    }

    @Override
    public void detachView() {
        interactor.setListener(null);
        super.detachView();
    }

    @Override
    public void destroy() {
        // Unlike detachView, which only clears the listener, destroy also resets the interactor.
        interactor.reset();
        super.destroy();
    }

    @Override
    public void onHouseNameChanged(String name) {
        getViewModel().setFilter(name);
        // Typing before any houses are loaded only stores the filter; onObtainHouses applies it
        // once the load succeeds. Otherwise the running interactor job is stopped before the new
        // filter is requested.
        if (getViewModel().getAllHouses().size() > 0) {
            interactor.stopSearching();
            getViewModel().setState(HouseSearchVmContract.State.HOUSE_SEARCH_PROCESSING);
            interactor.filterHouses(getViewModel().getAllHouses(), getViewModel().getFilter());
        }
    }

    @Override
    public void onHouseSelected(House house) {
        getViewModel().setSelectedHouse(house);
        // The host ActivityPresenter subscribes to this event and returns the house to the
        // previous screen.
        EventBus.getDefault().post(new HouseSelectedEvent(getViewModel().getSelectedHouse()));
    }

    @Override
    public void retry() {
        // A retry is ignored while a load is already running, so repeated taps do not start
        // parallel loads.
        if (getViewModel().getState().equals(HouseSearchVmContract.State.HOUSE_LOAD_PROCESSING)) {
            return;
        }
        getViewModel().setState(HouseSearchVmContract.State.HOUSE_LOAD_PROCESSING);
        loadHouses();
    }

    @Override
    public void onObtainHouses(List<House> items, Throwable error) {
        // On failure the error text from ErrorHandler is stored and the state becomes
        // HOUSE_LOAD_FAILED. Both house lists keep their previous contents.
        if (error != null) {
            String errorMessage = ErrorHandler.handlerError(error).getDescription();
            getViewModel().setError(errorMessage);
            getViewModel().setState(HouseSearchVmContract.State.HOUSE_LOAD_FAILED);
            return;
        }
        getViewModel().setAllHouses(items);

        getViewModel().setState(HouseSearchVmContract.State.HOUSE_LOAD_FINISHED);
        // A filter typed during the load is applied now. With an empty filter, the full list goes
        // straight to onHouseFiltered with no extra interactor job. For example, filter "5" starts
        // filterHouses on the loaded list, while "" puts items directly into the filtered list.
        if (getViewModel().getFilter().length() > 0) {
            interactor.filterHouses(getViewModel().getAllHouses(), getViewModel().getFilter());
        } else {
            onHouseFiltered(items, null);
        }
    }

    @Override
    public void onHouseFiltered(List<House> items, Throwable error) {
        // A filter error only sets the error text and keeps the previous filtered list. In both
        // cases the state ends at HOUSE_SEARCH_FINISHED.
        if (error != null) {
            String errorMessage = ErrorHandler.handlerError(error).getDescription();
            getViewModel().setError(errorMessage);
        } else {
            getViewModel().setFilteredHouses(items);
        }
        getViewModel().setState(HouseSearchVmContract.State.HOUSE_SEARCH_FINISHED);
    }

    private void loadHouses() {
        // Requests houses by the street's external id, so the view model must already hold a
        // street.
        interactor.obtainHouses(getViewModel().getStreet().getExtId());
    }

}
