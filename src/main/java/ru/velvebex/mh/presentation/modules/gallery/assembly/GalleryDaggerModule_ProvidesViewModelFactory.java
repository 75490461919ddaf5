/*
 * Wraps GalleryDaggerModule.providesViewModel as a Factory. It needs no other provider, because
 * urls and position live in the module. Each get builds a new GalleryViewModel, and
 * checkNotNullFromProvides throws on a null result.
 */
package ru.velvebex.mh.presentation.modules.gallery.assembly;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.velvebex.mh.presentation.modules.gallery.contract.GalleryVmContract;

public final class GalleryDaggerModule_ProvidesViewModelFactory implements Factory<GalleryVmContract.ViewModel> {
  private final GalleryDaggerModule module;

  private GalleryDaggerModule_ProvidesViewModelFactory(GalleryDaggerModule module) {
    this.module = module;
  }

  @Override
  public GalleryVmContract.ViewModel get() {
    return providesViewModel(module);
  }

  public static GalleryDaggerModule_ProvidesViewModelFactory create(GalleryDaggerModule module) {
    return new GalleryDaggerModule_ProvidesViewModelFactory(module);
  }

  public static GalleryVmContract.ViewModel providesViewModel(GalleryDaggerModule instance) {
    // The module passes its stored urls and position to each view model it builds.
    return Preconditions.checkNotNullFromProvides(instance.providesViewModel());
  }
}
