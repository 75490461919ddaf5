/*
 * Maps a VotingListModule to the VotingListModuleContract binding through
 * FeatureDeclaration.providesVotingListModule. create fixes the FeatureDeclaration instance and
 * the provider. Each get asks the provider for a module, calls the module method on it and throws
 * NullPointerException if that returns null, caching nothing between calls.
 */
package ru.velvebex.mh.presentation.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.velvebex.mh.presentation.modules.voting.list.VotingListModule;
import ru.velvebex.mh.presentation.modules.voting.list.VotingListModuleContract;

public final class FeatureDeclaration_ProvidesVotingListModuleFactory implements Factory<VotingListModuleContract> {
  private final FeatureDeclaration module;

  /**
   * Supplies the VotingListModule argument on every get call.
   */
  private final Provider<VotingListModule> catalogModuleProvider;

  private FeatureDeclaration_ProvidesVotingListModuleFactory(FeatureDeclaration module,
      Provider<VotingListModule> catalogModuleProvider) {
    this.module = module;
    this.catalogModuleProvider = catalogModuleProvider;
  }

  @Override
  public VotingListModuleContract get() {
    return providesVotingListModule(module, catalogModuleProvider.get());
  }

  public static FeatureDeclaration_ProvidesVotingListModuleFactory create(FeatureDeclaration module,
      Provider<VotingListModule> catalogModuleProvider) {
    return new FeatureDeclaration_ProvidesVotingListModuleFactory(module, catalogModuleProvider);
  }

  /**
   * Static form of the work get does, callable with a ready VotingListModule and no provider.
   */
  public static VotingListModuleContract providesVotingListModule(FeatureDeclaration instance,
      VotingListModule catalogModule) {
    return Preconditions.checkNotNullFromProvides(instance.providesVotingListModule(catalogModule));
  }
}
