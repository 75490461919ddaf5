/*
 * Ties the notices screen's state to user actions. The ViewModel holds the list, the total count,
 * an extra page of notices, three status enums, two error strings and a view action. Its @Bindable
 * getters let data binding observe these values. The Presenter receives user intents such as
 * viewing a notice, paging, refreshing, marking all notices read and retrying failed loads.
 */
package ru.velvebex.mh.presentation.modules.notices.contract;

import androidx.databinding.Bindable;

import java.util.List;

import ru.velvebex.mh.data.model.presentation.notices.Notice;
import ru.velvebex.mh.presentation.architecture.presenter.MvpPresenter;
import ru.velvebex.mh.presentation.architecture.viewmodel.MvpViewModel;

/**
 * Views contract for module interaction with user's views
 */
public interface NoticesVmContract {

    interface ViewModel extends MvpViewModel {

        Notice getEarliestNotice();

        Notice getLatestNotice();

        @Bindable
        List<Notice> getNotices();

        void setNotices(List<Notice> notices);

        @Bindable
        int getTotalNotices();

        void setTotalNotices(int totalNotices);

        /**
         * The additional page is kept apart from the main list and has its own state and error
         * below.
         */
        @Bindable
        List<Notice> getNoticesMore();

        void setNoticesMore(List<Notice> notices);

        @Bindable
        State getState();

        void setState(State state);

        @Bindable
        StateRefresh getStateRefresh();

        void setStateRefresh(StateRefresh stateRefresh);

        @Bindable
        StateLoadMore getStateLoadMore();

        void setStateLoadMore(StateLoadMore stateLoadMore);

        @Bindable
        String getError();

        void setError(String error);

        @Bindable
        String getErrorLoadMore();

        void setErrorLoadMore(String errorMore);

        @Bindable
        ActionView getActionView();

        void setActionView(ActionView actionView);

    }

    interface Presenter extends MvpPresenter<ViewModel> {

        void viewNotice(Notice notice);

        void loadMoreNotices();

        void loadFreshNotices();

        void readAllNotices();

        void retryLoadNotices();

        void retryLoadMoreNotices();
    }

    /**
     * State covers the whole list, while StateLoadMore and StateRefresh track their own operations
     * separately, so each can report its own progress or error.
     */
    enum State {

        INITIAL, LIST_LOADING, LIST_NOT_EMPTY, LIST_EMPTY, ERROR
    }

    enum StateLoadMore {

        INITIAL, LOADING, NOT_EMPTY, EMPTY, ERROR
    }

    enum StateRefresh {

        INITIAL, START, STOP, ERROR
    }

    /**
     * ActionView tells the view which extra action to take, and NOP is the value for no action.
     */
    enum ActionView {

        NOP, SCROLL_ON_START
    }
}
