/*
 * Builds RestoreSearchInteractor for Dagger: get() pulls a ServiceMaker from the stored provider
 * and passes it to the constructor, while the static create and newInstance let callers build the
 * factory or the interactor directly.
 */
package ru.velvebex.mh.presentation.modules.auth.restore.search.interactor;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.velvebex.mh.domain.services.ServiceMaker;

public final class RestoreSearchInteractor_Factory implements Factory<RestoreSearchInteractor> {
  private final Provider<ServiceMaker> serviceMakerProvider;

  private RestoreSearchInteractor_Factory(Provider<ServiceMaker> serviceMakerProvider) {
    this.serviceMakerProvider = serviceMakerProvider;
  }

  @Override
  public RestoreSearchInteractor get() {
    // Each call yields a new interactor, and none is cached here.
    return newInstance(serviceMakerProvider.get());
  }

  public static RestoreSearchInteractor_Factory create(Provider<ServiceMaker> serviceMakerProvider) {
    return new RestoreSearchInteractor_Factory(serviceMakerProvider);
  }

  public static RestoreSearchInteractor newInstance(ServiceMaker serviceMaker) {
    return new RestoreSearchInteractor(serviceMaker);
  }
}
