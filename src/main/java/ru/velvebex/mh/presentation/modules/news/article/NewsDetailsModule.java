/*
 * Builds launch Intents for the article detail screen from four kinds of news item. City,
 * administration and notice items go through StackNavigationActivity with a FragmentDescriptor
 * naming NewsDetailsFragment, whose arguments hold the item's external id plus a numeric code.
 * UkNews items are handed whole to NewsDetailsActivity's own intent builder. No state is kept, so
 * any instance gives the same results.
 */
package ru.velvebex.mh.presentation.modules.news.article;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;

import javax.inject.Inject;

import ru.velvebex.mh.data.model.presentation.administration.ArticleAdmin;
import ru.velvebex.mh.data.model.presentation.cityNews.ArticleCity;
import ru.velvebex.mh.data.model.presentation.feed.UkNews;
import ru.velvebex.mh.data.model.presentation.notices.Notice;
import ru.velvebex.mh.presentation.modules.honorboard.FragmentDescriptor;
import ru.velvebex.mh.presentation.modules.honorboard.StackNavigationActivity;
import ru.velvebex.mh.presentation.modules.news.article.fragment.NewsDetailsFragment;
import ru.velvebex.mh.presentation.modules.news.article.view.activity.NewsDetailsActivity;

public class NewsDetailsModule implements NewsDetailsModuleInput {

    /**
     * Empty injectable constructor lets the dependency graph create the module with no binding
     * method; NewsDetailsModule_Factory calls it.
     */
    @Inject
    public NewsDetailsModule() {
    }

    @NonNull
    @Override
    public Intent createNewsDetailsActivityIntent(@NonNull final Context appContext,
                                                  @NonNull final ArticleCity articleCity) {
        // Only the external id reaches the fragment, with code 1; the admin and notice overloads
        // pass 2, so changing these codes must match what NewsDetailsFragment reads.
        return StackNavigationActivity.Companion.createIntent(appContext, new FragmentDescriptor(
                NewsDetailsFragment.class, NewsDetailsFragment.Companion.createArguments(articleCity.getExtId(), 1)));
    }

    @NonNull
    @Override
    public Intent createNewsDetailsActivityIntent(@NonNull final Context appContext,
                                                  @NonNull final ArticleAdmin articleAdmin) {
        return StackNavigationActivity.Companion.createIntent(appContext, new FragmentDescriptor(
                NewsDetailsFragment.class, NewsDetailsFragment.Companion.createArguments(articleAdmin.getExtId(), 2)));
    }

    @NonNull
    @Override
    public Intent createNewsDetailsActivityIntent(@NonNull final Context appContext, @NonNull final UkNews ukNews) {
        // Unlike the other overloads, the whole UkNews object goes on, not just its id.
        return NewsDetailsActivity.createIntent(appContext, ukNews);
    }

    @Override
    public Intent createNewsDetailsActivityIntent(@NonNull final Context appContext, @NonNull final Notice notice) {
        return StackNavigationActivity.Companion.createIntent(appContext, new FragmentDescriptor(
                NewsDetailsFragment.class, NewsDetailsFragment.Companion.createArguments(notice.getExtId(), 2)));
    }
}
