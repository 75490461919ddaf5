/*
 * Dagger factory for the router binding, delegating to NavigationDaggerModule.providesRouter. get
 * resolves a NavigationRouter through the stored provider. The static providesRouter both calls
 * the module and rejects a null result through checkNotNullFromProvides, so get never returns
 * null.
 */
package ru.velvebex.mh.presentation.modules.navigation.assembly;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.velvebex.mh.presentation.modules.navigation.contract.NavigationRouterContract;
import ru.velvebex.mh.presentation.modules.navigation.router.NavigationRouter;

public final class NavigationDaggerModule_ProvidesRouterFactory implements Factory<NavigationRouterContract.Router> {
  private final NavigationDaggerModule module;

  private final Provider<NavigationRouter> routerProvider;

  private NavigationDaggerModule_ProvidesRouterFactory(NavigationDaggerModule module,
      Provider<NavigationRouter> routerProvider) {
    this.module = module;
    this.routerProvider = routerProvider;
  }

  @Override
  public NavigationRouterContract.Router get() {
    return providesRouter(module, routerProvider.get());
  }

  public static NavigationDaggerModule_ProvidesRouterFactory create(NavigationDaggerModule module,
      Provider<NavigationRouter> routerProvider) {
    return new NavigationDaggerModule_ProvidesRouterFactory(module, routerProvider);
  }

  /**
   * Public and static, so it can be called with an already resolved router without creating a
   * factory object.
   */
  public static NavigationRouterContract.Router providesRouter(NavigationDaggerModule instance,
      NavigationRouter router) {
    return Preconditions.checkNotNullFromProvides(instance.providesRouter(router));
  }
}
