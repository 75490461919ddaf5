/*
 * Builds NewPasswordInteractor objects for dependency injection. create keeps the ServiceMaker
 * provider, and each get call takes a ServiceMaker from it and passes it to newInstance, which
 * calls the constructor.
 */
package ru.velvebex.mh.presentation.modules.auth.restore.password.interactor;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.velvebex.mh.domain.services.ServiceMaker;

public final class NewPasswordInteractor_Factory implements Factory<NewPasswordInteractor> {
  private final Provider<ServiceMaker> serviceMakerProvider;

  private NewPasswordInteractor_Factory(Provider<ServiceMaker> serviceMakerProvider) {
    this.serviceMakerProvider = serviceMakerProvider;
  }

  @Override
  public NewPasswordInteractor get() {
    // A new interactor is made on every call; nothing is cached here.
    return newInstance(serviceMakerProvider.get());
  }

  public static NewPasswordInteractor_Factory create(Provider<ServiceMaker> serviceMakerProvider) {
    return new NewPasswordInteractor_Factory(serviceMakerProvider);
  }

  public static NewPasswordInteractor newInstance(ServiceMaker serviceMaker) {
    return new NewPasswordInteractor(serviceMaker);
  }
}
