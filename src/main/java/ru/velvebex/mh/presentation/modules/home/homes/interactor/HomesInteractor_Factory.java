/*
 * Supplies HomesInteractor instances for dependency injection, drawing the ServiceMaker from a
 * provider.
 */
package ru.velvebex.mh.presentation.modules.home.homes.interactor;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.velvebex.mh.domain.services.ServiceMaker;

public final class HomesInteractor_Factory implements Factory<HomesInteractor> {
  private final Provider<ServiceMaker> serviceMakerProvider;

  private HomesInteractor_Factory(Provider<ServiceMaker> serviceMakerProvider) {
    this.serviceMakerProvider = serviceMakerProvider;
  }

  @Override
  public HomesInteractor get() {
    // Each get() asks the provider again and builds a new interactor, so nothing is cached here.
    return newInstance(serviceMakerProvider.get());
  }

  /**
   * The constructor is private, so create is the only way to build this factory.
   */
  public static HomesInteractor_Factory create(Provider<ServiceMaker> serviceMakerProvider) {
    return new HomesInteractor_Factory(serviceMakerProvider);
  }

  public static HomesInteractor newInstance(ServiceMaker serviceMaker) {
    return new HomesInteractor(serviceMaker);
  }
}
