/*
 * Builds ActivityInteractor instances for Dagger. create wraps a ServiceMaker provider, and get
 * asks that provider for a ServiceMaker on each call and constructs a new interactor. newInstance
 * constructs one directly from a given ServiceMaker.
 */
package ru.velvebex.mh.presentation.modules.news.article.interactor;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.velvebex.mh.domain.services.ServiceMaker;

public final class ActivityInteractor_Factory implements Factory<ActivityInteractor> {
  private final Provider<ServiceMaker> serviceMakerProvider;

  /**
   * Private, so factory instances come only from create.
   */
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

  public static ActivityInteractor newInstance(ServiceMaker serviceMaker) {
    return new ActivityInteractor(serviceMaker);
  }
}
