/*
 * Builds GalleryInteractor instances for injection. create wraps a ServiceMaker provider, and each
 * get call asks that provider for a ServiceMaker and passes it to newInstance, which calls the
 * injectable constructor. Callers that already hold a ServiceMaker can call newInstance directly.
 */
package ru.velvebex.mh.presentation.modules.gallery.interactor;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.velvebex.mh.domain.services.ServiceMaker;

public final class GalleryInteractor_Factory implements Factory<GalleryInteractor> {
  private final Provider<ServiceMaker> serviceMakerProvider;

  private GalleryInteractor_Factory(Provider<ServiceMaker> serviceMakerProvider) {
    this.serviceMakerProvider = serviceMakerProvider;
  }

  @Override
  public GalleryInteractor get() {
    return newInstance(serviceMakerProvider.get());
  }

  public static GalleryInteractor_Factory create(Provider<ServiceMaker> serviceMakerProvider) {
    return new GalleryInteractor_Factory(serviceMakerProvider);
  }

  public static GalleryInteractor newInstance(ServiceMaker serviceMaker) {
    return new GalleryInteractor(serviceMaker);
  }
}
