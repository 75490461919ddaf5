/*
 * Dagger Factory that builds a fresh HomeMapInteractor on each get, using a ServiceMaker taken
 * from its provider.
 */
package ru.velvebex.mh.presentation.modules.home.addhome.interactor;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.velvebex.mh.domain.services.ServiceMaker;

public final class HomeMapInteractor_Factory implements Factory<HomeMapInteractor> {
  private final Provider<ServiceMaker> mServiceMakerProvider;

  /**
   * The private constructor leaves the static create as the only way to build this factory.
   */
  private HomeMapInteractor_Factory(Provider<ServiceMaker> mServiceMakerProvider) {
    this.mServiceMakerProvider = mServiceMakerProvider;
  }

  @Override
  public HomeMapInteractor get() {
    return newInstance(mServiceMakerProvider.get());
  }

  public static HomeMapInteractor_Factory create(Provider<ServiceMaker> mServiceMakerProvider) {
    return new HomeMapInteractor_Factory(mServiceMakerProvider);
  }

  /**
   * Constructs the interactor straight from a given ServiceMaker without going through any
   * provider.
   */
  public static HomeMapInteractor newInstance(ServiceMaker mServiceMaker) {
    return new HomeMapInteractor(mServiceMaker);
  }
}
