/*
 * Supplies HouseSearchInteractor instances for dependency injection. get() pulls a ServiceMaker
 * from the stored provider and passes it to newInstance, so every call builds a new interactor.
 * The constructor is private, so instances are obtained through create, which wraps the provider.
 */
package ru.velvebex.mh.presentation.modules.search.house.interactor;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.velvebex.mh.domain.services.ServiceMaker;

public final class HouseSearchInteractor_Factory implements Factory<HouseSearchInteractor> {
  private final Provider<ServiceMaker> mServiceMakerProvider;

  private HouseSearchInteractor_Factory(Provider<ServiceMaker> mServiceMakerProvider) {
    this.mServiceMakerProvider = mServiceMakerProvider;
  }

  @Override
  public HouseSearchInteractor get() {
    return newInstance(mServiceMakerProvider.get());
  }

  public static HouseSearchInteractor_Factory create(Provider<ServiceMaker> mServiceMakerProvider) {
    return new HouseSearchInteractor_Factory(mServiceMakerProvider);
  }

  public static HouseSearchInteractor newInstance(ServiceMaker serviceMaker) {
    return new HouseSearchInteractor(serviceMaker);
  }
}
