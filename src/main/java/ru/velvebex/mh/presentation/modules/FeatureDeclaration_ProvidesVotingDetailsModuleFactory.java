/*
 * Provides the VotingDetailsModuleContract binding: get obtains a VotingDetailsModule from its
 * provider and returns the result of FeatureDeclaration.providesVotingDetailsModule on it.
 * Construction goes through create only. The factory keeps no produced value, so each get repeats
 * both calls, and a null from the module method is rejected with NullPointerException.
 */
package ru.velvebex.mh.presentation.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.velvebex.mh.presentation.modules.voting.details.VotingDetailsModule;
import ru.velvebex.mh.presentation.modules.voting.details.VotingDetailsModuleContract;

public final class FeatureDeclaration_ProvidesVotingDetailsModuleFactory implements Factory<VotingDetailsModuleContract> {
  private final FeatureDeclaration module;

  /**
   * The scoping of this provider, not of the factory, decides whether results share one
   * VotingDetailsModule.
   */
  private final Provider<VotingDetailsModule> votingDetailsModuleProvider;

  private FeatureDeclaration_ProvidesVotingDetailsModuleFactory(FeatureDeclaration module,
      Provider<VotingDetailsModule> votingDetailsModuleProvider) {
    this.module = module;
    this.votingDetailsModuleProvider = votingDetailsModuleProvider;
  }

  @Override
  public VotingDetailsModuleContract get() {
    return providesVotingDetailsModule(module, votingDetailsModuleProvider.get());
  }

  public static FeatureDeclaration_ProvidesVotingDetailsModuleFactory create(FeatureDeclaration module,
      Provider<VotingDetailsModule> votingDetailsModuleProvider) {
    return new FeatureDeclaration_ProvidesVotingDetailsModuleFactory(module, votingDetailsModuleProvider);
  }

  public static VotingDetailsModuleContract providesVotingDetailsModule(FeatureDeclaration instance,
      VotingDetailsModule votingDetailsModule) {
    // The null check applies to the module method's return value, not to the argument passed in.
    return Preconditions.checkNotNullFromProvides(instance.providesVotingDetailsModule(votingDetailsModule));
  }
}
