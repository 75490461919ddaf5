/*
 * Supplies the confirmation router: get fetches a ConfirmRouter from routerProvider and returns it
 * through ConfirmDaggerModule.providesRouter as the Router contract type. create pairs a module
 * with a provider, and the static providesRouter runs the module method directly.
 */
package ru.velvebex.mh.presentation.modules.auth.confirm.assembly;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.velvebex.mh.presentation.modules.auth.confirm.contract.ConfirmRouterContract;
import ru.velvebex.mh.presentation.modules.auth.confirm.router.ConfirmRouter;

public final class ConfirmDaggerModule_ProvidesRouterFactory implements Factory<ConfirmRouterContract.Router> {
  private final ConfirmDaggerModule module;

  private final Provider<ConfirmRouter> routerProvider;

  private ConfirmDaggerModule_ProvidesRouterFactory(
      ConfirmDaggerModule module, Provider<ConfirmRouter> routerProvider) {
    this.module = module;
    this.routerProvider = routerProvider;
  }

  @Override
  public ConfirmRouterContract.Router get() {
    return providesRouter(module, routerProvider.get());
  }

  public static ConfirmDaggerModule_ProvidesRouterFactory create(
      ConfirmDaggerModule module, Provider<ConfirmRouter> routerProvider) {
    return new ConfirmDaggerModule_ProvidesRouterFactory(module, routerProvider);
  }

  public static ConfirmRouterContract.Router providesRouter(ConfirmDaggerModule instance, ConfirmRouter router) {
    // Fails fast with an exception if the module method yields null, instead of passing null on to
    // the screen.
    return Preconditions.checkNotNullFromProvides(instance.providesRouter(router));
  }
}
