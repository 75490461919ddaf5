/*
 * Dagger Factory that builds a PasswordInteractor from a ServiceMaker taken from its provider on
 * each get, so every get returns a new interactor.
 */
package ru.velvebex.mh.presentation.modules.settings.password.interactor;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.velvebex.mh.domain.services.ServiceMaker;

public final class PasswordInteractor_Factory implements Factory<PasswordInteractor> {
  private final Provider<ServiceMaker> serviceMakerProvider;

  private PasswordInteractor_Factory(Provider<ServiceMaker> serviceMakerProvider) {
    this.serviceMakerProvider = serviceMakerProvider;
  }

  @Override
  public PasswordInteractor get() {
    return newInstance(serviceMakerProvider.get());
  }

  public static PasswordInteractor_Factory create(Provider<ServiceMaker> serviceMakerProvider) {
    return new PasswordInteractor_Factory(serviceMakerProvider);
  }

  /**
   * Static path that skips the provider, for callers that already hold a ServiceMaker; get also
   * uses it.
   */
  public static PasswordInteractor newInstance(ServiceMaker serviceMaker) {
    return new PasswordInteractor(serviceMaker);
  }
}
