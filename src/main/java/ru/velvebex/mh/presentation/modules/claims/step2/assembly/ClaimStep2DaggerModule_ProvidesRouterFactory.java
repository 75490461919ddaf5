/*
 * Resolves the router binding by taking a concrete router from its provider and returning the
 * module's result, which must be non-null.
 */
package ru.velvebex.mh.presentation.modules.claims.step2.assembly;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.velvebex.mh.presentation.modules.claims.step2.contract.ClaimStep2RouterContract;
import ru.velvebex.mh.presentation.modules.claims.step2.router.ClaimStep2Router;

public final class ClaimStep2DaggerModule_ProvidesRouterFactory implements Factory<ClaimStep2RouterContract.Router> {
  private final ClaimStep2DaggerModule module;

  /**
   * Queried on every get; the factory holds no router instance.
   */
  private final Provider<ClaimStep2Router> routerProvider;

  private ClaimStep2DaggerModule_ProvidesRouterFactory(ClaimStep2DaggerModule module,
      Provider<ClaimStep2Router> routerProvider) {
    this.module = module;
    this.routerProvider = routerProvider;
  }

  @Override
  public ClaimStep2RouterContract.Router get() {
    // The order is fixed: first obtain the router, then pass it through providesRouter, so the
    // null check always applies.
    return providesRouter(module, routerProvider.get());
  }

  public static ClaimStep2DaggerModule_ProvidesRouterFactory create(ClaimStep2DaggerModule module,
      Provider<ClaimStep2Router> routerProvider) {
    return new ClaimStep2DaggerModule_ProvidesRouterFactory(module, routerProvider);
  }

  /**
   * Static path shared by get and direct callers. A null from the module method raises
   * NullPointerException here.
   */
  public static ClaimStep2RouterContract.Router providesRouter(ClaimStep2DaggerModule instance,
      ClaimStep2Router router) {
    return Preconditions.checkNotNullFromProvides(instance.providesRouter(router));
  }
}
