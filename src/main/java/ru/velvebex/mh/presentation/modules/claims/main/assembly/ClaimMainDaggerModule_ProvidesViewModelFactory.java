/*
 * Dagger factory for the claim view model. It has no provider dependencies, because the module
 * builds the view model itself from its stored Home.
 */
package ru.velvebex.mh.presentation.modules.claims.main.assembly;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.velvebex.mh.presentation.modules.claims.main.contract.ClaimMainVmContract;

public final class ClaimMainDaggerModule_ProvidesViewModelFactory implements Factory<ClaimMainVmContract.ViewModel> {
  private final ClaimMainDaggerModule module;

  private ClaimMainDaggerModule_ProvidesViewModelFactory(ClaimMainDaggerModule module) {
    this.module = module;
  }

  @Override
  public ClaimMainVmContract.ViewModel get() {
    // Each call runs providesViewModel again and creates a fresh ClaimMainViewModel; any
    // single-instance reuse must come from outside this factory.
    return providesViewModel(module);
  }

  public static ClaimMainDaggerModule_ProvidesViewModelFactory create(ClaimMainDaggerModule module) {
    return new ClaimMainDaggerModule_ProvidesViewModelFactory(module);
  }

  public static ClaimMainVmContract.ViewModel providesViewModel(ClaimMainDaggerModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesViewModel());
  }
}
