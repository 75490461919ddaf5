/*
 * Dagger Factory that creates a new HomeFormInteractor on each get, pulling a ServiceMaker from
 * the supplied provider every time.
 */
package ru.velvebex.mh.presentation.modules.home.addhome.interactor;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.velvebex.mh.domain.services.ServiceMaker;

public final class HomeFormInteractor_Factory implements Factory<HomeFormInteractor> {
  private final Provider<ServiceMaker> serviceMakerProvider;

  /**
   * Private, so the static create is the only way to obtain a factory instance.
   */
  private HomeFormInteractor_Factory(Provider<ServiceMaker> serviceMakerProvider) {
    this.serviceMakerProvider = serviceMakerProvider;
  }

  @Override
  public HomeFormInteractor get() {
    return newInstance(serviceMakerProvider.get());
  }

  public static HomeFormInteractor_Factory create(Provider<ServiceMaker> serviceMakerProvider) {
    return new HomeFormInteractor_Factory(serviceMakerProvider);
  }

  /**
   * Builds an interactor directly from a ready ServiceMaker without going through the provider;
   * get also uses it.
   */
  public static HomeFormInteractor newInstance(ServiceMaker serviceMaker) {
    return new HomeFormInteractor(serviceMaker);
  }
}
