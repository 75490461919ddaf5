/*
 * Navigates from feed items to two destinations: the image gallery for a news item's pictures and
 * the full news article screen. Both methods take the host activity from the given view, build an
 * intent through the injected module input and start it. When the view has no activity, nothing
 * happens.
 */
package ru.velvebex.mh.presentation.modules.incident.feed.router;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import ru.velvebex.mh.data.model.presentation.feed.UkNews;
import ru.velvebex.mh.presentation.architecture.router.AbstractRouter;
import ru.velvebex.mh.presentation.architecture.view.AndroidComponent;
import ru.velvebex.mh.presentation.modules.gallery.GalleryModuleInput;
import ru.velvebex.mh.presentation.modules.incident.feed.contract.BaseFeedRouterContract;
import ru.velvebex.mh.presentation.modules.news.article.NewsDetailsModuleInput;

public class BaseFeedRouter extends AbstractRouter<BaseFeedRouterContract.Presenter>
    implements BaseFeedRouterContract.Router {

  private final GalleryModuleInput galleryModuleInput;
  private final NewsDetailsModuleInput newsDetailsModuleInput;

  @Inject
  public BaseFeedRouter(GalleryModuleInput galleryModuleInput,
      NewsDetailsModuleInput newsDetailsModuleInput) {
    this.galleryModuleInput = galleryModuleInput;
    this.newsDetailsModuleInput = newsDetailsModuleInput;
  }

  @Override
  public void showGallery(AndroidComponent view, List<UkNews.ImageUkNews> images) {
    Activity activity = view.getActivity();
    if (activity != null) {
      // Only image URLs reach the gallery, kept in the order of the input images; an empty input
      // gives an empty list.
      List<String> imageUrls = new ArrayList<>();
      // Each image adds one URL, so three images give the gallery three strings; a null URL is
      // added as it is.
      for (UkNews.ImageUkNews image : images) {
        imageUrls.add(image.getUrl());
      }
      activity.startActivity(galleryModuleInput.createIntent(activity, imageUrls, 0));
    }
  }

  @Override
  public void showUkNewsDetails(AndroidComponent view, UkNews ukNews) {
    Activity activity = view.getActivity();
    if (activity != null) {
      activity.startActivity(newsDetailsModuleInput.createNewsDetailsActivityIntent(activity, ukNews));
    }
  }
}
