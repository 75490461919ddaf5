/*
 * Declares the contract between the article screen's presenter and its data-binding view model.
 * The presenter drives loading, liking, exit and the gallery. The view model exposes a load State,
 * an error, an id and one details slot per ArticleType for the layout to bind to.
 */
package ru.velvebex.mh.presentation.modules.news.article.contract;

import androidx.databinding.Bindable;

import java.util.List;

import ru.velvebex.mh.data.model.presentation.administration.ArticleAdminDetails;
import ru.velvebex.mh.data.model.presentation.articleContent.ContentType;
import ru.velvebex.mh.data.model.presentation.cityNews.ArticleCityDetails;
import ru.velvebex.mh.data.model.presentation.feed.UkNewsDetails;
import ru.velvebex.mh.presentation.architecture.presenter.MvpPresenter;
import ru.velvebex.mh.presentation.architecture.viewmodel.MvpViewModel;

public interface ActivityVmContract {
    interface Presenter extends MvpPresenter<ViewModel> {
        void obtainArticleDetails();
        void likeArticle();
        void exit(String url);
        void showGallery(List<ContentType> contents, String imageUrl);
    }

    interface ViewModel extends MvpViewModel {
        @Bindable
        State getState();
        void setState(State state);

        @Bindable
        ArticleCityDetails getArticleDetails();
        void setArticleDetails(ArticleCityDetails articleDetails);

        @Bindable
        ArticleAdminDetails getArticleAdminDetails();
        void setArticleAdminDetails(ArticleAdminDetails articleAdminDetails);

        @Bindable
        UkNewsDetails getUkNewsDetails();
        void setUkNewsDetails(UkNewsDetails ukNewsDetails);

        @Bindable
        String getError();
        void setError(String error);

        @Bindable
        long getArticleId();
        void setArticleId(long articleId);

        ArticleType getArticleType();
    }

    /**
     * EMPTY is kept apart from ERROR, so a result with nothing to show need not be reported as a
     * failure.
     */
    enum State {
        INITIAL,
        LOADING,
        DATA,
        EMPTY,
        ERROR
    }

    enum ArticleType {
        CITY,
        ADMINISTRATION,
        UK
    }
}
