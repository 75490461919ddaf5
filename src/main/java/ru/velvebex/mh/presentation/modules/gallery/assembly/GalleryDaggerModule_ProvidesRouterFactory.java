/*
 * Wraps GalleryDaggerModule.providesRouter as a Factory: get asks its provider for the
 * MainModuleInput and passes it to the module, which builds a GalleryRouter around it. The static
 * providesRouter makes the same call directly, and checkNotNullFromProvides rejects a null result
 * with an exception.
 */
package ru.velvebex.mh.presentation.modules.gallery.assembly;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.velvebex.mh.presentation.modules.gallery.contract.GalleryRouterContract;
import ru.velvebex.mh.presentation.modules.main.MainModuleInput;

public final class GalleryDaggerModule_ProvidesRouterFactory implements Factory<GalleryRouterContract.Router> {
  private final GalleryDaggerModule module;

  private final Provider<MainModuleInput> mainModuleInputProvider;

  private GalleryDaggerModule_ProvidesRouterFactory(GalleryDaggerModule module,
      Provider<MainModuleInput> mainModuleInputProvider) {
    this.module = module;
    this.mainModuleInputProvider = mainModuleInputProvider;
  }

  @Override
  public GalleryRouterContract.Router get() {
    // Each get takes a MainModuleInput from the provider and builds a new router, since this
    // factory stores neither.
    return providesRouter(module, mainModuleInputProvider.get());
  }

  public static GalleryDaggerModule_ProvidesRouterFactory create(GalleryDaggerModule module,
      Provider<MainModuleInput> mainModuleInputProvider) {
    // The constructor is private, so factories are obtained only through create.
    return new GalleryDaggerModule_ProvidesRouterFactory(module, mainModuleInputProvider);
  }

  public static GalleryRouterContract.Router providesRouter(GalleryDaggerModule instance,
      MainModuleInput mainModuleInput) {
    return Preconditions.checkNotNullFromProvides(instance.providesRouter(mainModuleInput));
  }
}
