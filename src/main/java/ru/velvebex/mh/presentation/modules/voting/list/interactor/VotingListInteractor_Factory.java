/*
 * Builds VotingListInteractor instances for Dagger from two providers, one for the
 * ActionDispatcher and one for the ServiceMaker. create stores the providers, and get reads both
 * of them on each call and hands the values to newInstance, which calls the constructor directly.
 */
package ru.velvebex.mh.presentation.modules.voting.list.interactor;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.velvebex.mh.arch.dsp.dispatcher.ActionDispatcher;
import ru.velvebex.mh.domain.services.ServiceMaker;

public final class VotingListInteractor_Factory implements Factory<VotingListInteractor> {
  private final Provider<ActionDispatcher> dispatcherProvider;

  private final Provider<ServiceMaker> serviceMakerProvider;

  /**
   * Private, so instances come only from create.
   */
  private VotingListInteractor_Factory(Provider<ActionDispatcher> dispatcherProvider,
      Provider<ServiceMaker> serviceMakerProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.serviceMakerProvider = serviceMakerProvider;
  }

  @Override
  public VotingListInteractor get() {
    // Each call constructs a new interactor; whether its dependencies are shared between calls
    // depends on the providers.
    return newInstance(dispatcherProvider.get(), serviceMakerProvider.get());
  }

  public static VotingListInteractor_Factory create(
      Provider<ActionDispatcher> dispatcherProvider,
      Provider<ServiceMaker> serviceMakerProvider) {
    return new VotingListInteractor_Factory(dispatcherProvider, serviceMakerProvider);
  }

  public static VotingListInteractor newInstance(ActionDispatcher dispatcher,
      ServiceMaker serviceMaker) {
    return new VotingListInteractor(dispatcher, serviceMaker);
  }
}
