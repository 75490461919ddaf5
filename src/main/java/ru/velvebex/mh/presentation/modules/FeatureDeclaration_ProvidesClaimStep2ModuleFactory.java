/*
 * Supplies a ClaimStep2ModuleInput on request: get() takes a ClaimStep2Module from the stored
 * provider and passes it, with the stored FeatureDeclaration, to the static helper, which calls
 * the module method and rejects null.
 */
package ru.velvebex.mh.presentation.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.velvebex.mh.presentation.modules.claims.step2.ClaimStep2Module;
import ru.velvebex.mh.presentation.modules.claims.step2.ClaimStep2ModuleInput;

/**
 * Binds ClaimStep2ModuleInput to FeatureDeclaration.providesClaimStep2Module applied to a ClaimStep2Module.
 */
public final class FeatureDeclaration_ProvidesClaimStep2ModuleFactory implements Factory<ClaimStep2ModuleInput> {
  private final FeatureDeclaration module;

  /**
   * Only consulted inside get(), so creating the factory resolves nothing.
   */
  private final Provider<ClaimStep2Module> claimStep2ModuleProvider;

  private FeatureDeclaration_ProvidesClaimStep2ModuleFactory(FeatureDeclaration module,
      Provider<ClaimStep2Module> claimStep2ModuleProvider) {
    this.module = module;
    this.claimStep2ModuleProvider = claimStep2ModuleProvider;
  }

  @Override
  public ClaimStep2ModuleInput get() {
    // Nothing is stored between calls: every get() asks the provider again and reruns the module
    // method.
    return providesClaimStep2Module(module, claimStep2ModuleProvider.get());
  }

  public static FeatureDeclaration_ProvidesClaimStep2ModuleFactory create(FeatureDeclaration module,
      Provider<ClaimStep2Module> claimStep2ModuleProvider) {
    return new FeatureDeclaration_ProvidesClaimStep2ModuleFactory(module, claimStep2ModuleProvider);
  }

  /**
   * Static and public, so a caller that already has a ClaimStep2Module can apply the module method
   * without a factory.
   */
  public static ClaimStep2ModuleInput providesClaimStep2Module(FeatureDeclaration instance,
      ClaimStep2Module claimStep2Module) {
    // The module method must not return null. If it does, NullPointerException is thrown here.
    return Preconditions.checkNotNullFromProvides(instance.providesClaimStep2Module(claimStep2Module));
  }
}
