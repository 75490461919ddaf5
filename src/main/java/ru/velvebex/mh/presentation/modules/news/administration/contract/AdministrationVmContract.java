/*
 * Defines the bindable view model state and the presenter actions for the administration news
 * screen. The presenter writes the list, refresh and load-more states, error texts and article
 * lists into the view model. Its @Bindable getters let data binding update the layout. The view
 * calls the presenter for retries, paging, refresh, opening articles and liking them.
 */
package ru.velvebex.mh.presentation.modules.news.administration.contract;

import androidx.databinding.Bindable;

import java.util.List;

import ru.velvebex.mh.data.model.presentation.administration.AdministrationInfo;
import ru.velvebex.mh.data.model.presentation.administration.ArticleAdmin;
import ru.velvebex.mh.presentation.architecture.presenter.MvpPresenter;
import ru.velvebex.mh.presentation.architecture.viewmodel.MvpViewModel;

public interface AdministrationVmContract {

    interface ViewModel extends MvpViewModel {
        @Bindable
        State getState();
        void setState(State state);

        @Bindable
        StateRefresh getStateRefresh();
        void setStateRefresh(StateRefresh state);

        @Bindable
        StateLoadMore getStateLoadMore();
        void setStateLoadMore(StateLoadMore stateLoadMore);

        @Bindable
        AdministrationInfo getAdministrationInfo();
        void setAdministrationInfo(AdministrationInfo administrationInfo);

        @Bindable
        ActionView getActionView();
        void setActionView(ActionView actionView);

        @Bindable
        String getError();
        void setError(String s);

        @Bindable
        String getErrorLoadMore();
        void setErrorLoadMore(String s);

        @Bindable
        List<ArticleAdmin> getArticles();
        void setArticles(List<ArticleAdmin> articleAdminList);

        @Bindable
        List<ArticleAdmin> getArticlesMore();
        void setArticlesMore(List<ArticleAdmin> articleAdminList);

        ArticleAdmin getEarliestArticle();
        ArticleAdmin getLatestArticle();
    }

    interface Presenter extends MvpPresenter<ViewModel> {

        void retryLoadAdministrationNews();

        void loadMoreAdministrationNews();
        void retryLoadMoreAdministrationNews();

        void loadFreshAdministrationNews();

        void viewArticle(ArticleAdmin item);

        void likeArticle(ArticleAdmin item);
    }

    /**
     * The main list, refresh and load-more flows each have their own state enum, so one flow can
     * be in ERROR while another keeps its own state.
     */
    enum State {
        INITIAL, LIST_LOADING, LIST_NOT_EMPTY, LIST_EMPTY, ERROR
    }

    enum StateRefresh {
        INITIAL, START, STOP, ERROR
    }

    enum StateLoadMore {
        INITIAL, LOADING, NOT_EMPTY, EMPTY, ERROR
    }

    enum ActionView {
        NOP,SCROLL_ON_START
    }
}
