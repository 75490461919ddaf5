/*
 * Builds SelectHomeInteractor for Dagger. get asks the ServiceMaker provider each time and passes
 * the result to newInstance, so every get makes a new interactor; create only wraps the provider.
 */
package ru.velvebex.mh.presentation.modules.home.selecthome.interactor;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.velvebex.mh.domain.services.ServiceMaker;

public final class SelectHomeInteractor_Factory implements Factory<SelectHomeInteractor> {
  private final Provider<ServiceMaker> serviceMakerProvider;

  /**
   * The constructor is private, so instances come only from create.
   */
  private SelectHomeInteractor_Factory(Provider<ServiceMaker> serviceMakerProvider) {
    this.serviceMakerProvider = serviceMakerProvider;
  }

  @Override
  public SelectHomeInteractor get() {
    return newInstance(serviceMakerProvider.get());
  }

  public static SelectHomeInteractor_Factory create(Provider<ServiceMaker> serviceMakerProvider) {
    return new SelectHomeInteractor_Factory(serviceMakerProvider);
  }

  public static SelectHomeInteractor newInstance(ServiceMaker serviceMaker) {
    return new SelectHomeInteractor(serviceMaker);
  }
}
