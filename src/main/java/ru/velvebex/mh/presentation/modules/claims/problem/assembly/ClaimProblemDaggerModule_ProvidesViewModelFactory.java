/*
 * Dagger Factory for the ViewModel binding; it holds only the module, because providesViewModel
 * needs nothing beyond the module's stored ClaimSelector.
 */
package ru.velvebex.mh.presentation.modules.claims.problem.assembly;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.velvebex.mh.presentation.modules.claims.problem.contract.ClaimProblemVmContract;

public final class ClaimProblemDaggerModule_ProvidesViewModelFactory implements Factory<ClaimProblemVmContract.ViewModel> {
  private final ClaimProblemDaggerModule module;

  private ClaimProblemDaggerModule_ProvidesViewModelFactory(ClaimProblemDaggerModule module) {
    this.module = module;
  }

  @Override
  public ClaimProblemVmContract.ViewModel get() {
    return providesViewModel(module);
  }

  public static ClaimProblemDaggerModule_ProvidesViewModelFactory create(
      ClaimProblemDaggerModule module) {
    return new ClaimProblemDaggerModule_ProvidesViewModelFactory(module);
  }

  /**
   * Each call reaches the module method, which builds a new ClaimProblemViewModel, and
   * checkNotNullFromProvides rejects a null; the factory itself caches nothing.
   */
  public static ClaimProblemVmContract.ViewModel providesViewModel(
      ClaimProblemDaggerModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesViewModel());
  }
}
