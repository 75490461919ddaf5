/*
 * Builds ClaimDetailInfoInteractor instances for Dagger: create wraps a ServiceMaker provider, and
 * each get call asks that provider for a ServiceMaker and hands it to newInstance, which calls the
 * injected constructor.
 */
package ru.velvebex.mh.presentation.modules.claims.detailinfo.interactor;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.velvebex.mh.domain.services.ServiceMaker;

public final class ClaimDetailInfoInteractor_Factory implements Factory<ClaimDetailInfoInteractor> {
  private final Provider<ServiceMaker> mServiceMakerProvider;

  private ClaimDetailInfoInteractor_Factory(Provider<ServiceMaker> mServiceMakerProvider) {
    this.mServiceMakerProvider = mServiceMakerProvider;
  }

  @Override
  public ClaimDetailInfoInteractor get() {
    return newInstance(mServiceMakerProvider.get());
  }

  public static ClaimDetailInfoInteractor_Factory create(Provider<ServiceMaker> mServiceMakerProvider) {
    return new ClaimDetailInfoInteractor_Factory(mServiceMakerProvider);
  }

  /**
   * Static, so the constructor can be reached with a ServiceMaker directly, without any provider.
   */
  public static ClaimDetailInfoInteractor newInstance(ServiceMaker mServiceMaker) {
    return new ClaimDetailInfoInteractor(mServiceMaker);
  }
}
