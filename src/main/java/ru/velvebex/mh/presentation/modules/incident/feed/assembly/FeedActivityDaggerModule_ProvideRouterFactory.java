/*
 * Supplies the activity router binding. get takes an ActivityRouter from its provider and passes
 * it through FeedActivityDaggerModule.provideRouter, which returns it as
 * ActivityRouterContract.Router. The factory stores only the module and the provider, never a
 * built router.
 */
package ru.velvebex.mh.presentation.modules.incident.feed.assembly;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.velvebex.mh.presentation.modules.incident.feed.contract.ActivityRouterContract;
import ru.velvebex.mh.presentation.modules.incident.feed.router.ActivityRouter;

@SuppressWarnings("WeakerAccess")
public final class FeedActivityDaggerModule_ProvideRouterFactory
    implements Factory<ActivityRouterContract.Router> {
  private final FeedActivityDaggerModule module;

  /**
   * Read lazily inside get, so building this factory does not create a router.
   */
  private final Provider<ActivityRouter> routerProvider;

  private FeedActivityDaggerModule_ProvideRouterFactory(
      FeedActivityDaggerModule module, Provider<ActivityRouter> routerProvider) {
    this.module = module;
    this.routerProvider = routerProvider;
  }

  @Override
  public ActivityRouterContract.Router get() {
    // The provider is called only when a router is requested, and its result goes straight into
    // the module method.
    return provideRouter(module, routerProvider.get());
  }

  public static FeedActivityDaggerModule_ProvideRouterFactory create(
      FeedActivityDaggerModule module, Provider<ActivityRouter> routerProvider) {
    return new FeedActivityDaggerModule_ProvideRouterFactory(module, routerProvider);
  }

  public static ActivityRouterContract.Router provideRouter(
      FeedActivityDaggerModule instance, ActivityRouter router) {
    // The null check applies to the module method's result: a provideRouter that returned null
    // would raise a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideRouter(router));
  }
}
