/*
 * Declares the bindable state of the home-search list and the presenter actions that drive it. The
 * first page fills homes, count and State. Later pages go through homesMore, nextPage and
 * StateLoadMore, with an error text kept apart from the first-page error.
 */
package ru.velvebex.mh.presentation.modules.home.search.contract;

import androidx.databinding.Bindable;

import java.util.List;

import ru.velvebex.mh.data.model.presentation.home.Home;
import ru.velvebex.mh.presentation.architecture.presenter.MvpPresenter;
import ru.velvebex.mh.presentation.architecture.viewmodel.MvpViewModel;

public interface HomeSearchVmContract {

    interface ViewModel extends MvpViewModel {
        /**
         * These match the three ids that searchHomes takes; HomeSearchInteractor treats a null
         * cityId as the city saved as current.
         */
        @Bindable
        Long getStreetId();
        void setStreetId(Long streetId);
        @Bindable
        Long getHomeId();
        void setHomeId(Long homeId);
        @Bindable
        Long getCityId();
        void setCityId(Long cityId);

        @Bindable
        State getState();
        void setState(State state);
        @Bindable
        List<Home> getHomes();
        void setHomes(List<Home> homes);
        @Bindable
        Integer getCount();
        void setCount(Integer count);
        @Bindable
        StateLoadMore getStateLoadMore();
        void setStateLoadMore(StateLoadMore stateLoadMore);
        @Bindable
        String getNextPage();
        void setNextPage(String nextPage);
        @Bindable
        String getErrorLoadMore();
        void setErrorLoadMore(String errorLoadMore);
        @Bindable
        List<Home> getHomesMore();
        void setHomesMore(List<Home> homesMore);
        @Bindable
        String getError();
        void setError(String error);
    }

    interface Presenter extends MvpPresenter<ViewModel> {
        void searchHomes(Long cityId, Long streetId, Long homeId);
        void searchHomesNextPage();
        void retrySearchHomes();
        void viewHome(Home home);
    }

    enum State {
        INITIAL, LIST_LOADING, LIST_NOT_EMPTY, LIST_EMPTY, ERROR
    }

    /**
     * Tracks the loading of further pages apart from State, which covers the first page.
     */
    enum StateLoadMore {
        INITIAL, LOADING, NOT_EMPTY, EMPTY, ERROR
    }
}
