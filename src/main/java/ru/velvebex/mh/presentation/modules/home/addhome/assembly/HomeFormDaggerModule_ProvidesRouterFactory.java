/*
 * Adapts HomeFormDaggerModule.providesRouter to Dagger's Factory interface. It keeps the module
 * and a provider of the concrete HomeFormRouter. Each get takes a router from the provider and
 * passes it through the module method, which returns it as the Router contract.
 */
package ru.velvebex.mh.presentation.modules.home.addhome.assembly;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.velvebex.mh.presentation.modules.home.addhome.contract.HomeFormRouterContract;
import ru.velvebex.mh.presentation.modules.home.addhome.router.HomeFormRouter;

public final class HomeFormDaggerModule_ProvidesRouterFactory implements Factory<HomeFormRouterContract.Router> {
  private final HomeFormDaggerModule module;

  /**
   * Provider of the concrete form router, read once per get.
   */
  private final Provider<HomeFormRouter> routerProvider;

  private HomeFormDaggerModule_ProvidesRouterFactory(HomeFormDaggerModule module,
      Provider<HomeFormRouter> routerProvider) {
    this.module = module;
    this.routerProvider = routerProvider;
  }

  @Override
  public HomeFormRouterContract.Router get() {
    return providesRouter(module, routerProvider.get());
  }

  /**
   * The private constructor leaves this method as the way to build the factory from outside.
   */
  public static HomeFormDaggerModule_ProvidesRouterFactory create(HomeFormDaggerModule module,
      Provider<HomeFormRouter> routerProvider) {
    return new HomeFormDaggerModule_ProvidesRouterFactory(module, routerProvider);
  }

  /**
   * Static version of the binding for an existing router. A null result makes
   * checkNotNullFromProvides throw a NullPointerException.
   */
  public static HomeFormRouterContract.Router providesRouter(HomeFormDaggerModule instance,
      HomeFormRouter homeFormRouter) {
    return Preconditions.checkNotNullFromProvides(instance.providesRouter(homeFormRouter));
  }
}
