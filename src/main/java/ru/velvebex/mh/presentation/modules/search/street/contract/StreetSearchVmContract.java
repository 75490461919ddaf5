/*
 * Defines the state the street search fragment binds to and the actions its presenter takes from
 * the view. State covers the first page and StateMore covers later pages, and the presenter keeps
 * them apart, so a failed extra page leaves the streets already shown in place. currentPage and
 * pageCount decide whether loadMore asks for another page. userInput holds the text the current
 * results belong to, and selectedStreet holds the last street picked.
 */
package ru.velvebex.mh.presentation.modules.search.street.contract;

import androidx.databinding.Bindable;

import java.util.List;

import ru.velvebex.mh.data.model.presentation.City;
import ru.velvebex.mh.data.model.presentation.District;
import ru.velvebex.mh.data.model.presentation.Street;
import ru.velvebex.mh.presentation.architecture.presenter.MvpPresenter;
import ru.velvebex.mh.presentation.architecture.viewmodel.MvpViewModel;

public interface StreetSearchVmContract {

    /**
     * State of the first page of a search.
     */
    enum State {
        INITIAL,
        LOADING,
        DATA,
        EMPTY,
        ERROR
    }

    /**
     * State of loading the pages after the first one.
     */
    enum StateMore {
        INITIAL,
        STREET_LOAD_MORE_PROCESSING,
        STREET_LOAD_MORE_FINISHED,
        STREET_LOAD_MORE_FAILED
    }

    interface ViewModel extends MvpViewModel {

        City getCity();

        District getDistrict();

        @Bindable
        State getState();

        void setState(State state);

        @Bindable
        StateMore getStateMore();

        void setStateMore(StateMore stateMore);

        @Bindable
        List<Street> getStreets();

        void setStreets(List<Street> streets);

        @Bindable
        String getError();

        void setError(String error);

        @Bindable
        boolean getListVisibility();

        @Bindable
        int getCurrentPage();

        /**
         * currentPage is the last page merged into streets, and it is set to 1 when a first page
         * arrives.
         */
        void setCurrentPage(int currentPage);

        @Bindable
        int getPageCount();

        void setPageCount(int pageCount);

        String getUserInput();

        void setUserInput(String userInput);

        Street getSelectedStreet();

        void setSelectedStreet(Street selectedStreet);

    }

    interface Presenter extends MvpPresenter<StreetSearchVmContract.ViewModel> {

        void onStreetNameChanged(String name);

        void onStreetSelected(Street street);

        void loadMore();

        void retry();

    }

}
