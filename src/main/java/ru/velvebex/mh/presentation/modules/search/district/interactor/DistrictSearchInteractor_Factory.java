/*
 * Supplies DistrictSearchInteractor instances for Dagger. get pulls a ServiceMaker from the stored
 * provider on every call and builds a new interactor, create wraps a provider into a factory, and
 * newInstance builds an interactor directly from a given ServiceMaker.
 */
package ru.velvebex.mh.presentation.modules.search.district.interactor;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.velvebex.mh.domain.services.ServiceMaker;

public final class DistrictSearchInteractor_Factory implements Factory<DistrictSearchInteractor> {
  private final Provider<ServiceMaker> mServiceMakerProvider;

  private DistrictSearchInteractor_Factory(Provider<ServiceMaker> mServiceMakerProvider) {
    this.mServiceMakerProvider = mServiceMakerProvider;
  }

  @Override
  public DistrictSearchInteractor get() {
    // Nothing is cached here; each call returns a new interactor.
    return newInstance(mServiceMakerProvider.get());
  }

  public static DistrictSearchInteractor_Factory create(Provider<ServiceMaker> mServiceMakerProvider) {
    return new DistrictSearchInteractor_Factory(mServiceMakerProvider);
  }

  public static DistrictSearchInteractor newInstance(ServiceMaker mServiceMaker) {
    return new DistrictSearchInteractor(mServiceMaker);
  }
}
