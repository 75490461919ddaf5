/*
 * Factory for the claim-address view model; unlike the other bindings it takes no provider,
 * because the module builds the view model from the home it holds.
 */
package ru.velvebex.mh.presentation.modules.claims.address.assembly;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.velvebex.mh.presentation.modules.claims.address.contract.ClaimAddressVmContract;

public final class ClaimAddressDaggerModule_ProvidesViewModelFactory implements Factory<ClaimAddressVmContract.ViewModel> {
  private final ClaimAddressDaggerModule module;

  private ClaimAddressDaggerModule_ProvidesViewModelFactory(ClaimAddressDaggerModule module) {
    this.module = module;
  }

  @Override
  public ClaimAddressVmContract.ViewModel get() {
    // Each call invokes the module method, which constructs a new ClaimAddressViewModel; nothing
    // is cached here.
    return providesViewModel(module);
  }

  public static ClaimAddressDaggerModule_ProvidesViewModelFactory create(
      ClaimAddressDaggerModule module) {
    return new ClaimAddressDaggerModule_ProvidesViewModelFactory(module);
  }

  public static ClaimAddressVmContract.ViewModel providesViewModel(ClaimAddressDaggerModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesViewModel());
  }
}
