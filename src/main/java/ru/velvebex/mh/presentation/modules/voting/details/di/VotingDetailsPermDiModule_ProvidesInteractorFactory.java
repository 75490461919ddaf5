/*
 * Creates the MxtInteractor for one voting from the shared ActionDispatcher, the ServiceMaker and
 * the voting id via VotingDetailsPermDiModule.providesInteractor. The component passes the cached
 * dispatcher provider and two fixed-value providers, and it wraps this factory in a DoubleCheck,
 * so the interactor is built once per component.
 */
package ru.velvebex.mh.presentation.modules.voting.details.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.velvebex.mh.arch.dsp.dispatcher.ActionDispatcher;
import ru.velvebex.mh.arch.dsp.interactor.MxtInteractor;
import ru.velvebex.mh.domain.services.ServiceMaker;

public final class VotingDetailsPermDiModule_ProvidesInteractorFactory implements Factory<MxtInteractor> {
  private final VotingDetailsPermDiModule module;

  private final Provider<ActionDispatcher> dispatcherProvider;

  private final Provider<ServiceMaker> serviceMakerProvider;

  /**
   * Boxed id; the component supplies the value that was passed to its factory's create().
   */
  private final Provider<Long> votingIdProvider;

  private VotingDetailsPermDiModule_ProvidesInteractorFactory(VotingDetailsPermDiModule module,
      Provider<ActionDispatcher> dispatcherProvider,
      Provider<ServiceMaker> serviceMakerProvider, Provider<Long> votingIdProvider) {
    this.module = module;
    this.dispatcherProvider = dispatcherProvider;
    this.serviceMakerProvider = serviceMakerProvider;
    this.votingIdProvider = votingIdProvider;
  }

  @Override
  public MxtInteractor get() {
    // votingIdProvider.get() yields a Long that is unboxed for providesInteractor, so a null Long
    // would throw NullPointerException on unboxing.
    return providesInteractor(module, dispatcherProvider.get(), serviceMakerProvider.get(), votingIdProvider.get());
  }

  public static VotingDetailsPermDiModule_ProvidesInteractorFactory create(
      VotingDetailsPermDiModule module, Provider<ActionDispatcher> dispatcherProvider,
      Provider<ServiceMaker> serviceMakerProvider, Provider<Long> votingIdProvider) {
    return new VotingDetailsPermDiModule_ProvidesInteractorFactory(module, dispatcherProvider, serviceMakerProvider, votingIdProvider);
  }

  public static MxtInteractor providesInteractor(VotingDetailsPermDiModule instance,
      ActionDispatcher dispatcher, ServiceMaker serviceMaker, long votingId) {
    // Rejects a null interactor from the module with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesInteractor(dispatcher, serviceMaker, votingId));
  }
}
