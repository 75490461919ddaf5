/*
 * Builds the VotingDetailsVm from an ActionDispatcher and an MxtInteractor through
 * VotingDetailsPermDiModule.provideViewModel. In the per-voting component this factory is wrapped
 * in a DoubleCheck and receives the same cached dispatcher provider as the interactor, so the view
 * model and the interactor see one dispatcher.
 */
package ru.velvebex.mh.presentation.modules.voting.details.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.velvebex.mh.arch.dsp.dispatcher.ActionDispatcher;
import ru.velvebex.mh.arch.dsp.interactor.MxtInteractor;
import ru.velvebex.mh.presentation.modules.voting.details.viewmodel.VotingDetailsVm;

public final class VotingDetailsPermDiModule_ProvideViewModelFactory implements Factory<VotingDetailsVm> {
  private final VotingDetailsPermDiModule module;

  private final Provider<ActionDispatcher> dispatcherProvider;

  private final Provider<MxtInteractor> interactorProvider;

  private VotingDetailsPermDiModule_ProvideViewModelFactory(VotingDetailsPermDiModule module,
      Provider<ActionDispatcher> dispatcherProvider, Provider<MxtInteractor> interactorProvider) {
    this.module = module;
    this.dispatcherProvider = dispatcherProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public VotingDetailsVm get() {
    // The dispatcher is resolved before the interactor; with the component's cached providers, the
    // interactor's own get() then reuses that same dispatcher.
    return provideViewModel(module, dispatcherProvider.get(), interactorProvider.get());
  }

  public static VotingDetailsPermDiModule_ProvideViewModelFactory create(
      VotingDetailsPermDiModule module, Provider<ActionDispatcher> dispatcherProvider,
      Provider<MxtInteractor> interactorProvider) {
    return new VotingDetailsPermDiModule_ProvideViewModelFactory(module, dispatcherProvider, interactorProvider);
  }

  public static VotingDetailsVm provideViewModel(VotingDetailsPermDiModule instance,
      ActionDispatcher dispatcher, MxtInteractor interactor) {
    // Null from provideViewModel raises a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModel(dispatcher, interactor));
  }
}
