/*
 * Builds a VotingDetailsInteractor for dependency injection from three providers. The constructor
 * is private, so callers get the factory through create. Each get() then asks every provider for a
 * fresh value and passes the three values to newInstance, which calls the interactor's constructor
 * directly.
 */
package ru.velvebex.mh.presentation.modules.voting.details.interactor;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.velvebex.mh.arch.dsp.dispatcher.ActionDispatcher;
import ru.velvebex.mh.domain.services.ServiceMaker;

public final class VotingDetailsInteractor_Factory implements Factory<VotingDetailsInteractor> {
  private final Provider<ActionDispatcher> dispatcherProvider;

  private final Provider<ServiceMaker> serviceMakerProvider;

  private final Provider<Long> votingIdProvider;

  private VotingDetailsInteractor_Factory(Provider<ActionDispatcher> dispatcherProvider,
      Provider<ServiceMaker> serviceMakerProvider, Provider<Long> votingIdProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.serviceMakerProvider = serviceMakerProvider;
    this.votingIdProvider = votingIdProvider;
  }

  @Override
  public VotingDetailsInteractor get() {
    // The voting id arrives as a Long and is unboxed into newInstance's long parameter, so a
    // provider that returns null makes this call throw NullPointerException.
    return newInstance(dispatcherProvider.get(),serviceMakerProvider.get(),votingIdProvider.get());
  }

  public static VotingDetailsInteractor_Factory create(
      Provider<ActionDispatcher> dispatcherProvider, Provider<ServiceMaker> serviceMakerProvider,
      Provider<Long> votingIdProvider) {
    return new VotingDetailsInteractor_Factory(dispatcherProvider, serviceMakerProvider, votingIdProvider);
  }

  public static VotingDetailsInteractor newInstance(ActionDispatcher dispatcher,
      ServiceMaker serviceMaker, long votingId) {
    return new VotingDetailsInteractor(dispatcher, serviceMaker, votingId);
  }
}
