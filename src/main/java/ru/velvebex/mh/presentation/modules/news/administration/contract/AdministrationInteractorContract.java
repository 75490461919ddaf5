/*
 * Defines the two-way contract between the administration news presenter and interactor. The
 * interactor accepts load and like requests, and reports each result back through a presenter
 * callback. That callback carries either the data or the error that occurred.
 */
package ru.velvebex.mh.presentation.modules.news.administration.contract;

import java.util.Date;
import java.util.List;

import ru.velvebex.mh.data.model.presentation.administration.AdministrationNews;
import ru.velvebex.mh.data.model.presentation.administration.ArticleAdmin;
import ru.velvebex.mh.presentation.architecture.interactor.MvpInteractor;

public interface AdministrationInteractorContract {

    enum LoadType {
        FIRST, MORE, FRESH
    }

    /**
     * Each callback receives the result and a Throwable in the same call, so implementations must
     * check the error argument before using the data.
     */
    interface Presenter extends MvpInteractor.Listener {
        void onLoadedNews(AdministrationNews news, Throwable error);
        void onLoadedNewsMore(List<ArticleAdmin> articles, Throwable error);
        void onLoadedNewsFresh(List<ArticleAdmin> articles, Throwable error);
        /**
         * The callback returns the item, its list position and the resulting liked flag together
         * with any error.
         */
        void onLikeArticle(ArticleAdmin item, boolean liked, int position, Throwable error);
    }

    interface Interactor extends MvpInteractor<Presenter> {
        void loadFirstNews();
        void loadNews(Date latest, Date earliest, Integer limit);
        void loadFreshNews(Date latest, Date earliest, Integer limit);
        void likeArticle(ArticleAdmin administrationNews);
    }
}
