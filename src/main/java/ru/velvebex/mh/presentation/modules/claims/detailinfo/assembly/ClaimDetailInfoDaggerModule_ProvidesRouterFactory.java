/*
 * Supplies the router binding the same way: each get call asks routerProvider for a
 * ClaimDetailInfoRouter, routes it through the module's providesRouter and null-checks the
 * outcome.
 */
package ru.velvebex.mh.presentation.modules.claims.detailinfo.assembly;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.velvebex.mh.presentation.modules.claims.detailinfo.contract.ClaimDetailInfoRouterContract;
import ru.velvebex.mh.presentation.modules.claims.detailinfo.router.ClaimDetailInfoRouter;

public final class ClaimDetailInfoDaggerModule_ProvidesRouterFactory implements Factory<ClaimDetailInfoRouterContract.Router> {
  private final ClaimDetailInfoDaggerModule module;

  private final Provider<ClaimDetailInfoRouter> routerProvider;

  private ClaimDetailInfoDaggerModule_ProvidesRouterFactory(
      ClaimDetailInfoDaggerModule module, Provider<ClaimDetailInfoRouter> routerProvider) {
    this.module = module;
    this.routerProvider = routerProvider;
  }

  @Override
  public ClaimDetailInfoRouterContract.Router get() {
    // No caching happens here, and providesRouter returns its argument unchanged, so repeated get
    // calls return whatever routerProvider returns each time.
    return providesRouter(module, routerProvider.get());
  }

  public static ClaimDetailInfoDaggerModule_ProvidesRouterFactory create(
      ClaimDetailInfoDaggerModule module, Provider<ClaimDetailInfoRouter> routerProvider) {
    return new ClaimDetailInfoDaggerModule_ProvidesRouterFactory(module, routerProvider);
  }

  /**
   * Static, so the binding can be run directly with a module and a router without building a
   * factory.
   */
  public static ClaimDetailInfoRouterContract.Router providesRouter(
      ClaimDetailInfoDaggerModule instance, ClaimDetailInfoRouter router) {
    return Preconditions.checkNotNullFromProvides(instance.providesRouter(router));
  }
}
