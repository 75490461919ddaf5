/*
 * Defines both directions between the city news interactor and its presenter. The interactor takes
 * load, like and category requests. The presenter receives each outcome through a callback that
 * carries the result next to a Throwable. LoadType names the three kinds of article loads: first,
 * more and fresh.
 */
package ru.velvebex.mh.presentation.modules.news.city.contract;

import java.util.Date;
import java.util.List;

import ru.velvebex.mh.data.model.presentation.cityNews.ArticleCity;
import ru.velvebex.mh.data.model.presentation.cityNews.Category;
import ru.velvebex.mh.data.model.presentation.cityNews.CityNews;
import ru.velvebex.mh.presentation.architecture.interactor.MvpInteractor;

public interface CityNewsInteractorContract {

    interface Interactor extends MvpInteractor<Presenter> {

        void loadFirstCityNews();
        /**
         * Fresh and paged loads both take a date range and a city id.
         */
        void loadFreshCityNews(Date dateFrom, Date dateTo, Integer cityId);
        void loadCityNews(Date dateFrom, Date dateTo, Integer cityId);
        void likeArticle(ArticleCity article);
        void loadCategoryNews();
        void setDefaultCategory();
        void updateCategoryNewsList();
    }

    interface Presenter extends MvpInteractor.Listener {

        void onLoadedNews(CityNews archive, Throwable t);
        void onLoadedNewsFresh(List<ArticleCity> articles, Throwable t);
        void onLoadedNewsMore(List<ArticleCity> articles, Throwable t);
        void onLoadedCategoryNews(Category category, Throwable t);
        void onUpdateCategoryNewsList(List<Category> categoryNewsList, Throwable t);
        /**
         * Besides the article, the like callback carries a liked flag and an int position.
         */
        void onLikeArticle(ArticleCity article, boolean liked, int position, Throwable t);
    }

    enum LoadType {
        FIRST,
        MORE,
        FRESH
    }
}
