/*
 * Builds ActivityInteractor for Dagger. Each get() takes a ServiceMaker from its provider and
 * passes it to the @Inject constructor through newInstance, so every call yields a new interactor.
 */
package ru.velvebex.mh.presentation.modules.home.settings.interactor;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.velvebex.mh.domain.services.ServiceMaker;

public final class ActivityInteractor_Factory implements Factory<ActivityInteractor> {
  private final Provider<ServiceMaker> serviceMakerProvider;

  private ActivityInteractor_Factory(Provider<ServiceMaker> serviceMakerProvider) {
    this.serviceMakerProvider = serviceMakerProvider;
  }

  @Override
  public ActivityInteractor get() {
    return newInstance(serviceMakerProvider.get());
  }

  public static ActivityInteractor_Factory create(Provider<ServiceMaker> serviceMakerProvider) {
    return new ActivityInteractor_Factory(serviceMakerProvider);
  }

  public static ActivityInteractor newInstance(ServiceMaker serviceMaker) {
    return new ActivityInteractor(serviceMaker);
  }
}
