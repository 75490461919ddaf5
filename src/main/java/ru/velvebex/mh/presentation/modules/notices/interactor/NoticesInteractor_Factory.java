/*
 * Supplies NoticesInteractor instances to Dagger. The static create wraps a ServiceMaker provider.
 * Each get then pulls a ServiceMaker from that provider and builds a new interactor through
 * newInstance.
 */
package ru.velvebex.mh.presentation.modules.notices.interactor;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.velvebex.mh.domain.services.ServiceMaker;

public final class NoticesInteractor_Factory implements Factory<NoticesInteractor> {
  private final Provider<ServiceMaker> serviceMakerProvider;

  /**
   * The constructor is private, so instances come only from create.
   */
  private NoticesInteractor_Factory(Provider<ServiceMaker> serviceMakerProvider) {
    this.serviceMakerProvider = serviceMakerProvider;
  }

  @Override
  public NoticesInteractor get() {
    // A new interactor is built on every call, with no caching here.
    return newInstance(serviceMakerProvider.get());
  }

  public static NoticesInteractor_Factory create(Provider<ServiceMaker> serviceMakerProvider) {
    return new NoticesInteractor_Factory(serviceMakerProvider);
  }

  public static NoticesInteractor newInstance(ServiceMaker serviceMaker) {
    return new NoticesInteractor(serviceMaker);
  }
}
