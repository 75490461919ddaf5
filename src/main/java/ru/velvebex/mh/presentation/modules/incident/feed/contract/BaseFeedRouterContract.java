/*
 * Navigation contract shared by feed screens: the router opens a news item's detail screen or a
 * gallery of images from a given Android component, with both arguments marked non-null; the
 * presenter listener adds nothing beyond MvpRouter.Listener.
 */
package ru.velvebex.mh.presentation.modules.incident.feed.contract;

import androidx.annotation.NonNull;

import java.util.List;

import ru.velvebex.mh.data.model.presentation.feed.UkNews;
import ru.velvebex.mh.presentation.architecture.router.MvpRouter;
import ru.velvebex.mh.presentation.architecture.view.AndroidComponent;

public interface BaseFeedRouterContract {

  interface Router extends MvpRouter<Presenter> {
    void showUkNewsDetails(@NonNull AndroidComponent androidComponent, @NonNull UkNews ukNews);
    void showGallery(@NonNull AndroidComponent androidComponent, @NonNull List<UkNews.ImageUkNews> images);
  }

  interface Presenter extends MvpRouter.Listener {
  }

}
