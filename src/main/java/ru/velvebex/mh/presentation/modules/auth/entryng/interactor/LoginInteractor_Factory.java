/*
 * Builds LoginInteractor instances for the Dagger graph from two providers, one for the action
 * dispatcher and one for the service maker. Each get() asks both providers for a value and hands
 * them to newInstance. Whether the interactor's dependencies are shared therefore depends on how
 * those providers are scoped.
 */
package ru.velvebex.mh.presentation.modules.auth.entryng.interactor;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.velvebex.mh.arch.dsp.dispatcher.ActionDispatcher;
import ru.velvebex.mh.domain.services.ServiceMaker;

public final class LoginInteractor_Factory implements Factory<LoginInteractor> {
  private final Provider<ActionDispatcher> dispatcherProvider;

  private final Provider<ServiceMaker> serviceMakerProvider;

  private LoginInteractor_Factory(Provider<ActionDispatcher> dispatcherProvider,
      Provider<ServiceMaker> serviceMakerProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.serviceMakerProvider = serviceMakerProvider;
  }

  @Override
  public LoginInteractor get() {
    // The dispatcher is requested before the service maker. Nothing is cached, so every call
    // constructs a new LoginInteractor.
    return newInstance(dispatcherProvider.get(), serviceMakerProvider.get());
  }

  public static LoginInteractor_Factory create(Provider<ActionDispatcher> dispatcherProvider,
      Provider<ServiceMaker> serviceMakerProvider) {
    return new LoginInteractor_Factory(dispatcherProvider, serviceMakerProvider);
  }

  public static LoginInteractor newInstance(ActionDispatcher dispatcher, ServiceMaker serviceMaker) {
    return new LoginInteractor(dispatcher, serviceMaker);
  }
}
