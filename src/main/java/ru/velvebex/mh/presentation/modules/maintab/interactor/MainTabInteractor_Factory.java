/*
 * Builds a MainTabInteractor for Dagger. get pulls an ActionDispatcher and a ServiceMaker from the
 * two stored providers and passes them to newInstance, which calls the constructor. create only
 * wraps the providers, so nothing is resolved until get runs.
 */
package ru.velvebex.mh.presentation.modules.maintab.interactor;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.velvebex.mh.arch.dsp.dispatcher.ActionDispatcher;
import ru.velvebex.mh.domain.services.ServiceMaker;

public final class MainTabInteractor_Factory implements Factory<MainTabInteractor> {
  private final Provider<ActionDispatcher> dispatcherProvider;

  private final Provider<ServiceMaker> serviceMakerProvider;

  private MainTabInteractor_Factory(Provider<ActionDispatcher> dispatcherProvider,
      Provider<ServiceMaker> serviceMakerProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.serviceMakerProvider = serviceMakerProvider;
  }

  @Override
  public MainTabInteractor get() {
    // The providers are read on every get, not in the constructor, so each call asks them again
    // for both dependencies.
    return newInstance(dispatcherProvider.get(), serviceMakerProvider.get());
  }

  public static MainTabInteractor_Factory create(Provider<ActionDispatcher> dispatcherProvider,
      Provider<ServiceMaker> serviceMakerProvider) {
    return new MainTabInteractor_Factory(dispatcherProvider, serviceMakerProvider);
  }

  public static MainTabInteractor newInstance(ActionDispatcher dispatcher,
      ServiceMaker serviceMaker) {
    return new MainTabInteractor(dispatcher, serviceMaker);
  }
}
