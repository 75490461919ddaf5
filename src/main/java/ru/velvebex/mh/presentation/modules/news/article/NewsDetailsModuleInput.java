/*
 * Declares the contract other screens use to open article details, along with the action names and
 * event payloads shared with them. Callers pick an overload by item type and get an Intent back,
 * and each nested class wraps one liked item so it travels as a single object.
 */
package ru.velvebex.mh.presentation.modules.news.article;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;

import ru.velvebex.mh.data.model.presentation.administration.ArticleAdmin;
import ru.velvebex.mh.data.model.presentation.cityNews.ArticleCity;
import ru.velvebex.mh.data.model.presentation.feed.UkNews;
import ru.velvebex.mh.data.model.presentation.feed.UkNewsDetails;
import ru.velvebex.mh.data.model.presentation.notices.Notice;

public interface NewsDetailsModuleInput {
    String TAG = "NewsDetailsModuleInput";
    /**
     * Plain literals, unlike the exit actions below, which carry the TAG prefix.
     */
    String ACTION_OPEN_ADMIN_NOTIFY = "open_admin_news_view";
    String ACTION_OPEN_UK_NEWS_NOTIFY = "open_uk_news_view";

    /**
     * Built from TAG, so this resolves to "NewsDetailsModuleInput_ACTION_EXIT_NEWS_ADMIN"; the UK
     * constant below follows the same pattern.
     */
    String ACTION_EXIT_NEWS_ADMIN = NewsDetailsModuleInput.TAG + "_" + "ACTION_EXIT_NEWS_ADMIN";
    String ACTION_EXIT_NEWS_UK = NewsDetailsModuleInput.TAG + "_" + "ACTION_EXIT_NEWS_UK";

    /**
     * The reference is fixed at construction; the constructor does not check it, so it can hold
     * null.
     */
    class UkNewsLikedEvent {
        public final UkNewsDetails ukNewsDetails;

        public UkNewsLikedEvent(final UkNewsDetails ukNewsDetails) {
            this.ukNewsDetails = ukNewsDetails;
        }
    }

    class ArticleAdministrationLikedEvent {
        public final ArticleAdmin articleAdmin;

        public ArticleAdministrationLikedEvent(final ArticleAdmin articleAdmin) {
            this.articleAdmin = articleAdmin;
        }
    }

    class ArticleCityLikedEvent {
        public final ArticleCity articleCity;

        public ArticleCityLikedEvent(final ArticleCity articleCity) {
            this.articleCity = articleCity;
        }
    }

    @NonNull
    Intent createNewsDetailsActivityIntent(@NonNull final Context appContext, @NonNull final ArticleCity articleCity);

    @NonNull
    Intent createNewsDetailsActivityIntent(@NonNull final Context appContext,
                                           @NonNull final ArticleAdmin articleAdmin);

    @NonNull
    Intent createNewsDetailsActivityIntent(@NonNull final Context appContext, @NonNull final UkNews ukNews);

    @NonNull
    Intent createNewsDetailsActivityIntent(@NonNull final Context appContext, @NonNull final Notice notice);
}
