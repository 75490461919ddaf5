/*
 * Builds CitiesActivityInteractor instances for Dagger, reading the ServiceMaker from its provider
 * on each get call, so each call returns a new interactor.
 */
package ru.velvebex.mh.presentation.modules.cities.interactor;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.velvebex.mh.domain.services.ServiceMaker;

public final class CitiesActivityInteractor_Factory implements Factory<CitiesActivityInteractor> {
  private final Provider<ServiceMaker> serviceMakerProvider;

  private CitiesActivityInteractor_Factory(Provider<ServiceMaker> serviceMakerProvider) {
    this.serviceMakerProvider = serviceMakerProvider;
  }

  @Override
  public CitiesActivityInteractor get() {
    return newInstance(serviceMakerProvider.get());
  }

  public static CitiesActivityInteractor_Factory create(
      Provider<ServiceMaker> serviceMakerProvider) {
    return new CitiesActivityInteractor_Factory(serviceMakerProvider);
  }

  /**
   * Direct construction path that get delegates to; it can also be called without a provider.
   */
  public static CitiesActivityInteractor newInstance(ServiceMaker serviceMaker) {
    return new CitiesActivityInteractor(serviceMaker);
  }
}
