/*
 * Builds SocialAuthInteractor instances for Dagger. create wraps a ServiceMaker provider, and each
 * get asks that provider for a ServiceMaker and passes it to newInstance, which calls the injected
 * constructor.
 */
package ru.velvebex.mh.presentation.modules.auth.social.interactor;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.velvebex.mh.domain.services.ServiceMaker;

public final class SocialAuthInteractor_Factory implements Factory<SocialAuthInteractor> {
  private final Provider<ServiceMaker> serviceMakerProvider;

  private SocialAuthInteractor_Factory(Provider<ServiceMaker> serviceMakerProvider) {
    this.serviceMakerProvider = serviceMakerProvider;
  }

  @Override
  public SocialAuthInteractor get() {
    // Each call makes a new interactor; whether they share one ServiceMaker depends on the
    // provider's scope.
    return newInstance(serviceMakerProvider.get());
  }

  public static SocialAuthInteractor_Factory create(Provider<ServiceMaker> serviceMakerProvider) {
    return new SocialAuthInteractor_Factory(serviceMakerProvider);
  }

  public static SocialAuthInteractor newInstance(ServiceMaker serviceMaker) {
    return new SocialAuthInteractor(serviceMaker);
  }
}
