/*
 * Supplies the Router binding: get() obtains a SelectHomeRouter from its provider and returns it
 * as the contract interface through the module method. No instance is kept between calls.
 */
package ru.velvebex.mh.presentation.modules.home.selecthome.assembly;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.velvebex.mh.presentation.modules.home.selecthome.contract.SelectHomeRouterContract;
import ru.velvebex.mh.presentation.modules.home.selecthome.router.SelectHomeRouter;

public final class SelectHomeDaggerModule_ProvidesRouterFactory implements Factory<SelectHomeRouterContract.Router> {
  private final SelectHomeDaggerModule module;

  /**
   * Supplies the concrete router, and a new lookup is made on each get().
   */
  private final Provider<SelectHomeRouter> routerProvider;

  private SelectHomeDaggerModule_ProvidesRouterFactory(SelectHomeDaggerModule module,
      Provider<SelectHomeRouter> routerProvider) {
    this.module = module;
    this.routerProvider = routerProvider;
  }

  @Override
  public SelectHomeRouterContract.Router get() {
    // The module's providesRouter returns its argument, so the result is the provider's router.
    return providesRouter(module, routerProvider.get());
  }

  public static SelectHomeDaggerModule_ProvidesRouterFactory create(SelectHomeDaggerModule module,
      Provider<SelectHomeRouter> routerProvider) {
    return new SelectHomeDaggerModule_ProvidesRouterFactory(module, routerProvider);
  }

  public static SelectHomeRouterContract.Router providesRouter(SelectHomeDaggerModule instance,
      SelectHomeRouter router) {
    // Rejects a null from the module method with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesRouter(router));
  }
}
