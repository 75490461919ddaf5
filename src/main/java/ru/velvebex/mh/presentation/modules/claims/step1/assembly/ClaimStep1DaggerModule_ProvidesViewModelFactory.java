/*
 * Factory for the step's ViewModel binding. Unlike the other three it has no provider input,
 * because the module builds ClaimStep1ViewModel itself from its stored Home.
 */
package ru.velvebex.mh.presentation.modules.claims.step1.assembly;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.velvebex.mh.presentation.modules.claims.step1.contract.ClaimStep1VmContract;

public final class ClaimStep1DaggerModule_ProvidesViewModelFactory implements Factory<ClaimStep1VmContract.ViewModel> {
  private final ClaimStep1DaggerModule module;

  private ClaimStep1DaggerModule_ProvidesViewModelFactory(ClaimStep1DaggerModule module) {
    this.module = module;
  }

  @Override
  public ClaimStep1VmContract.ViewModel get() {
    return providesViewModel(module);
  }

  public static ClaimStep1DaggerModule_ProvidesViewModelFactory create(
      ClaimStep1DaggerModule module) {
    return new ClaimStep1DaggerModule_ProvidesViewModelFactory(module);
  }

  public static ClaimStep1VmContract.ViewModel providesViewModel(ClaimStep1DaggerModule instance) {
    // Each call runs providesViewModel, so every call makes a new view model; a null result raises
    // a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesViewModel());
  }
}
