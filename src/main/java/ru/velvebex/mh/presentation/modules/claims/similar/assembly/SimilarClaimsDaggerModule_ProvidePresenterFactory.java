/*
 * Factory that supplies the Presenter interface by routing a SimilarClaimsPresenter from its
 * provider through SimilarClaimsDaggerModule.providePresenter. get() pulls a fresh value from the
 * provider on every call and caches nothing itself. The static providePresenter lets callers
 * invoke the module method without a factory instance.
 */
package ru.velvebex.mh.presentation.modules.claims.similar.assembly;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.velvebex.mh.presentation.modules.claims.similar.contract.SimilarClaimsVmContract;
import ru.velvebex.mh.presentation.modules.claims.similar.presenter.SimilarClaimsPresenter;

public final class SimilarClaimsDaggerModule_ProvidePresenterFactory implements Factory<SimilarClaimsVmContract.Presenter> {
  private final SimilarClaimsDaggerModule module;

  private final Provider<SimilarClaimsPresenter> presenterProvider;

  private SimilarClaimsDaggerModule_ProvidePresenterFactory(SimilarClaimsDaggerModule module, Provider<SimilarClaimsPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public SimilarClaimsVmContract.Presenter get() {
    // The provider is asked for the concrete presenter first, then the module method turns it into
    // the interface type.
    return providePresenter(module, presenterProvider.get());
  }

  public static SimilarClaimsDaggerModule_ProvidePresenterFactory create(SimilarClaimsDaggerModule module, Provider<SimilarClaimsPresenter> presenterProvider) {
    return new SimilarClaimsDaggerModule_ProvidePresenterFactory(module, presenterProvider);
  }

  public static SimilarClaimsVmContract.Presenter providePresenter(SimilarClaimsDaggerModule instance, SimilarClaimsPresenter presenter) {
    // A null returned from the @Provides method is turned into a NullPointerException here instead
    // of being handed on.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(presenter));
  }
}
