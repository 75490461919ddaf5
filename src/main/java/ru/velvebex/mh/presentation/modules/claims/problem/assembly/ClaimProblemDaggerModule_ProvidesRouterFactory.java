/*
 * Dagger Factory that yields the claim-problem router as its contract type. Each get fetches a
 * ClaimProblemRouter from routerProvider and passes it through the module's providesRouter, which
 * returns the same instance.
 */
package ru.velvebex.mh.presentation.modules.claims.problem.assembly;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.velvebex.mh.presentation.modules.claims.problem.contract.ClaimProblemRouterContract;
import ru.velvebex.mh.presentation.modules.claims.problem.router.ClaimProblemRouter;

public final class ClaimProblemDaggerModule_ProvidesRouterFactory implements Factory<ClaimProblemRouterContract.Router> {
  private final ClaimProblemDaggerModule module;

  private final Provider<ClaimProblemRouter> routerProvider;

  private ClaimProblemDaggerModule_ProvidesRouterFactory(ClaimProblemDaggerModule module,
      Provider<ClaimProblemRouter> routerProvider) {
    this.module = module;
    this.routerProvider = routerProvider;
  }

  /**
   * Delegates to the static method, so both paths apply the same null check.
   */
  @Override
  public ClaimProblemRouterContract.Router get() {
    return providesRouter(module, routerProvider.get());
  }

  public static ClaimProblemDaggerModule_ProvidesRouterFactory create(
      ClaimProblemDaggerModule module, Provider<ClaimProblemRouter> routerProvider) {
    return new ClaimProblemDaggerModule_ProvidesRouterFactory(module, routerProvider);
  }

  /**
   * checkNotNullFromProvides rejects a null result, since the provides method is not marked
   * nullable.
   */
  public static ClaimProblemRouterContract.Router providesRouter(ClaimProblemDaggerModule instance,
      ClaimProblemRouter router) {
    return Preconditions.checkNotNullFromProvides(instance.providesRouter(router));
  }
}
