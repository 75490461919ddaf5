/*
 * Factory for the activity router binding: each request draws an ActivityRouter from its provider
 * and returns it through ActivityDiModule.provideRouter under the router contract type.
 */
package ru.velvebex.mh.presentation.modules.search.street.assembly;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.velvebex.mh.presentation.modules.search.street.contract.ActivityRouterContract;
import ru.velvebex.mh.presentation.modules.search.street.router.ActivityRouter;

public final class ActivityDiModule_ProvideRouterFactory implements Factory<ActivityRouterContract.Router> {
  private final ActivityDiModule module;
  private final Provider<ActivityRouter> routerProvider;

  private ActivityDiModule_ProvideRouterFactory(ActivityDiModule module, Provider<ActivityRouter> routerProvider) {
    this.module = module;
    this.routerProvider = routerProvider;
  }

  /**
   * No caching here; each call asks routerProvider again, so reuse of one router comes only from
   * that provider.
   */
  @Override
  public ActivityRouterContract.Router get() {
    return provideRouter(module, routerProvider.get());
  }

  public static ActivityDiModule_ProvideRouterFactory create(ActivityDiModule module, Provider<ActivityRouter> routerProvider) {
    return new ActivityDiModule_ProvideRouterFactory(module, routerProvider);
  }

  /**
   * A null result from the module method is rejected with NullPointerException before it can reach
   * anything that injects the router.
   */
  public static ActivityRouterContract.Router provideRouter(ActivityDiModule instance, ActivityRouter router) {
    return Preconditions.checkNotNullFromProvides(instance.provideRouter(router));
  }
}
