/*
 * Builds ProfileCommonInteractor instances from a ServiceMaker provider for the injection graph.
 */
package ru.velvebex.mh.presentation.modules.settings.profile.interactor;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.velvebex.mh.domain.services.ServiceMaker;

public final class ProfileCommonInteractor_Factory implements Factory<ProfileCommonInteractor> {
  private final Provider<ServiceMaker> serviceMakerProvider;

  private ProfileCommonInteractor_Factory(Provider<ServiceMaker> serviceMakerProvider) {
    this.serviceMakerProvider = serviceMakerProvider;
  }

  @Override
  public ProfileCommonInteractor get() {
    // Asks the provider on every call, so each get returns a new interactor.
    return newInstance(serviceMakerProvider.get());
  }

  public static ProfileCommonInteractor_Factory create(Provider<ServiceMaker> serviceMakerProvider) {
    return new ProfileCommonInteractor_Factory(serviceMakerProvider);
  }

  /**
   * Lets callers build the interactor directly from a ServiceMaker, without a provider.
   */
  public static ProfileCommonInteractor newInstance(ServiceMaker serviceMaker) {
    return new ProfileCommonInteractor(serviceMaker);
  }
}
