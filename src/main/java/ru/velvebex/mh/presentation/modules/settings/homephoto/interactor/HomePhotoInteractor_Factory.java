/*
 * Dagger factory that builds HomePhotoInteractor. Each get pulls a ServiceMaker from the provider
 * and passes it to newInstance, which calls the injected constructor. The static create wraps a
 * provider in a new factory.
 */
package ru.velvebex.mh.presentation.modules.settings.homephoto.interactor;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.velvebex.mh.domain.services.ServiceMaker;

public final class HomePhotoInteractor_Factory implements Factory<HomePhotoInteractor> {
  private final Provider<ServiceMaker> serviceMakerProvider;

  private HomePhotoInteractor_Factory(Provider<ServiceMaker> serviceMakerProvider) {
    this.serviceMakerProvider = serviceMakerProvider;
  }

  @Override
  public HomePhotoInteractor get() {
    return newInstance(serviceMakerProvider.get());
  }

  public static HomePhotoInteractor_Factory create(Provider<ServiceMaker> serviceMakerProvider) {
    return new HomePhotoInteractor_Factory(serviceMakerProvider);
  }

  public static HomePhotoInteractor newInstance(ServiceMaker serviceMaker) {
    return new HomePhotoInteractor(serviceMaker);
  }
}
