/*
 * Dagger factory for ClaimStep3Interactor. get() pulls a ServiceMaker from the provider and builds
 * a new interactor on each call; create wraps a provider, and newInstance builds directly from a
 * given ServiceMaker.
 */
package ru.velvebex.mh.presentation.modules.claims.step3.interactor;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.velvebex.mh.domain.services.ServiceMaker;

public final class ClaimStep3Interactor_Factory implements Factory<ClaimStep3Interactor> {
  private final Provider<ServiceMaker> serviceMakerProvider;

  private ClaimStep3Interactor_Factory(Provider<ServiceMaker> serviceMakerProvider) {
    this.serviceMakerProvider = serviceMakerProvider;
  }

  @Override
  public ClaimStep3Interactor get() {
    return newInstance(serviceMakerProvider.get());
  }

  public static ClaimStep3Interactor_Factory create(Provider<ServiceMaker> serviceMakerProvider) {
    return new ClaimStep3Interactor_Factory(serviceMakerProvider);
  }

  public static ClaimStep3Interactor newInstance(ServiceMaker serviceMaker) {
    return new ClaimStep3Interactor(serviceMaker);
  }
}
