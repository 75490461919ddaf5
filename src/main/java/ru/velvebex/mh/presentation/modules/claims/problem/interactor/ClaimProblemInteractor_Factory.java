/*
 * Builds ClaimProblemInteractor instances for Dagger: create wraps a ServiceMaker provider, and
 * each get call takes a ServiceMaker from that provider and constructs a new interactor with it.
 */
package ru.velvebex.mh.presentation.modules.claims.problem.interactor;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.velvebex.mh.domain.services.ServiceMaker;

public final class ClaimProblemInteractor_Factory implements Factory<ClaimProblemInteractor> {
  private final Provider<ServiceMaker> serviceMakerProvider;

  private ClaimProblemInteractor_Factory(Provider<ServiceMaker> serviceMakerProvider) {
    this.serviceMakerProvider = serviceMakerProvider;
  }

  @Override
  public ClaimProblemInteractor get() {
    return new ClaimProblemInteractor(serviceMakerProvider.get());
  }

  public static ClaimProblemInteractor_Factory create(Provider<ServiceMaker> serviceMakerProvider) {
    return new ClaimProblemInteractor_Factory(serviceMakerProvider);
  }

  /** Proxies {@link ClaimProblemInteractor#ClaimProblemInteractor(ServiceMaker)}. */
  public static ClaimProblemInteractor newInstance(ServiceMaker serviceMaker) {
    // Builds an interactor from a ServiceMaker already in hand, without going through the
    // provider.
    return new ClaimProblemInteractor(serviceMaker);
  }
}
