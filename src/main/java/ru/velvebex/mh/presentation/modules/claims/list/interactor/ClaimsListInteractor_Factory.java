/*
 * Dagger factory for the claims list interactor, holding a provider of the service maker. get
 * calls that provider each time it runs and passes the result to newInstance, which calls the
 * constructor directly.
 */
package ru.velvebex.mh.presentation.modules.claims.list.interactor;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.velvebex.mh.domain.services.ServiceMaker;

public final class ClaimsListInteractor_Factory implements Factory<ClaimsListInteractor> {
  private final Provider<ServiceMaker> serviceMakerProvider;

  private ClaimsListInteractor_Factory(Provider<ServiceMaker> serviceMakerProvider) {
    this.serviceMakerProvider = serviceMakerProvider;
  }

  @Override
  public ClaimsListInteractor get() {
    return newInstance(serviceMakerProvider.get());
  }

  public static ClaimsListInteractor_Factory create(Provider<ServiceMaker> serviceMakerProvider) {
    return new ClaimsListInteractor_Factory(serviceMakerProvider);
  }

  public static ClaimsListInteractor newInstance(ServiceMaker serviceMaker) {
    return new ClaimsListInteractor(serviceMaker);
  }
}
