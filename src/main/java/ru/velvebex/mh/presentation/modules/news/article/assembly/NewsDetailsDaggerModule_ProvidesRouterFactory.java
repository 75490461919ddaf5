/*
 * Yields the router binding: each get() pulls the main and gallery module inputs from their
 * providers and passes both, with the module, to providesRouter. That in turn asks the module for
 * a new ActivityRouter. This class holds no router between calls.
 */
package ru.velvebex.mh.presentation.modules.news.article.assembly;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.velvebex.mh.presentation.modules.gallery.GalleryModuleInput;
import ru.velvebex.mh.presentation.modules.main.MainModuleInput;
import ru.velvebex.mh.presentation.modules.news.article.contract.ActivityRouterContract;

public final class NewsDetailsDaggerModule_ProvidesRouterFactory implements Factory<ActivityRouterContract.Router> {
  private final NewsDetailsDaggerModule module;

  private final Provider<MainModuleInput> mainModuleInputProvider;

  /**
   * Held as a provider, not a value, so the gallery input is only fetched when get() runs.
   */
  private final Provider<GalleryModuleInput> galleryModuleInputProvider;

  private NewsDetailsDaggerModule_ProvidesRouterFactory(NewsDetailsDaggerModule module,
      Provider<MainModuleInput> mainModuleInputProvider,
      Provider<GalleryModuleInput> galleryModuleInputProvider) {
    this.module = module;
    this.mainModuleInputProvider = mainModuleInputProvider;
    this.galleryModuleInputProvider = galleryModuleInputProvider;
  }

  @Override
  public ActivityRouterContract.Router get() {
    // Inputs are fetched main first, then gallery, in the same order as providesRouter's
    // parameters.
    return providesRouter(module, mainModuleInputProvider.get(), galleryModuleInputProvider.get());
  }

  public static NewsDetailsDaggerModule_ProvidesRouterFactory create(NewsDetailsDaggerModule module,
      Provider<MainModuleInput> mainModuleInputProvider,
      Provider<GalleryModuleInput> galleryModuleInputProvider) {
    return new NewsDetailsDaggerModule_ProvidesRouterFactory(module, mainModuleInputProvider, galleryModuleInputProvider);
  }

  public static ActivityRouterContract.Router providesRouter(NewsDetailsDaggerModule module,
      MainModuleInput mainModuleInput, GalleryModuleInput galleryModuleInput) {
    // checkNotNullFromProvides throws if the module returns null, so a missing router fails at
    // this point.
    return Preconditions.checkNotNullFromProvides(module.providesRouter(mainModuleInput, galleryModuleInput));
  }
}
