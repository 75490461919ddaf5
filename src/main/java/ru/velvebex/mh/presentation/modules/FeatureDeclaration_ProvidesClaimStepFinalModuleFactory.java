/*
 * Supplies a ClaimStepFinalModuleInput on request: get() takes a ClaimStepFinalModule from the
 * stored provider and passes it, with the stored FeatureDeclaration, to the static helper, which
 * calls the module method and rejects null.
 */
package ru.velvebex.mh.presentation.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.velvebex.mh.presentation.modules.claims.stepfinal.ClaimStepFinalModule;
import ru.velvebex.mh.presentation.modules.claims.stepfinal.ClaimStepFinalModuleInput;

/**
 * Binds ClaimStepFinalModuleInput to FeatureDeclaration.providesClaimStepFinalModule applied to a ClaimStepFinalModule.
 */
public final class FeatureDeclaration_ProvidesClaimStepFinalModuleFactory implements Factory<ClaimStepFinalModuleInput> {
  private final FeatureDeclaration module;

  /**
   * Only read inside get(), so nothing is resolved when the factory is built with create().
   */
  private final Provider<ClaimStepFinalModule> claimStepFinalModuleProvider;

  private FeatureDeclaration_ProvidesClaimStepFinalModuleFactory(FeatureDeclaration module,
      Provider<ClaimStepFinalModule> claimStepFinalModuleProvider) {
    this.module = module;
    this.claimStepFinalModuleProvider = claimStepFinalModuleProvider;
  }

  @Override
  public ClaimStepFinalModuleInput get() {
    // Every call repeats the provider lookup and the module method call. Nothing is kept from
    // earlier calls.
    return providesClaimStepFinalModule(module, claimStepFinalModuleProvider.get());
  }

  public static FeatureDeclaration_ProvidesClaimStepFinalModuleFactory create(FeatureDeclaration module,
      Provider<ClaimStepFinalModule> claimStepFinalModuleProvider) {
    return new FeatureDeclaration_ProvidesClaimStepFinalModuleFactory(module, claimStepFinalModuleProvider);
  }

  /**
   * Public and static, so code already holding a ClaimStepFinalModule can apply the module method
   * without building a factory.
   */
  public static ClaimStepFinalModuleInput providesClaimStepFinalModule(FeatureDeclaration instance,
      ClaimStepFinalModule claimStepFinalModule) {
    // The module method must not return null. If it does, NullPointerException is thrown here.
    return Preconditions.checkNotNullFromProvides(instance.providesClaimStepFinalModule(claimStepFinalModule));
  }
}
