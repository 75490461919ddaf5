/*
 * Dagger factory for the step 3 router binding, handing the provided ClaimStep3Router through
 * ClaimStep3DaggerModule.providesRouter.
 */
package ru.velvebex.mh.presentation.modules.claims.step3.assembly;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.velvebex.mh.presentation.modules.claims.step3.contract.ClaimStep3RouterContract;
import ru.velvebex.mh.presentation.modules.claims.step3.router.ClaimStep3Router;

public final class ClaimStep3DaggerModule_ProvidesRouterFactory implements Factory<ClaimStep3RouterContract.Router> {
  private final ClaimStep3DaggerModule module;

  private final Provider<ClaimStep3Router> routerProvider;

  private ClaimStep3DaggerModule_ProvidesRouterFactory(ClaimStep3DaggerModule module,
      Provider<ClaimStep3Router> routerProvider) {
    this.module = module;
    this.routerProvider = routerProvider;
  }

  @Override
  public ClaimStep3RouterContract.Router get() {
    // Asks the provider for the concrete router on every call and runs it through the module
    // method.
    return providesRouter(module, routerProvider.get());
  }

  public static ClaimStep3DaggerModule_ProvidesRouterFactory create(ClaimStep3DaggerModule module,
      Provider<ClaimStep3Router> routerProvider) {
    return new ClaimStep3DaggerModule_ProvidesRouterFactory(module, routerProvider);
  }

  /**
   * Static form used directly by component code; checkNotNullFromProvides rejects a null result
   * with NullPointerException.
   */
  public static ClaimStep3RouterContract.Router providesRouter(ClaimStep3DaggerModule instance,
      ClaimStep3Router router) {
    return Preconditions.checkNotNullFromProvides(instance.providesRouter(router));
  }
}
