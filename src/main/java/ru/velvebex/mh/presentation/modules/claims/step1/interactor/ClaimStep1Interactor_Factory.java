/*
 * Builds ClaimStep1Interactor instances for Dagger. get() resolves the ServiceMaker provider on
 * each call and passes it to the constructor, so every call returns a new interactor.
 */
package ru.velvebex.mh.presentation.modules.claims.step1.interactor;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.velvebex.mh.domain.services.ServiceMaker;

public final class ClaimStep1Interactor_Factory
  implements Factory<ClaimStep1Interactor> {
  private final Provider<ServiceMaker> serviceMakerProvider;

  private ClaimStep1Interactor_Factory(Provider<ServiceMaker> serviceMakerProvider) {
    this.serviceMakerProvider = serviceMakerProvider;
  }

  @Override
  public ClaimStep1Interactor get() {
    return newInstance(serviceMakerProvider.get());
  }

  /**
   * The constructor is private, so this is the only way to obtain a factory.
   */
  public static ClaimStep1Interactor_Factory create(
      Provider<ServiceMaker> serviceMakerProvider) {
    return new ClaimStep1Interactor_Factory(serviceMakerProvider);
  }

  /** Proxies {@link ClaimStep1Interactor#ClaimStep1Interactor} */
  public static ClaimStep1Interactor newInstance(ServiceMaker serviceMaker) {
    return new ClaimStep1Interactor(serviceMaker);
  }
}
