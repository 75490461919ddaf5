/*
 * Dagger factory that builds a HomeSearchInteractor from the ServiceMaker its provider supplies;
 * get() fetches that dependency on each call and passes it to newInstance.
 */
package ru.velvebex.mh.presentation.modules.home.search.interactor;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.velvebex.mh.domain.services.ServiceMaker;

public final class HomeSearchInteractor_Factory implements Factory<HomeSearchInteractor> {
  private final Provider<ServiceMaker> serviceMakerProvider;

  private HomeSearchInteractor_Factory(Provider<ServiceMaker> serviceMakerProvider) {
    this.serviceMakerProvider = serviceMakerProvider;
  }

  @Override
  public HomeSearchInteractor get() {
    return newInstance(serviceMakerProvider.get());
  }

  public static HomeSearchInteractor_Factory create(Provider<ServiceMaker> serviceMakerProvider) {
    return new HomeSearchInteractor_Factory(serviceMakerProvider);
  }

  /**
   * Plain constructor call, also usable by a component that already holds a ServiceMaker.
   */
  public static HomeSearchInteractor newInstance(ServiceMaker serviceMaker) {
    return new HomeSearchInteractor(serviceMaker);
  }
}
