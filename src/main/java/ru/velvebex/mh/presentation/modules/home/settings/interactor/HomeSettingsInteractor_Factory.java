/*
 * Builds HomeSettingsInteractor for Dagger. Each get() asks the provider for a ServiceMaker and
 * passes it to the @Inject constructor, so every call returns a new interactor; whether the
 * ServiceMaker is shared depends on that provider.
 */
package ru.velvebex.mh.presentation.modules.home.settings.interactor;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.velvebex.mh.domain.services.ServiceMaker;

public final class HomeSettingsInteractor_Factory implements Factory<HomeSettingsInteractor> {
  private final Provider<ServiceMaker> serviceMakerProvider;

  private HomeSettingsInteractor_Factory(Provider<ServiceMaker> serviceMakerProvider) {
    this.serviceMakerProvider = serviceMakerProvider;
  }

  @Override
  public HomeSettingsInteractor get() {
    return newInstance(serviceMakerProvider.get());
  }

  public static HomeSettingsInteractor_Factory create(Provider<ServiceMaker> serviceMakerProvider) {
    return new HomeSettingsInteractor_Factory(serviceMakerProvider);
  }

  public static HomeSettingsInteractor newInstance(ServiceMaker serviceMaker) {
    return new HomeSettingsInteractor(serviceMaker);
  }
}
