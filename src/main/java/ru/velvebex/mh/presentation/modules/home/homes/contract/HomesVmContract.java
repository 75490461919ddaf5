/*
 * Defines the user actions the homes screen sends to its presenter and the bindable state the
 * presenter writes back: the home list, the notice total, the limit flag, the error text and two
 * state enums. State follows the list load, while StateRefresh follows a pull-to-refresh on its
 * own.
 */
package ru.velvebex.mh.presentation.modules.home.homes.contract;

import androidx.databinding.Bindable;

import java.util.List;

import ru.velvebex.mh.data.model.presentation.home.Home;
import ru.velvebex.mh.presentation.architecture.presenter.MvpPresenter;
import ru.velvebex.mh.presentation.architecture.viewmodel.MvpViewModel;

public interface HomesVmContract {

    interface Presenter extends MvpPresenter<ViewModel> {

        void obtainMyHomes();

        void retry();

        void refresh();

        void addHome();

        void viewHomes();

        void viewHomeDetails(Home home);

        /**
         * In the presenter, this reloads only when a reload was requested, or when the saved home
         * ids differ from the list on screen.
         */
        void needUpdateData();

        void markAllAsRead();
    }

    interface ViewModel extends MvpViewModel {

        @Bindable
        List<Home> getHomes();

        void setHomes(List<Home> homes);

        @Bindable
        Integer getTotalNotice();

        void setTotalNotice(Integer notice);

        @Bindable
        Boolean getLimitReached();

        void setLimitReached(Boolean limitReached);

        @Bindable
        State getState();

        void setState(State state);

        @Bindable
        StateRefresh getStateRefresh();

        void setStateRefresh(StateRefresh stateRefresh);

        @Bindable
        String getError();

        void setError(String error);
    }

    enum State {
        INITIAL,
        LIST_LOADING,
        LIST_NOT_EMPTY,
        LIST_EMPTY,
        ERROR
    }

    /**
     * START is set when a refresh begins and is turned to STOP when its result arrives, whether
     * that result is a success or a failure.
     */
    enum StateRefresh {
        INITIAL,
        START,
        STOP,
        ERROR
    }
}
