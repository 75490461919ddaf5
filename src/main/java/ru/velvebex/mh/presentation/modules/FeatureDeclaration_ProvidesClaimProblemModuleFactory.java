/*
 * Supplies a ClaimProblemModuleInput on request: get() obtains a ClaimProblemModule from the
 * stored provider and passes it, together with the stored FeatureDeclaration, to the static
 * helper, which runs the module method and rejects null.
 */
package ru.velvebex.mh.presentation.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.velvebex.mh.presentation.modules.claims.problem.ClaimProblemModule;
import ru.velvebex.mh.presentation.modules.claims.problem.ClaimProblemModuleInput;

/**
 * Binds ClaimProblemModuleInput to FeatureDeclaration.providesClaimProblemModule applied to a ClaimProblemModule.
 */
public final class FeatureDeclaration_ProvidesClaimProblemModuleFactory implements Factory<ClaimProblemModuleInput> {
  private final FeatureDeclaration module;

  /**
   * Only read in get(), so the argument is resolved lazily rather than when create() is called.
   */
  private final Provider<ClaimProblemModule> claimProblemModuleProvider;

  private FeatureDeclaration_ProvidesClaimProblemModuleFactory(FeatureDeclaration module,
      Provider<ClaimProblemModule> claimProblemModuleProvider) {
    this.module = module;
    this.claimProblemModuleProvider = claimProblemModuleProvider;
  }

  @Override
  public ClaimProblemModuleInput get() {
    // No caching: each call fetches a fresh argument from the provider and runs the module method
    // again.
    return providesClaimProblemModule(module, claimProblemModuleProvider.get());
  }

  public static FeatureDeclaration_ProvidesClaimProblemModuleFactory create(FeatureDeclaration module,
      Provider<ClaimProblemModule> claimProblemModuleProvider) {
    return new FeatureDeclaration_ProvidesClaimProblemModuleFactory(module, claimProblemModuleProvider);
  }

  /**
   * Public and static, so a caller already holding the argument can skip the provider.
   */
  public static ClaimProblemModuleInput providesClaimProblemModule(FeatureDeclaration instance,
      ClaimProblemModule claimProblemModule) {
    // The module method must not return null. If it does, NullPointerException is thrown here.
    return Preconditions.checkNotNullFromProvides(instance.providesClaimProblemModule(claimProblemModule));
  }
}
