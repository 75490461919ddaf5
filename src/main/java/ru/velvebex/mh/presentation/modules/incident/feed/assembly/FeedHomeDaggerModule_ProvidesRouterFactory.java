/*
 * Supplies the feed screen's router to the Dagger graph. Each get() call pulls a gallery input and
 * a news-details input from their providers and passes both to
 * FeedHomeDaggerModule.providesRouter. The constructor is private, so the factory can only be
 * built through create. The static providesRouter lets a caller pass ready inputs and skip the
 * providers. A null router from the module is rejected by Preconditions.checkNotNullFromProvides
 * instead of being returned.
 */
package ru.velvebex.mh.presentation.modules.incident.feed.assembly;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.velvebex.mh.presentation.modules.gallery.GalleryModuleInput;
import ru.velvebex.mh.presentation.modules.incident.feed.contract.BaseFeedRouterContract;
import ru.velvebex.mh.presentation.modules.news.article.NewsDetailsModuleInput;

public final class FeedHomeDaggerModule_ProvidesRouterFactory implements Factory<BaseFeedRouterContract.Router> {
  private final FeedHomeDaggerModule module;

  private final Provider<GalleryModuleInput> galleryModuleInputProvider;

  private final Provider<NewsDetailsModuleInput> newsDetailsModuleInputProvider;

  private FeedHomeDaggerModule_ProvidesRouterFactory(FeedHomeDaggerModule module,
      Provider<GalleryModuleInput> galleryModuleInputProvider,
      Provider<NewsDetailsModuleInput> newsDetailsModuleInputProvider) {
    this.module = module;
    this.galleryModuleInputProvider = galleryModuleInputProvider;
    this.newsDetailsModuleInputProvider = newsDetailsModuleInputProvider;
  }

  @Override
  public BaseFeedRouterContract.Router get() {
    // Both providers are asked on every get(), so whether the router receives shared or fresh
    // inputs depends only on how those providers are scoped.
    return providesRouter(module, galleryModuleInputProvider.get(), newsDetailsModuleInputProvider.get());
  }

  public static FeedHomeDaggerModule_ProvidesRouterFactory create(FeedHomeDaggerModule module,
      Provider<GalleryModuleInput> galleryModuleInputProvider,
      Provider<NewsDetailsModuleInput> newsDetailsModuleInputProvider) {
    return new FeedHomeDaggerModule_ProvidesRouterFactory(module, galleryModuleInputProvider, newsDetailsModuleInputProvider);
  }

  public static BaseFeedRouterContract.Router providesRouter(FeedHomeDaggerModule module,
      GalleryModuleInput galleryModuleInput, NewsDetailsModuleInput newsDetailsModuleInput) {
    return Preconditions.checkNotNullFromProvides(module.providesRouter(galleryModuleInput, newsDetailsModuleInput));
  }
}
