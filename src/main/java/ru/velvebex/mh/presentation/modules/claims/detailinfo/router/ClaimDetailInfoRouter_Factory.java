/*
 * Dagger factory for ClaimDetailInfoRouter. get() resolves both providers on each call and passes
 * them to newInstance in the order the router's constructor expects: main-module input first,
 * gallery input second.
 */
package ru.velvebex.mh.presentation.modules.claims.detailinfo.router;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.velvebex.mh.presentation.modules.gallery.GalleryModuleInput;
import ru.velvebex.mh.presentation.modules.main.MainModuleInput;

public final class ClaimDetailInfoRouter_Factory implements Factory<ClaimDetailInfoRouter> {
  private final Provider<MainModuleInput> mainModuleInputProvider;

  private final Provider<GalleryModuleInput> galleryModuleInputProvider;

  /**
   * Private, so instances come only through create().
   */
  private ClaimDetailInfoRouter_Factory(Provider<MainModuleInput> mainModuleInputProvider,
      Provider<GalleryModuleInput> galleryModuleInputProvider) {
    this.mainModuleInputProvider = mainModuleInputProvider;
    this.galleryModuleInputProvider = galleryModuleInputProvider;
  }

  @Override
  public ClaimDetailInfoRouter get() {
    // Each get() call builds a new router; any sharing of instances depends on how the providers
    // are scoped.
    return newInstance(mainModuleInputProvider.get(), galleryModuleInputProvider.get());
  }

  public static ClaimDetailInfoRouter_Factory create(
      Provider<MainModuleInput> mainModuleInputProvider,
      Provider<GalleryModuleInput> galleryModuleInputProvider) {
    return new ClaimDetailInfoRouter_Factory(mainModuleInputProvider, galleryModuleInputProvider);
  }

  /**
   * Lets a router be built directly from ready values without going through providers.
   */
  public static ClaimDetailInfoRouter newInstance(MainModuleInput mainModuleInput,
      GalleryModuleInput galleryModuleInput) {
    return new ClaimDetailInfoRouter(mainModuleInput, galleryModuleInput);
  }
}
