/*
 * Factory that supplies the Router interface by passing the SimilarClaimsRouter from
 * routerProvider through SimilarClaimsDaggerModule.provideRouter. Each get() asks the provider
 * again and stores no result, so this class keeps no single shared instance of its own. The static
 * create and provideRouter methods are the entry points used to wire it.
 */
package ru.velvebex.mh.presentation.modules.claims.similar.assembly;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.velvebex.mh.presentation.modules.claims.similar.contract.SimilarClaimsRouterContract;
import ru.velvebex.mh.presentation.modules.claims.similar.router.SimilarClaimsRouter;

public final class SimilarClaimsDaggerModule_ProvideRouterFactory implements Factory<SimilarClaimsRouterContract.Router> {
  private final SimilarClaimsDaggerModule module;

  private final Provider<SimilarClaimsRouter> routerProvider;

  private SimilarClaimsDaggerModule_ProvideRouterFactory(SimilarClaimsDaggerModule module, Provider<SimilarClaimsRouter> routerProvider) {
    this.module = module;
    this.routerProvider = routerProvider;
  }

  @Override
  public SimilarClaimsRouterContract.Router get() {
    // Two steps: fetch the concrete router, then let the module re-expose it as the contract type.
    return provideRouter(module, routerProvider.get());
  }

  public static SimilarClaimsDaggerModule_ProvideRouterFactory create(SimilarClaimsDaggerModule module, Provider<SimilarClaimsRouter> routerProvider) {
    return new SimilarClaimsDaggerModule_ProvideRouterFactory(module, routerProvider);
  }

  public static SimilarClaimsRouterContract.Router provideRouter(SimilarClaimsDaggerModule instance, SimilarClaimsRouter router) {
    // Fails with a NullPointerException if the module method ever returns null, so callers never
    // receive a null Router.
    return Preconditions.checkNotNullFromProvides(instance.provideRouter(router));
  }
}
