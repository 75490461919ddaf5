/*
 * Factory for the Router contract: get() obtains a RestoreSearchRouter from routerProvider and
 * routes it through the module's providesRouter, which returns it unchanged under the interface
 * type.
 */
package ru.velvebex.mh.presentation.modules.auth.restore.search.assembly;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.velvebex.mh.presentation.modules.auth.restore.search.contract.RestoreSearchRouterContract;
import ru.velvebex.mh.presentation.modules.auth.restore.search.router.RestoreSearchRouter;

public final class RestoreSearchDaggerModule_ProvidesRouterFactory
    implements Factory<RestoreSearchRouterContract.Router> {
  private final RestoreSearchDaggerModule module;

  private final Provider<RestoreSearchRouter> routerProvider;

  private RestoreSearchDaggerModule_ProvidesRouterFactory(
      RestoreSearchDaggerModule module,
      Provider<RestoreSearchRouter> routerProvider) {
    this.module = module;
    this.routerProvider = routerProvider;
  }

  @Override
  public RestoreSearchRouterContract.Router get() {
    // Each call invokes the provider again, so whether the router is new or reused is decided by
    // that provider.
    return providesRouter(module, routerProvider.get());
  }

  public static RestoreSearchDaggerModule_ProvidesRouterFactory create(
      RestoreSearchDaggerModule module,
      Provider<RestoreSearchRouter> routerProvider) {
    return new RestoreSearchDaggerModule_ProvidesRouterFactory(module, routerProvider);
  }

  /**
   * Static, so callers already holding a RestoreSearchRouter can apply the binding without a
   * factory instance; the result is null-checked before return.
   */
  public static RestoreSearchRouterContract.Router providesRouter(
      RestoreSearchDaggerModule module,
      RestoreSearchRouter router) {
    return Preconditions.checkNotNullFromProvides(module.providesRouter(router));
  }
}
