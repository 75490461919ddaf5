/*
 * Describes the house-search view model and the actions its view triggers. The state enum tracks
 * load and filter progress, so a presenter attached after a detach can see which work the view
 * model still shows as unfinished and resume it.
 */
package ru.velvebex.mh.presentation.modules.search.house.contract;

import androidx.databinding.Bindable;

import java.util.List;

import ru.velvebex.mh.data.model.presentation.Street;
import ru.velvebex.mh.data.model.presentation.home.House;
import ru.velvebex.mh.presentation.architecture.presenter.MvpPresenter;
import ru.velvebex.mh.presentation.architecture.viewmodel.MvpViewModel;

public interface HouseSearchVmContract {

    /**
     * HOUSE_LOAD_PROCESSING and HOUSE_SEARCH_PROCESSING are the states the presenter checks on
     * attach to rerun a job when the interactor is idle.
     */
    enum State {
        INITIAL,
        HOUSE_LOAD_PROCESSING,
        HOUSE_LOAD_FINISHED,
        HOUSE_LOAD_FAILED,
        HOUSE_SEARCH_PROCESSING,
        HOUSE_SEARCH_FINISHED
    }

    interface ViewModel extends MvpViewModel {

        @Bindable
        State getState();

        void setState(State state);

        @Bindable
        Street getStreet();

        @Bindable
        boolean getListVisibility();

        /**
         * The full list loaded for the street; the presenter always filters from this list, while
         * getFilteredHouses holds what the view displays.
         */
        List<House> getAllHouses();

        void setAllHouses(List<House> houses);

        @Bindable
        List<House> getFilteredHouses();

        void setFilteredHouses(List<House> houses);

        @Bindable
        String getError();

        void setError(String error);

        @Bindable
        String getFilter();

        void setFilter(String filter);

        House getSelectedHouse();

        void setSelectedHouse(House house);

    }

    interface Presenter extends MvpPresenter<HouseSearchVmContract.ViewModel> {

        void retry();

        void onHouseNameChanged(String name);

        void onHouseSelected(House house);

    }

}
