/*
 * Supplies StreetSearchInteractor instances for dependency injection: get takes a ServiceMaker
 * from the provider on each call and builds a new interactor through newInstance, while create
 * wraps a provider in a new factory.
 */
package ru.velvebex.mh.presentation.modules.search.street.interactor;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.velvebex.mh.domain.services.ServiceMaker;

public final class StreetSearchInteractor_Factory implements Factory<StreetSearchInteractor> {
  private final Provider<ServiceMaker> serviceMakerProvider;

  private StreetSearchInteractor_Factory(Provider<ServiceMaker> serviceMakerProvider) {
    this.serviceMakerProvider = serviceMakerProvider;
  }

  @Override
  public StreetSearchInteractor get() {
    // Each call builds a new interactor, and this factory keeps no instance.
    return newInstance(serviceMakerProvider.get());
  }

  public static StreetSearchInteractor_Factory create(Provider<ServiceMaker> serviceMakerProvider) {
    return new StreetSearchInteractor_Factory(serviceMakerProvider);
  }

  public static StreetSearchInteractor newInstance(ServiceMaker serviceMaker) {
    return new StreetSearchInteractor(serviceMaker);
  }
}
