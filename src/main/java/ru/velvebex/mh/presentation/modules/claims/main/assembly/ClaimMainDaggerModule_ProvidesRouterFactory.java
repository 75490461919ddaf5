/*
 * Dagger factory for the claim router contract. get() obtains a ClaimMainRouter from
 * routerProvider and returns it through the module's providesRouter, which hands it back
 * unchanged.
 */
package ru.velvebex.mh.presentation.modules.claims.main.assembly;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.velvebex.mh.presentation.modules.claims.main.contract.ClaimMainRouterContract;
import ru.velvebex.mh.presentation.modules.claims.main.router.ClaimMainRouter;

public final class ClaimMainDaggerModule_ProvidesRouterFactory implements Factory<ClaimMainRouterContract.Router> {
  private final ClaimMainDaggerModule module;
  private final Provider<ClaimMainRouter> routerProvider;

  private ClaimMainDaggerModule_ProvidesRouterFactory(ClaimMainDaggerModule module, Provider<ClaimMainRouter> routerProvider) {
    this.module = module;
    this.routerProvider = routerProvider;
  }

  @Override
  public ClaimMainRouterContract.Router get() {
    // Each get() call asks the provider again, so any reuse of one router comes from the provider,
    // not from this factory.
    return providesRouter(module, routerProvider.get());
  }

  public static ClaimMainDaggerModule_ProvidesRouterFactory create(ClaimMainDaggerModule module, Provider<ClaimMainRouter> routerProvider) {
    return new ClaimMainDaggerModule_ProvidesRouterFactory(module, routerProvider);
  }

  public static ClaimMainRouterContract.Router providesRouter(ClaimMainDaggerModule instance, ClaimMainRouter router) {
    // Static so the module method can be called without a factory instance; it throws if
    // providesRouter yields null.
    return Preconditions.checkNotNullFromProvides(instance.providesRouter(router));
  }
}
