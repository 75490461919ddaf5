/*
 * Dagger factory that builds VotingListVm from a dispatcher, an interactor and a parent id through
 * the perm module's provideViewModel. Inside the perm component, this factory sits behind
 * DoubleCheck and gets the same DoubleCheck dispatcher that the interactor is built with, so the
 * view model and interactor share one dispatcher. The factory itself caches nothing, and each get
 * resolves all three providers again.
 */
package ru.velvebex.mh.presentation.modules.voting.list.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.velvebex.mh.arch.dsp.dispatcher.ActionDispatcher;
import ru.velvebex.mh.arch.dsp.interactor.MxtInteractor;
import ru.velvebex.mh.presentation.modules.voting.list.viewmodel.VotingListVm;

/**
 * A {@link dagger.internal.Factory Factory} for the unscoped {@link dagger.Provides @Provides} viewModel provided in {@link VotingListPermDiModule}.
 */
public final class VotingListPermDiModule_ProvideViewModelFactory implements Factory<VotingListVm> {
  private final VotingListPermDiModule module;

  private final Provider<ActionDispatcher> dispatcherProvider;

  private final Provider<MxtInteractor> interactorProvider;

  /**
   * In the perm component this provider comes from InstanceFactory.createNullable, so get can
   * yield null and the module must accept a null parent id.
   */
  private final Provider<Long> parentIdProvider;

  private VotingListPermDiModule_ProvideViewModelFactory(VotingListPermDiModule module,
      Provider<ActionDispatcher> dispatcherProvider, Provider<MxtInteractor> interactorProvider,
      Provider<Long> parentIdProvider) {
    this.module = module;
    this.dispatcherProvider = dispatcherProvider;
    this.interactorProvider = interactorProvider;
    this.parentIdProvider = parentIdProvider;
  }

  @Override
  public VotingListVm get() {
    // Arguments are resolved in order: dispatcher, interactor, then parent id. The interactor
    // provider itself reads the dispatcher provider.
    return provideViewModel(module, dispatcherProvider.get(), interactorProvider.get(), parentIdProvider.get());
  }

  public static VotingListPermDiModule_ProvideViewModelFactory create(
      VotingListPermDiModule module, Provider<ActionDispatcher> dispatcherProvider,
      Provider<MxtInteractor> interactorProvider, Provider<Long> parentIdProvider) {
    return new VotingListPermDiModule_ProvideViewModelFactory(module, dispatcherProvider, interactorProvider, parentIdProvider);
  }

  public static VotingListVm provideViewModel(VotingListPermDiModule instance,
      ActionDispatcher dispatcher, MxtInteractor interactor, Long parentId) {
    // Only the returned view model is null-checked here. A null parent id is passed in as given.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModel(dispatcher, interactor, parentId));
  }
}
