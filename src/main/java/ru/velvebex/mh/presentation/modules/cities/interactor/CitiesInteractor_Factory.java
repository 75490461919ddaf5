/*
 * Supplies CitiesInteractor instances for Dagger, reading the ServiceMaker from its provider on
 * each get call, so each call returns a new interactor; newInstance is the direct constructor path
 * that get uses.
 */
package ru.velvebex.mh.presentation.modules.cities.interactor;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.velvebex.mh.domain.services.ServiceMaker;

public final class CitiesInteractor_Factory implements Factory<CitiesInteractor> {
  private final Provider<ServiceMaker> serviceMakerProvider;

  private CitiesInteractor_Factory(Provider<ServiceMaker> serviceMakerProvider) {
    this.serviceMakerProvider = serviceMakerProvider;
  }

  @Override
  public CitiesInteractor get() {
    return newInstance(serviceMakerProvider.get());
  }

  public static CitiesInteractor_Factory create(Provider<ServiceMaker> serviceMakerProvider) {
    return new CitiesInteractor_Factory(serviceMakerProvider);
  }

  public static CitiesInteractor newInstance(ServiceMaker serviceMaker) {
    return new CitiesInteractor(serviceMaker);
  }
}
