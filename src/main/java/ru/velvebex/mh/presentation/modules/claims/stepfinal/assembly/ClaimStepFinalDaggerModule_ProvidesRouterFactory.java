/*
 * Supplies the Router interface binding. get takes a ClaimStepFinalRouter from its provider and
 * passes it through the module's providesRouter, which hands the same object back as the interface
 * type.
 */
package ru.velvebex.mh.presentation.modules.claims.stepfinal.assembly;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.velvebex.mh.presentation.modules.claims.stepfinal.contract.ClaimStepFinalRouterContract;
import ru.velvebex.mh.presentation.modules.claims.stepfinal.router.ClaimStepFinalRouter;

public final class ClaimStepFinalDaggerModule_ProvidesRouterFactory implements Factory<ClaimStepFinalRouterContract.Router> {
  private final ClaimStepFinalDaggerModule module;

  private final Provider<ClaimStepFinalRouter> routerProvider;

  /**
   * Private, so instances come only from create.
   */
  private ClaimStepFinalDaggerModule_ProvidesRouterFactory(ClaimStepFinalDaggerModule module,
      Provider<ClaimStepFinalRouter> routerProvider) {
    this.module = module;
    this.routerProvider = routerProvider;
  }

  @Override
  public ClaimStepFinalRouterContract.Router get() {
    // No caching happens here: each get call asks routerProvider for a router.
    return providesRouter(module, routerProvider.get());
  }

  public static ClaimStepFinalDaggerModule_ProvidesRouterFactory create(
      ClaimStepFinalDaggerModule module, Provider<ClaimStepFinalRouter> routerProvider) {
    return new ClaimStepFinalDaggerModule_ProvidesRouterFactory(module, routerProvider);
  }

  public static ClaimStepFinalRouterContract.Router providesRouter(ClaimStepFinalDaggerModule instance,
      ClaimStepFinalRouter router) {
    // checkNotNullFromProvides throws if the module method returns null, so the presenter never
    // receives a null router.
    return Preconditions.checkNotNullFromProvides(instance.providesRouter(router));
  }
}
