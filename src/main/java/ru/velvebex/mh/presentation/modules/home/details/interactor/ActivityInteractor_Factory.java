/*
 * Lets Dagger build ActivityInteractor. create wraps a ServiceMaker provider, and each get asks
 * that provider for a ServiceMaker and constructs a new ActivityInteractor through newInstance, so
 * no instance is cached.
 */
package ru.velvebex.mh.presentation.modules.home.details.interactor;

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
   * Builds the interactor directly when a ServiceMaker is already at hand, without a provider.
   */
  public static ActivityInteractor newInstance(ServiceMaker serviceMaker) {
    return new ActivityInteractor(serviceMaker);
  }
}
