/*
 * Builds GalleryRouter instances for injection. create stores a MainModuleInput provider, and each
 * get call fetches an input from it and passes it to newInstance, which calls the GalleryRouter
 * constructor. newInstance skips the provider for callers that already hold the input.
 */
package ru.velvebex.mh.presentation.modules.gallery.router;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.velvebex.mh.presentation.modules.main.MainModuleInput;

public final class GalleryRouter_Factory implements Factory<GalleryRouter> {
  private final Provider<MainModuleInput> mainModuleInputProvider;

  private GalleryRouter_Factory(Provider<MainModuleInput> mainModuleInputProvider) {
    this.mainModuleInputProvider = mainModuleInputProvider;
  }

  @Override
  public GalleryRouter get() {
    return newInstance(mainModuleInputProvider.get());
  }

  public static GalleryRouter_Factory create(Provider<MainModuleInput> mainModuleInputProvider) {
    return new GalleryRouter_Factory(mainModuleInputProvider);
  }

  public static GalleryRouter newInstance(MainModuleInput mainModuleInput) {
    return new GalleryRouter(mainModuleInput);
  }
}
