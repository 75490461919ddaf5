/*
 * Supplies a ClaimStep3ModuleInput on request: get() pulls a ClaimStep3Module from the stored
 * provider and hands it, with the stored FeatureDeclaration, to the static helper, which invokes
 * the module method and rejects null.
 */
package ru.velvebex.mh.presentation.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.velvebex.mh.presentation.modules.claims.step3.ClaimStep3Module;
import ru.velvebex.mh.presentation.modules.claims.step3.ClaimStep3ModuleInput;

/**
 * Binds ClaimStep3ModuleInput to FeatureDeclaration.providesClaimStep3Module applied to a ClaimStep3Module.
 */
public final class FeatureDeclaration_ProvidesClaimStep3ModuleFactory implements Factory<ClaimStep3ModuleInput> {
  private final FeatureDeclaration module;

  /**
   * Read only when get() runs, so the dependency is resolved lazily, not at creation.
   */
  private final Provider<ClaimStep3Module> claimStep3ModuleProvider;

  private FeatureDeclaration_ProvidesClaimStep3ModuleFactory(FeatureDeclaration module,
      Provider<ClaimStep3Module> claimStep3ModuleProvider) {
    this.module = module;
    this.claimStep3ModuleProvider = claimStep3ModuleProvider;
  }

  @Override
  public ClaimStep3ModuleInput get() {
    // No result is cached. Each call fetches the argument again and calls the module method again.
    return providesClaimStep3Module(module, claimStep3ModuleProvider.get());
  }

  /**
   * The private constructor leaves this as the only way to make a factory.
   */
  public static FeatureDeclaration_ProvidesClaimStep3ModuleFactory create(FeatureDeclaration module,
      Provider<ClaimStep3Module> claimStep3ModuleProvider) {
    return new FeatureDeclaration_ProvidesClaimStep3ModuleFactory(module, claimStep3ModuleProvider);
  }

  public static ClaimStep3ModuleInput providesClaimStep3Module(FeatureDeclaration instance,
      ClaimStep3Module claimStep3Module) {
    // The module method must not return null. If it does, NullPointerException is thrown here.
    return Preconditions.checkNotNullFromProvides(instance.providesClaimStep3Module(claimStep3Module));
  }
}
