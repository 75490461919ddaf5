/*
 * Dagger factory for ClaimMainInteractor: each get() takes a ServiceMaker from the provider and
 * hands it to newInstance, which calls the injected constructor, while create() wraps a provider
 * into a factory because the constructor is private.
 */
package ru.velvebex.mh.presentation.modules.claims.main.interactor;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.velvebex.mh.domain.services.ServiceMaker;

public final class ClaimMainInteractor_Factory implements Factory<ClaimMainInteractor> {
  private final Provider<ServiceMaker> mServiceMakerProvider;

  private ClaimMainInteractor_Factory(Provider<ServiceMaker> mServiceMakerProvider) {
    this.mServiceMakerProvider = mServiceMakerProvider;
  }

  @Override
  public ClaimMainInteractor get() {
    return newInstance(mServiceMakerProvider.get());
  }

  public static ClaimMainInteractor_Factory create(Provider<ServiceMaker> mServiceMakerProvider) {
    return new ClaimMainInteractor_Factory(mServiceMakerProvider);
  }

  /**
   * Skips the provider, so the caller supplies a ServiceMaker that has already been built.
   */
  public static ClaimMainInteractor newInstance(ServiceMaker mServiceMaker) {
    return new ClaimMainInteractor(mServiceMaker);
  }
}
