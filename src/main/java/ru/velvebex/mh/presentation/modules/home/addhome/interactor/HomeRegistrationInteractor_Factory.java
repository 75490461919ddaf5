/*
 * Dagger Factory that returns a new HomeRegistrationInteractor on each get call, each built with a
 * ServiceMaker drawn from the provider.
 */
package ru.velvebex.mh.presentation.modules.home.addhome.interactor;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.velvebex.mh.domain.services.ServiceMaker;

public final class HomeRegistrationInteractor_Factory
    implements Factory<HomeRegistrationInteractor> {
  private final Provider<ServiceMaker> mServiceMakerProvider;

  /**
   * Private, so instances come only from the static create method.
   */
  private HomeRegistrationInteractor_Factory(Provider<ServiceMaker> mServiceMakerProvider) {
    this.mServiceMakerProvider = mServiceMakerProvider;
  }

  @Override
  public HomeRegistrationInteractor get() {
    return newInstance(mServiceMakerProvider.get());
  }

  public static HomeRegistrationInteractor_Factory create(
      Provider<ServiceMaker> mServiceMakerProvider) {
    return new HomeRegistrationInteractor_Factory(mServiceMakerProvider);
  }

  /**
   * Direct construction path from an existing ServiceMaker, which get also uses after asking the
   * provider for one.
   */
  public static HomeRegistrationInteractor newInstance(ServiceMaker mServiceMaker) {
    return new HomeRegistrationInteractor(mServiceMaker);
  }
}
