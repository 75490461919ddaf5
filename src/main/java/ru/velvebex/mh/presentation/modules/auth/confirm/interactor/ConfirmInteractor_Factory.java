/*
 * Builds ConfirmInteractor instances for Dagger: create only stores a ServiceMaker provider, each
 * get() asks that provider for a ServiceMaker and constructs a new interactor through newInstance,
 * and newInstance can also be called directly with a ready ServiceMaker.
 */
package ru.velvebex.mh.presentation.modules.auth.confirm.interactor;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.velvebex.mh.domain.services.ServiceMaker;

public final class ConfirmInteractor_Factory implements Factory<ConfirmInteractor> {
  private final Provider<ServiceMaker> mServiceMakerProvider;

  private ConfirmInteractor_Factory(Provider<ServiceMaker> mServiceMakerProvider) {
    this.mServiceMakerProvider = mServiceMakerProvider;
  }

  @Override
  public ConfirmInteractor get() {
    return newInstance(mServiceMakerProvider.get());
  }

  public static ConfirmInteractor_Factory create(Provider<ServiceMaker> mServiceMakerProvider) {
    return new ConfirmInteractor_Factory(mServiceMakerProvider);
  }

  public static ConfirmInteractor newInstance(ServiceMaker mServiceMaker) {
    return new ConfirmInteractor(mServiceMaker);
  }
}
