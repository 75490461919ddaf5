/*
 * Creates HomeInfoInteractor instances for Dagger. Every get pulls a ServiceMaker from the wrapped
 * provider and builds a fresh interactor via newInstance. The constructor is private, so factories
 * come only from create.
 */
package ru.velvebex.mh.presentation.modules.home.details.interactor;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.velvebex.mh.domain.services.ServiceMaker;

public final class HomeInfoInteractor_Factory implements Factory<HomeInfoInteractor> {
  private final Provider<ServiceMaker> serviceMakerProvider;

  private HomeInfoInteractor_Factory(Provider<ServiceMaker> serviceMakerProvider) {
    this.serviceMakerProvider = serviceMakerProvider;
  }

  @Override
  public HomeInfoInteractor get() {
    return newInstance(serviceMakerProvider.get());
  }

  public static HomeInfoInteractor_Factory create(Provider<ServiceMaker> serviceMakerProvider) {
    return new HomeInfoInteractor_Factory(serviceMakerProvider);
  }

  /**
   * Builds the interactor directly from a ServiceMaker, bypassing the provider.
   */
  public static HomeInfoInteractor newInstance(ServiceMaker serviceMaker) {
    return new HomeInfoInteractor(serviceMaker);
  }
}
