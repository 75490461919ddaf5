/*
 * Dagger factory for the router binding. It fetches a ClaimsListRouter from its provider, passes
 * it to ClaimsListDaggerModule.providesRouter, and returns it as the contract's Router type.
 */
package ru.velvebex.mh.presentation.modules.claims.list.assembly;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.velvebex.mh.presentation.modules.claims.list.contract.ClaimsListRouterContract;
import ru.velvebex.mh.presentation.modules.claims.list.router.ClaimsListRouter;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ClaimsListDaggerModule_ProvidesRouterFactory implements Factory<ClaimsListRouterContract.Router> {
  private final ClaimsListDaggerModule module;

  private final Provider<ClaimsListRouter> routerProvider;

  private ClaimsListDaggerModule_ProvidesRouterFactory(ClaimsListDaggerModule module,
      Provider<ClaimsListRouter> routerProvider) {
    this.module = module;
    this.routerProvider = routerProvider;
  }

  @Override
  public ClaimsListRouterContract.Router get() {
    // The provider is consulted on every get, so reuse of one router rests on that provider's
    // scoping.
    return providesRouter(module, routerProvider.get());
  }

  public static ClaimsListDaggerModule_ProvidesRouterFactory create(ClaimsListDaggerModule module,
      Provider<ClaimsListRouter> routerProvider) {
    return new ClaimsListDaggerModule_ProvidesRouterFactory(module, routerProvider);
  }

  public static ClaimsListRouterContract.Router providesRouter(ClaimsListDaggerModule instance,
      ClaimsListRouter router) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null for the
    // router.
    return Preconditions.checkNotNullFromProvides(instance.providesRouter(router));
  }
}
