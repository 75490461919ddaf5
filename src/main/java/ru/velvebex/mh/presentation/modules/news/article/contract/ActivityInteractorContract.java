/*
 * Declares the two-way contract between the article screen's presenter and its interactor. The
 * presenter asks the Interactor to load one of three article kinds by id or to toggle a like. The
 * Interactor answers through the matching Presenter callback, and each callback has both a result
 * parameter and a Throwable parameter.
 */
package ru.velvebex.mh.presentation.modules.news.article.contract;

import ru.velvebex.mh.data.model.presentation.administration.ArticleAdmin;
import ru.velvebex.mh.data.model.presentation.administration.ArticleAdminDetails;
import ru.velvebex.mh.data.model.presentation.cityNews.ArticleCity;
import ru.velvebex.mh.data.model.presentation.cityNews.ArticleCityDetails;
import ru.velvebex.mh.data.model.presentation.feed.UkNewsDetails;
import ru.velvebex.mh.presentation.architecture.interactor.MvpInteractor;

public interface ActivityInteractorContract {
    interface Presenter extends MvpInteractor.Listener {
        void onArticleCityDetailsObtained(ArticleCityDetails articleDetails, Throwable error);
        void onArticleAdminDetailsObtained(ArticleAdminDetails articleDetails, Throwable error);
        void onUkNewsDetailsObtained(UkNewsDetails articleDetails, Throwable error);
        /**
         * Each like callback carries back the item that was liked, so the presenter knows which
         * item the returned favourite flag and count belong to.
         */
        void onLikeArticleCity(ArticleCity articleCity, boolean isFavorite, int countFavorites, Throwable error);
        void onLikeArticleAdministration(ArticleAdmin articleAdmin, boolean isFavorite, int countFavorites, Throwable error);
        void onLikeUkNews(UkNewsDetails ukNewsDetails, boolean isFavorite, int countFavorites, Throwable error);
    }

    interface Interactor extends MvpInteractor<Presenter> {
        void obtainArticleCityDetails(Long newsId);
        void obtainArticleAdminDetails(Long newsId);
        void obtainUkNewsDetails(Long newsId);
        void likeArticleCity(ArticleCity articleCity);
        void likeArticleAdministration(ArticleAdmin articleAdmin);
        void likeUkNews(UkNewsDetails ukNewsDetails);
    }
}
