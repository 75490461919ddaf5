/*
 * Contract between the city news presenter and its bindable view model. The presenter exposes user
 * actions such as loading, retrying, liking and opening articles. The view model holds the city
 * info, the article lists, the category and the states the layout binds to. Separate enums track
 * the main list, the load-more step, the refresh and a view action.
 */
package ru.velvebex.mh.presentation.modules.news.city.contract;

import androidx.databinding.Bindable;

import java.util.List;

import ru.velvebex.mh.data.model.presentation.cityNews.ArticleCity;
import ru.velvebex.mh.data.model.presentation.cityNews.Category;
import ru.velvebex.mh.data.model.presentation.cityNews.CityInfo;
import ru.velvebex.mh.presentation.architecture.presenter.MvpPresenter;
import ru.velvebex.mh.presentation.architecture.viewmodel.MvpViewModel;

public interface CityNewsVmContract {

    enum State {
        INITIAL,
        LIST_LOADING,
        LIST_NOT_EMPTY,
        LIST_EMPTY,
        ERROR
    }

    enum StateLoadMore {
        INITIAL,
        LOADING,
        NOT_EMPTY,
        EMPTY,
        ERROR
    }

    /**
     * ActionView carries a view command, which is either no action or a scroll back to the start.
     */
    enum ActionView {
        NOP,
        SCROLL_ON_START
    }

    enum StateRefresh {
        INITIAL,
        START,
        STOP,
        ERROR
    }

    interface Presenter extends MvpPresenter<ViewModel> {

        void loadCategoryNews();
        void chooseCategoryNews();
        void loadFreshCityNews();
        void retryLoadCityNews();
        void loadMoreCityNews();
        void retryLoadMoreCityNews();
        void likeArticle(ArticleCity article);
        void viewArticle(ArticleCity article);
    }

    interface ViewModel extends MvpViewModel {

        /**
         * Bindable getters receive data binding property ids, so the view model can notify the
         * layout when these values change.
         */
        @Bindable
        CityInfo getCityInfo();
        @Bindable
        List<ArticleCity> getArticleCities();
        @Bindable
        List<ArticleCity> getArticlesMore();
        @Bindable
        State getState();
        @Bindable
        String getError();
        @Bindable
        StateLoadMore getStateLoadMore();
        @Bindable
        String getErrorLoadMore();
        @Bindable
        Category getCategory();
        @Bindable
        String getCategoryTitle();
        @Bindable
        ActionView getActionView();
        @Bindable
        StateRefresh getStateRefresh();
        /**
         * getToolbarTitle has no Bindable annotation, so no binding property id exists for it.
         */
        String getToolbarTitle();
        void setCityInfo(CityInfo cityInfo);
        void setArticleCities(List<ArticleCity> articleCities);
        void setArticlesMore(List<ArticleCity> articlesMore);
        void setState(State state);
        void setError(String error);
        void setStateLoadMore(StateLoadMore state);
        void setErrorLoadMore(String error);
        void setCategory(Category category);
        void setActionView(ActionView action);
        void setStateRefresh(StateRefresh stateRefresh);
        void setToolbarTitle(String title);
        ArticleCity getEarliestArticle();
        ArticleCity getLatestArticle();
    }

}
