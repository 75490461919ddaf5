/*
 * Builds NoticesSettingsInteractor for injection by pulling a ServiceMaker from the held provider
 * and passing it to the constructor; create() wraps a provider into a factory, and the static
 * newInstance lets a caller construct the interactor from a ServiceMaker it already has.
 */
package ru.velvebex.mh.presentation.modules.settings.notices.interactor;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.velvebex.mh.domain.services.ServiceMaker;

public final class NoticesSettingsInteractor_Factory implements Factory<NoticesSettingsInteractor> {
  private final Provider<ServiceMaker> serviceMakerProvider;

  private NoticesSettingsInteractor_Factory(Provider<ServiceMaker> serviceMakerProvider) {
    this.serviceMakerProvider = serviceMakerProvider;
  }

  @Override
  public NoticesSettingsInteractor get() {
    // The provider is asked on every get(), and each call constructs a new interactor.
    return newInstance(serviceMakerProvider.get());
  }

  public static NoticesSettingsInteractor_Factory create(Provider<ServiceMaker> serviceMakerProvider) {
    return new NoticesSettingsInteractor_Factory(serviceMakerProvider);
  }

  public static NoticesSettingsInteractor newInstance(ServiceMaker serviceMaker) {
    return new NoticesSettingsInteractor(serviceMaker);
  }
}
