/*
 * Dagger factory that builds AdministrationInteractor from a ServiceMaker provider, either through
 * get() or directly through the static newInstance.
 */
package ru.velvebex.mh.presentation.modules.news.administration.interactor;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.velvebex.mh.domain.services.ServiceMaker;

public final class AdministrationInteractor_Factory implements Factory<AdministrationInteractor> {
  private final Provider<ServiceMaker> serviceMakerProvider;

  private AdministrationInteractor_Factory(Provider<ServiceMaker> serviceMakerProvider) {
    this.serviceMakerProvider = serviceMakerProvider;
  }

  @Override
  public AdministrationInteractor get() {
    // Asks the provider for a ServiceMaker on each call, so every get() builds a new interactor.
    return newInstance(serviceMakerProvider.get());
  }

  public static AdministrationInteractor_Factory create(
      Provider<ServiceMaker> serviceMakerProvider) {
    return new AdministrationInteractor_Factory(serviceMakerProvider);
  }

  public static AdministrationInteractor newInstance(ServiceMaker serviceMaker) {
    return new AdministrationInteractor(serviceMaker);
  }
}
