/*
 * Factory that supplies the similar-claims view model by calling
 * SimilarClaimsDaggerModule.provideViewModel. It needs no providers because that module method
 * takes no arguments. Each get() calls the module again.
 */
package ru.velvebex.mh.presentation.modules.claims.similar.assembly;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.velvebex.mh.presentation.modules.claims.similar.contract.SimilarClaimsVmContract;

public final class SimilarClaimsDaggerModule_ProvideViewModelFactory implements Factory<SimilarClaimsVmContract.ViewModel> {
  private final SimilarClaimsDaggerModule module;

  private SimilarClaimsDaggerModule_ProvideViewModelFactory(SimilarClaimsDaggerModule module) {
    this.module = module;
  }

  @Override
  public SimilarClaimsVmContract.ViewModel get() {
    return provideViewModel(module);
  }

  public static SimilarClaimsDaggerModule_ProvideViewModelFactory create(SimilarClaimsDaggerModule module) {
    return new SimilarClaimsDaggerModule_ProvideViewModelFactory(module);
  }

  public static SimilarClaimsVmContract.ViewModel provideViewModel(SimilarClaimsDaggerModule instance) {
    // A null view model from the module is rejected here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModel());
  }
}
