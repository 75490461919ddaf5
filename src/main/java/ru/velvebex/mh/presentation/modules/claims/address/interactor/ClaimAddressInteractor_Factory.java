/*
 * Factory that builds a ClaimAddressInteractor from a ServiceMaker provider, making a new
 * interactor on every get() call.
 */
package ru.velvebex.mh.presentation.modules.claims.address.interactor;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.velvebex.mh.domain.services.ServiceMaker;

public final class ClaimAddressInteractor_Factory implements Factory<ClaimAddressInteractor> {
  private final Provider<ServiceMaker> serviceMakerProvider;

  private ClaimAddressInteractor_Factory(Provider<ServiceMaker> serviceMakerProvider) {
    this.serviceMakerProvider = serviceMakerProvider;
  }

  @Override
  public ClaimAddressInteractor get() {
    // The ServiceMaker is fetched again from its provider on each call.
    return newInstance(serviceMakerProvider.get());
  }

  public static ClaimAddressInteractor_Factory create(Provider<ServiceMaker> serviceMakerProvider) {
    return new ClaimAddressInteractor_Factory(serviceMakerProvider);
  }

  /**
   * Builds the interactor directly from a given ServiceMaker, without going through a provider.
   */
  public static ClaimAddressInteractor newInstance(ServiceMaker serviceMaker) {
    return new ClaimAddressInteractor(serviceMaker);
  }
}
