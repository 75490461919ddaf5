/*
 * Supplies the view model binding: get calls the module's providesViewModel, which builds a new
 * ClaimDetailInfoViewModel from the module's claim id, and null-checks the result.
 */
package ru.velvebex.mh.presentation.modules.claims.detailinfo.assembly;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.velvebex.mh.presentation.modules.claims.detailinfo.contract.ClaimDetailInfoVmContract;

public final class ClaimDetailInfoDaggerModule_ProvidesViewModelFactory implements Factory<ClaimDetailInfoVmContract.ViewModel> {
  private final ClaimDetailInfoDaggerModule module;

  private ClaimDetailInfoDaggerModule_ProvidesViewModelFactory(
      ClaimDetailInfoDaggerModule module) {
    this.module = module;
  }

  @Override
  public ClaimDetailInfoVmContract.ViewModel get() {
    // With no provider to consult, each call constructs a fresh view model, so any reuse must come
    // from scoping above this factory.
    return providesViewModel(module);
  }

  public static ClaimDetailInfoDaggerModule_ProvidesViewModelFactory create(
      ClaimDetailInfoDaggerModule module) {
    return new ClaimDetailInfoDaggerModule_ProvidesViewModelFactory(module);
  }

  public static ClaimDetailInfoVmContract.ViewModel providesViewModel(
      ClaimDetailInfoDaggerModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesViewModel());
  }
}
