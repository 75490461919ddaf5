/*
 * Dagger factory that binds MainRouterContract.Router. get() obtains a MainRouter from
 * routerProvider and returns whatever MainDaggerModule.providesRouter makes of it.
 */
package ru.velvebex.mh.presentation.modules.main.assembly;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.velvebex.mh.presentation.modules.main.contract.MainRouterContract;
import ru.velvebex.mh.presentation.modules.main.router.MainRouter;

public final class MainDaggerModule_ProvidesRouterFactory implements Factory<MainRouterContract.Router> {
  private final MainDaggerModule module;

  private final Provider<MainRouter> routerProvider;

  /**
   * Stores the module and the provider; callers build an instance through the static create
   * method.
   */
  private MainDaggerModule_ProvidesRouterFactory(MainDaggerModule module,
      Provider<MainRouter> routerProvider) {
    this.module = module;
    this.routerProvider = routerProvider;
  }

  @Override
  public MainRouterContract.Router get() {
    return providesRouter(module, routerProvider.get());
  }

  public static MainDaggerModule_ProvidesRouterFactory create(MainDaggerModule module,
      Provider<MainRouter> routerProvider) {
    return new MainDaggerModule_ProvidesRouterFactory(module, routerProvider);
  }

  public static MainRouterContract.Router providesRouter(MainDaggerModule instance,
      MainRouter router) {
    // A null return from the module method is rejected with an exception, so code that uses the
    // Router can rely on a non-null value.
    return Preconditions.checkNotNullFromProvides(instance.providesRouter(router));
  }
}
