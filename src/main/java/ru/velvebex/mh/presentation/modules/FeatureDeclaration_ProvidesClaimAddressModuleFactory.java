/*
 * Supplies a ClaimAddressModuleInput on request: get() pulls a ClaimAddressModule from the stored
 * provider and passes it, with the stored FeatureDeclaration, to the static helper, which calls
 * the module method and rejects a null result.
 */
package ru.velvebex.mh.presentation.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.velvebex.mh.presentation.modules.claims.address.ClaimAddressModule;
import ru.velvebex.mh.presentation.modules.claims.address.ClaimAddressModuleInput;

/**
 * Binds ClaimAddressModuleInput to FeatureDeclaration.providesClaimAddressModule applied to a ClaimAddressModule.
 */
public final class FeatureDeclaration_ProvidesClaimAddressModuleFactory implements Factory<ClaimAddressModuleInput> {
  private final FeatureDeclaration module;

  /**
   * Read only inside get(), not by create() or the constructor, so the argument is not resolved
   * until a value is asked for.
   */
  private final Provider<ClaimAddressModule> claimAddressModuleProvider;

  private FeatureDeclaration_ProvidesClaimAddressModuleFactory(FeatureDeclaration module,
      Provider<ClaimAddressModule> claimAddressModuleProvider) {
    this.module = module;
    this.claimAddressModuleProvider = claimAddressModuleProvider;
  }

  @Override
  public ClaimAddressModuleInput get() {
    // Nothing is cached here: each call asks the provider again and calls the module method again.
    return providesClaimAddressModule(module, claimAddressModuleProvider.get());
  }

  /**
   * This is the only way to build the factory, since the constructor is private.
   */
  public static FeatureDeclaration_ProvidesClaimAddressModuleFactory create(FeatureDeclaration module,
      Provider<ClaimAddressModule> claimAddressModuleProvider) {
    return new FeatureDeclaration_ProvidesClaimAddressModuleFactory(module, claimAddressModuleProvider);
  }

  public static ClaimAddressModuleInput providesClaimAddressModule(FeatureDeclaration instance,
      ClaimAddressModule claimAddressModule) {
    // The module method must not return null. If it does, NullPointerException is thrown here.
    return Preconditions.checkNotNullFromProvides(instance.providesClaimAddressModule(claimAddressModule));
  }
}
