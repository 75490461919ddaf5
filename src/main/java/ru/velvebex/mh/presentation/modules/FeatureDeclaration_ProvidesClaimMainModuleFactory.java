/*
 * Supplies a ClaimMainModuleInput on request: get() draws a ClaimMainModule from the stored
 * provider and passes it, with the stored FeatureDeclaration, to the static helper, which calls
 * the module method and rejects null.
 */
package ru.velvebex.mh.presentation.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.velvebex.mh.presentation.modules.claims.main.ClaimMainModule;
import ru.velvebex.mh.presentation.modules.claims.main.ClaimMainModuleInput;

/**
 * Binds ClaimMainModuleInput to FeatureDeclaration.providesClaimMainModule applied to a ClaimMainModule.
 */
public final class FeatureDeclaration_ProvidesClaimMainModuleFactory implements Factory<ClaimMainModuleInput> {
  private final FeatureDeclaration module;

  /**
   * Consulted only inside get(), so nothing is resolved when the factory is created.
   */
  private final Provider<ClaimMainModule> claimMainModuleProvider;

  private FeatureDeclaration_ProvidesClaimMainModuleFactory(FeatureDeclaration module,
      Provider<ClaimMainModule> claimMainModuleProvider) {
    this.module = module;
    this.claimMainModuleProvider = claimMainModuleProvider;
  }

  @Override
  public ClaimMainModuleInput get() {
    // Nothing is cached: each call asks the provider again and invokes the module method again.
    return providesClaimMainModule(module, claimMainModuleProvider.get());
  }

  /**
   * The constructor is private, so this is the only way to obtain a factory.
   */
  public static FeatureDeclaration_ProvidesClaimMainModuleFactory create(FeatureDeclaration module,
      Provider<ClaimMainModule> claimMainModuleProvider) {
    return new FeatureDeclaration_ProvidesClaimMainModuleFactory(module, claimMainModuleProvider);
  }

  public static ClaimMainModuleInput providesClaimMainModule(FeatureDeclaration instance,
      ClaimMainModule claimMainModule) {
    // The module method must not return null. If it does, NullPointerException is thrown here.
    return Preconditions.checkNotNullFromProvides(instance.providesClaimMainModule(claimMainModule));
  }
}
