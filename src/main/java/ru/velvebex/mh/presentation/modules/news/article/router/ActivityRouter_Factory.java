/*
 * Builds ActivityRouter instances for dependency injection. create keeps the main and gallery
 * module input providers, and each get builds a new router from values drawn from them through
 * newInstance. newInstance can also be called directly with ready module inputs.
 */
package ru.velvebex.mh.presentation.modules.news.article.router;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.velvebex.mh.presentation.modules.gallery.GalleryModuleInput;
import ru.velvebex.mh.presentation.modules.main.MainModuleInput;

public final class ActivityRouter_Factory implements Factory<ActivityRouter> {
  private final Provider<MainModuleInput> mainModuleInputProvider;

  private final Provider<GalleryModuleInput> galleryModuleInputProvider;

  /**
   * Private, so the factory is obtained only through create.
   */
  private ActivityRouter_Factory(
      Provider<MainModuleInput> mainModuleInputProvider,
      Provider<GalleryModuleInput> galleryModuleInputProvider) {
    this.mainModuleInputProvider = mainModuleInputProvider;
    this.galleryModuleInputProvider = galleryModuleInputProvider;
  }

  @Override
  public ActivityRouter get() {
    // Both providers are asked on every call, so sharing of the module inputs depends on how those
    // providers supply them.
    return newInstance(mainModuleInputProvider.get(), galleryModuleInputProvider.get());
  }

  public static ActivityRouter_Factory create(
      Provider<MainModuleInput> mainModuleInputProvider,
      Provider<GalleryModuleInput> galleryModuleInputProvider) {
    return new ActivityRouter_Factory(mainModuleInputProvider, galleryModuleInputProvider);
  }

  public static ActivityRouter newInstance(
      MainModuleInput mainModuleInput, GalleryModuleInput galleryModuleInput) {
    return new ActivityRouter(mainModuleInput, galleryModuleInput);
  }
}
