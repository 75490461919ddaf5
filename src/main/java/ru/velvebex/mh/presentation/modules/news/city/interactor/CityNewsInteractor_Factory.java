/*
 * Dagger factory for CityNewsInteractor: get() takes a ServiceMaker from its provider on each call
 * and builds a new interactor through newInstance.
 */
package ru.velvebex.mh.presentation.modules.news.city.interactor;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.velvebex.mh.domain.services.ServiceMaker;

public final class CityNewsInteractor_Factory implements Factory<CityNewsInteractor> {
  private final Provider<ServiceMaker> serviceMakerProvider;

  private CityNewsInteractor_Factory(Provider<ServiceMaker> serviceMakerProvider) {
    this.serviceMakerProvider = serviceMakerProvider;
  }

  @Override
  public CityNewsInteractor get() {
    return newInstance(serviceMakerProvider.get());
  }

  public static CityNewsInteractor_Factory create(Provider<ServiceMaker> serviceMakerProvider) {
    return new CityNewsInteractor_Factory(serviceMakerProvider);
  }

  /**
   * Calls the constructor directly, so a mapper is also created for each interactor built here.
   */
  public static CityNewsInteractor newInstance(ServiceMaker serviceMaker) {
    return new CityNewsInteractor(serviceMaker);
  }
}
