/*
 * Factory for the step's Router binding: get() asks routerProvider for a ClaimStep1Router, hands
 * it to the module's providesRouter and returns the result, typed as the Router contract.
 */
package ru.velvebex.mh.presentation.modules.claims.step1.assembly;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.velvebex.mh.presentation.modules.claims.step1.contract.ClaimStep1RouterContract;
import ru.velvebex.mh.presentation.modules.claims.step1.router.ClaimStep1Router;

public final class ClaimStep1DaggerModule_ProvidesRouterFactory implements Factory<ClaimStep1RouterContract.Router> {
  private final ClaimStep1DaggerModule module;

  /**
   * Supplies the concrete router and is asked again on every get() call.
   */
  private final Provider<ClaimStep1Router> routerProvider;

  private ClaimStep1DaggerModule_ProvidesRouterFactory(ClaimStep1DaggerModule module,
      Provider<ClaimStep1Router> routerProvider) {
    this.module = module;
    this.routerProvider = routerProvider;
  }

  @Override
  public ClaimStep1RouterContract.Router get() {
    return providesRouter(module, routerProvider.get());
  }

  /**
   * Static entry point, needed because the constructor is private.
   */
  public static ClaimStep1DaggerModule_ProvidesRouterFactory create(ClaimStep1DaggerModule module,
      Provider<ClaimStep1Router> routerProvider) {
    return new ClaimStep1DaggerModule_ProvidesRouterFactory(module, routerProvider);
  }

  public static ClaimStep1RouterContract.Router providesRouter(ClaimStep1DaggerModule instance,
      ClaimStep1Router router) {
    // A null from providesRouter raises a NullPointerException here and is never returned.
    return Preconditions.checkNotNullFromProvides(instance.providesRouter(router));
  }
}
