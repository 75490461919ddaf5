/*
 * Builds TopicsSettingsInteractor instances from a ServiceMaker provider for the injection graph.
 */
package ru.velvebex.mh.presentation.modules.settings.topics.interactor;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.velvebex.mh.domain.services.ServiceMaker;

public final class TopicsSettingsInteractor_Factory implements Factory<TopicsSettingsInteractor> {
  private final Provider<ServiceMaker> serviceMakerProvider;

  private TopicsSettingsInteractor_Factory(Provider<ServiceMaker> serviceMakerProvider) {
    this.serviceMakerProvider = serviceMakerProvider;
  }

  @Override
  public TopicsSettingsInteractor get() {
    // The provider is read on each call, and each call constructs a new interactor.
    return newInstance(serviceMakerProvider.get());
  }

  /**
   * Only stores the provider; with the constructor private, this is the way to get a factory.
   */
  public static TopicsSettingsInteractor_Factory create(Provider<ServiceMaker> serviceMakerProvider) {
    return new TopicsSettingsInteractor_Factory(serviceMakerProvider);
  }

  public static TopicsSettingsInteractor newInstance(ServiceMaker serviceMaker) {
    return new TopicsSettingsInteractor(serviceMaker);
  }
}
