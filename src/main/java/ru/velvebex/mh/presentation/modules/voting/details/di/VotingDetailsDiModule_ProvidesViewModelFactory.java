/*
 * Supplies the VotingDetailsVm by asking VotingDetailsDiModule.providesViewModel to obtain it from
 * a VotingDetailsPermComponent, mirroring the dispatcher factory. Each get() first fetches the
 * component from its provider and then calls the module; nothing is cached here.
 */
package ru.velvebex.mh.presentation.modules.voting.details.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.velvebex.mh.presentation.modules.voting.details.viewmodel.VotingDetailsVm;

public final class VotingDetailsDiModule_ProvidesViewModelFactory implements Factory<VotingDetailsVm> {
  private final VotingDetailsDiModule module;

  private final Provider<VotingDetailsPermComponent> votingListPermComponentProvider;

  private VotingDetailsDiModule_ProvidesViewModelFactory(VotingDetailsDiModule module,
      Provider<VotingDetailsPermComponent> votingListPermComponentProvider) {
    this.module = module;
    this.votingListPermComponentProvider = votingListPermComponentProvider;
  }

  @Override
  public VotingDetailsVm get() {
    return providesViewModel(module, votingListPermComponentProvider.get());
  }

  public static VotingDetailsDiModule_ProvidesViewModelFactory create(VotingDetailsDiModule module,
      Provider<VotingDetailsPermComponent> votingListPermComponentProvider) {
    return new VotingDetailsDiModule_ProvidesViewModelFactory(module, votingListPermComponentProvider);
  }

  public static VotingDetailsVm providesViewModel(VotingDetailsDiModule instance,
      VotingDetailsPermComponent votingListPermComponent) {
    // A null view model from the module triggers a NullPointerException, keeping nulls out of the
    // injection graph.
    return Preconditions.checkNotNullFromProvides(instance.providesViewModel(votingListPermComponent));
  }
}
