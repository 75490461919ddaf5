/*
 * Dagger factory that builds an ActivityInteractor from the ServiceMaker its provider supplies;
 * get() fetches that dependency on each call and passes it to newInstance.
 */
package ru.velvebex.mh.presentation.modules.home.search.interactor;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.velvebex.mh.domain.services.ServiceMaker;

public final class ActivityInteractor_Factory implements Factory<ActivityInteractor> {
  private final Provider<ServiceMaker> serviceMakerProvider;

  private ActivityInteractor_Factory(Provider<ServiceMaker> serviceMakerProvider) {
    this.serviceMakerProvider = serviceMakerProvider;
  }

  @Override
  public ActivityInteractor get() {
    return newInstance(serviceMakerProvider.get());
  }

  public static ActivityInteractor_Factory create(Provider<ServiceMaker> serviceMakerProvider) {
    return new ActivityInteractor_Factory(serviceMakerProvider);
  }

  /**
   * Plain constructor call, also usable by a component that already holds a ServiceMaker.
   */
  public static ActivityInteractor newInstance(ServiceMaker serviceMaker) {
    return new ActivityInteractor(serviceMaker);
  }
}
