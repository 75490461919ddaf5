/*
 * Provides BaseFeedRouter instances to Dagger. Each get call draws the gallery and news-details
 * module inputs from their providers and passes them to the router constructor. create captures
 * both providers once when the graph is set up, while newInstance is the plain constructor call
 * that get delegates to.
 */
package ru.velvebex.mh.presentation.modules.incident.feed.router;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.velvebex.mh.presentation.modules.gallery.GalleryModuleInput;
import ru.velvebex.mh.presentation.modules.news.article.NewsDetailsModuleInput;

public final class BaseFeedRouter_Factory implements Factory<BaseFeedRouter> {
  private final Provider<GalleryModuleInput> galleryModuleInputProvider;

  private final Provider<NewsDetailsModuleInput> newsDetailsModuleInputProvider;

  private BaseFeedRouter_Factory(Provider<GalleryModuleInput> galleryModuleInputProvider,
      Provider<NewsDetailsModuleInput> newsDetailsModuleInputProvider) {
    this.galleryModuleInputProvider = galleryModuleInputProvider;
    this.newsDetailsModuleInputProvider = newsDetailsModuleInputProvider;
  }

  @Override
  public BaseFeedRouter get() {
    // The gallery input is fetched before the news-details input, matching the constructor's
    // parameter order.
    return newInstance(galleryModuleInputProvider.get(), newsDetailsModuleInputProvider.get());
  }

  public static BaseFeedRouter_Factory create(
      Provider<GalleryModuleInput> galleryModuleInputProvider,
      Provider<NewsDetailsModuleInput> newsDetailsModuleInputProvider) {
    return new BaseFeedRouter_Factory(galleryModuleInputProvider, newsDetailsModuleInputProvider);
  }

  public static BaseFeedRouter newInstance(GalleryModuleInput galleryModuleInput,
      NewsDetailsModuleInput newsDetailsModuleInput) {
    return new BaseFeedRouter(galleryModuleInput, newsDetailsModuleInput);
  }
}
