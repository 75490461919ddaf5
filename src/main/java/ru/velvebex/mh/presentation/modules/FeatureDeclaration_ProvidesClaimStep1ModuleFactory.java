/*
 * Supplies a ClaimStep1ModuleInput on request: get() pulls a ClaimStep1Module from the stored
 * provider and hands it, with the stored FeatureDeclaration, to the static helper, which calls the
 * module method and rejects a null result.
 */
package ru.velvebex.mh.presentation.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.velvebex.mh.presentation.modules.claims.step1.ClaimStep1Module;
import ru.velvebex.mh.presentation.modules.claims.step1.ClaimStep1ModuleInput;

/**
 * Binds ClaimStep1ModuleInput to FeatureDeclaration.providesClaimStep1Module applied to a ClaimStep1Module.
 */
public final class FeatureDeclaration_ProvidesClaimStep1ModuleFactory implements Factory<ClaimStep1ModuleInput> {
  private final FeatureDeclaration module;

  /**
   * Read only by get(), so the ClaimStep1Module is not resolved until a value is requested.
   */
  private final Provider<ClaimStep1Module> claimStep1ModuleProvider;

  private FeatureDeclaration_ProvidesClaimStep1ModuleFactory(FeatureDeclaration module,
      Provider<ClaimStep1Module> claimStep1ModuleProvider) {
    this.module = module;
    this.claimStep1ModuleProvider = claimStep1ModuleProvider;
  }

  @Override
  public ClaimStep1ModuleInput get() {
    // Each call repeats both steps, asking the provider again and calling the module method again.
    // No result is kept.
    return providesClaimStep1Module(module, claimStep1ModuleProvider.get());
  }

  /**
   * This is the sole way to build the factory, as the constructor is private.
   */
  public static FeatureDeclaration_ProvidesClaimStep1ModuleFactory create(FeatureDeclaration module,
      Provider<ClaimStep1Module> claimStep1ModuleProvider) {
    return new FeatureDeclaration_ProvidesClaimStep1ModuleFactory(module, claimStep1ModuleProvider);
  }

  public static ClaimStep1ModuleInput providesClaimStep1Module(FeatureDeclaration instance,
      ClaimStep1Module claimStep1Module) {
    // The module method must not return null. If it does, NullPointerException is thrown here.
    return Preconditions.checkNotNullFromProvides(instance.providesClaimStep1Module(claimStep1Module));
  }
}
