/*
 * Builds the general feed's router binding from two dependencies. get pulls a GalleryModuleInput
 * and a NewsDetailsModuleInput from their providers, then calls FeedDaggerModule.providesRouter,
 * which creates a new BaseFeedRouter from them. Without scoping outside this class, each get
 * therefore produces a separate router. A null check on the result guards the binding.
 */
package ru.velvebex.mh.presentation.modules.incident.feed.assembly;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.velvebex.mh.presentation.modules.gallery.GalleryModuleInput;
import ru.velvebex.mh.presentation.modules.incident.feed.contract.BaseFeedRouterContract;
import ru.velvebex.mh.presentation.modules.news.article.NewsDetailsModuleInput;

@SuppressWarnings("WeakerAccess")
public final class FeedDaggerModule_ProvidesRouterFactory
    implements Factory<BaseFeedRouterContract.Router> {
  private final FeedDaggerModule module;

  /**
   * First argument to the router. Resolved only inside get, so missing gallery wiring shows up
   * when a router is requested.
   */
  private final Provider<GalleryModuleInput> galleryModuleInputProvider;

  /**
   * Second argument to the router. It is paired with the gallery input in the order providesRouter
   * declares.
   */
  private final Provider<NewsDetailsModuleInput> newsDetailsModuleInputProvider;

  private FeedDaggerModule_ProvidesRouterFactory(
      FeedDaggerModule module,
      Provider<GalleryModuleInput> galleryModuleInputProvider,
      Provider<NewsDetailsModuleInput> newsDetailsModuleInputProvider) {
    this.module = module;
    this.galleryModuleInputProvider = galleryModuleInputProvider;
    this.newsDetailsModuleInputProvider = newsDetailsModuleInputProvider;
  }

  @Override
  public BaseFeedRouterContract.Router get() {
    // The gallery provider is called before the news-details provider, because Java evaluates
    // arguments from left to right.
    return providesRouter(
        module, galleryModuleInputProvider.get(), newsDetailsModuleInputProvider.get());
  }

  public static FeedDaggerModule_ProvidesRouterFactory create(
      FeedDaggerModule module,
      Provider<GalleryModuleInput> galleryModuleInputProvider,
      Provider<NewsDetailsModuleInput> newsDetailsModuleInputProvider) {
    return new FeedDaggerModule_ProvidesRouterFactory(
        module, galleryModuleInputProvider, newsDetailsModuleInputProvider);
  }

  public static BaseFeedRouterContract.Router providesRouter(
      FeedDaggerModule instance,
      GalleryModuleInput galleryModule,
      NewsDetailsModuleInput newsDetailsModule) {
    // The module method always returns a freshly constructed router, so this check only fails if
    // that method changes to return null, in which case a NullPointerException is thrown.
    return Preconditions.checkNotNullFromProvides(
        instance.providesRouter(galleryModule, newsDetailsModule));
  }
}
