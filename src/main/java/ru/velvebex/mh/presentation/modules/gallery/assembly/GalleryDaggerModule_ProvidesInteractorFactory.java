/*
 * Adapts GalleryDaggerModule.providesInteractor to a Factory. get first takes a GalleryInteractor
 * from the held provider and then passes it through the module method. The static
 * providesInteractor makes the same call without a factory instance. checkNotNullFromProvides
 * throws if the module method returns null.
 */
package ru.velvebex.mh.presentation.modules.gallery.assembly;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.velvebex.mh.presentation.modules.gallery.contract.GalleryInteractorContract;
import ru.velvebex.mh.presentation.modules.gallery.interactor.GalleryInteractor;

public final class GalleryDaggerModule_ProvidesInteractorFactory implements Factory<GalleryInteractorContract.Interactor> {
  private final GalleryDaggerModule module;

  private final Provider<GalleryInteractor> pInteractorProvider;

  private GalleryDaggerModule_ProvidesInteractorFactory(GalleryDaggerModule module,
      Provider<GalleryInteractor> pInteractorProvider) {
    this.module = module;
    this.pInteractorProvider = pInteractorProvider;
  }

  @Override
  public GalleryInteractorContract.Interactor get() {
    // No result is kept here, so each get asks the provider again and calls the module method
    // again.
    return providesInteractor(module, pInteractorProvider.get());
  }

  public static GalleryDaggerModule_ProvidesInteractorFactory create(GalleryDaggerModule module,
      Provider<GalleryInteractor> pInteractorProvider) {
    // create is the only way to obtain this factory, since the constructor is private.
    return new GalleryDaggerModule_ProvidesInteractorFactory(module, pInteractorProvider);
  }

  public static GalleryInteractorContract.Interactor providesInteractor(GalleryDaggerModule instance,
      GalleryInteractor pInteractor) {
    return Preconditions.checkNotNullFromProvides(instance.providesInteractor(pInteractor));
  }
}
