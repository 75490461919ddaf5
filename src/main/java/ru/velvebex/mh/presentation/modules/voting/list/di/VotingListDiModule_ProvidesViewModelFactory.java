/*
 * Dagger factory that gets the VotingListVm by passing a VotingListPermComponent to the module's
 * providesViewModel. Because it is unscoped, each get looks up the component provider again and
 * calls the module again. Any reuse of the view model depends on what the component and the module
 * do.
 */
package ru.velvebex.mh.presentation.modules.voting.list.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.velvebex.mh.presentation.modules.voting.list.viewmodel.VotingListVm;

/**
 * A {@link dagger.internal.Factory Factory} for the unscoped {@link dagger.Provides @Provides} viewModel provided in {@link VotingListDiModule}.
 */
public final class VotingListDiModule_ProvidesViewModelFactory implements Factory<VotingListVm> {
  private final VotingListDiModule module;

  private final Provider<VotingListPermComponent> votingListPermComponentProvider;

  private VotingListDiModule_ProvidesViewModelFactory(VotingListDiModule module,
      Provider<VotingListPermComponent> votingListPermComponentProvider) {
    this.module = module;
    this.votingListPermComponentProvider = votingListPermComponentProvider;
  }

  @Override
  public VotingListVm get() {
    // The component is resolved lazily on each call, so its provider is not touched until a view
    // model is actually requested.
    return providesViewModel(module, votingListPermComponentProvider.get());
  }

  public static VotingListDiModule_ProvidesViewModelFactory create(VotingListDiModule module,
      Provider<VotingListPermComponent> votingListPermComponentProvider) {
    return new VotingListDiModule_ProvidesViewModelFactory(module, votingListPermComponentProvider);
  }

  /**
   * Static entry point that takes the component directly, for callers that skip the provider.
   */
  public static VotingListVm providesViewModel(VotingListDiModule instance,
      VotingListPermComponent votingListPermComponent) {
    // A null view model from the module leads to a NullPointerException rather than being
    // returned.
    return Preconditions.checkNotNullFromProvides(instance.providesViewModel(votingListPermComponent));
  }
}
