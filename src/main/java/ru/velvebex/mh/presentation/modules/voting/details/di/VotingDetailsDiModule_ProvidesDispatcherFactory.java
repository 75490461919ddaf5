/*
 * Supplies an ActionDispatcher by asking VotingDetailsDiModule.providesDispatcher to extract it
 * from a VotingDetailsPermComponent. Each get() fetches the component from its provider and then
 * calls the module, so whether the dispatcher is shared depends on how that provider is scoped.
 */
package ru.velvebex.mh.presentation.modules.voting.details.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.velvebex.mh.arch.dsp.dispatcher.ActionDispatcher;

public final class VotingDetailsDiModule_ProvidesDispatcherFactory implements Factory<ActionDispatcher> {
  private final VotingDetailsDiModule module;

  private final Provider<VotingDetailsPermComponent> votingListPermComponentProvider;

  private VotingDetailsDiModule_ProvidesDispatcherFactory(VotingDetailsDiModule module,
      Provider<VotingDetailsPermComponent> votingListPermComponentProvider) {
    this.module = module;
    this.votingListPermComponentProvider = votingListPermComponentProvider;
  }

  @Override
  public ActionDispatcher get() {
    return providesDispatcher(module, votingListPermComponentProvider.get());
  }

  public static VotingDetailsDiModule_ProvidesDispatcherFactory create(VotingDetailsDiModule module,
      Provider<VotingDetailsPermComponent> votingListPermComponentProvider) {
    return new VotingDetailsDiModule_ProvidesDispatcherFactory(module, votingListPermComponentProvider);
  }

  public static ActionDispatcher providesDispatcher(VotingDetailsDiModule instance,
      VotingDetailsPermComponent votingListPermComponent) {
    // Throws NullPointerException if the module method returns null, so a missing dispatcher fails
    // at injection rather than at first use.
    return Preconditions.checkNotNullFromProvides(instance.providesDispatcher(votingListPermComponent));
  }
}
