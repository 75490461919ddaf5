/*
 * Supplies a GalleryModuleInput on request: get() takes a GalleryModule from the stored provider
 * and passes it, with the stored FeatureDeclaration, to the static helper, which calls the module
 * method and rejects null.
 */
package ru.velvebex.mh.presentation.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.velvebex.mh.presentation.modules.gallery.GalleryModule;
import ru.velvebex.mh.presentation.modules.gallery.GalleryModuleInput;

/**
 * Binds GalleryModuleInput to FeatureDeclaration.providesGalleryModule applied to a GalleryModule.
 */
public final class FeatureDeclaration_ProvidesGalleryModuleFactory implements Factory<GalleryModuleInput> {
  private final FeatureDeclaration module;

  /**
   * Read only inside get(), so building the factory resolves nothing.
   */
  private final Provider<GalleryModule> galleryModuleProvider;

  private FeatureDeclaration_ProvidesGalleryModuleFactory(FeatureDeclaration module,
      Provider<GalleryModule> galleryModuleProvider) {
    this.module = module;
    this.galleryModuleProvider = galleryModuleProvider;
  }

  @Override
  public GalleryModuleInput get() {
    // Each call asks the provider again and runs the module method again. No result is kept.
    return providesGalleryModule(module, galleryModuleProvider.get());
  }

  /**
   * The private constructor makes this the only way to get a factory.
   */
  public static FeatureDeclaration_ProvidesGalleryModuleFactory create(FeatureDeclaration module,
      Provider<GalleryModule> galleryModuleProvider) {
    return new FeatureDeclaration_ProvidesGalleryModuleFactory(module, galleryModuleProvider);
  }

  public static GalleryModuleInput providesGalleryModule(FeatureDeclaration instance,
      GalleryModule galleryModule) {
    // The module method must not return null. If it does, NullPointerException is thrown here.
    return Preconditions.checkNotNullFromProvides(instance.providesGalleryModule(galleryModule));
  }
}
