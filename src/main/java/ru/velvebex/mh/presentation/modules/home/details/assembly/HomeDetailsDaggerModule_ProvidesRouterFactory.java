/*
 * Dagger factory for the ActivityRouterContract.Router binding. Each get() takes an ActivityRouter
 * from its provider and returns it through the module's providesRouter. The factory caches
 * nothing.
 */
package ru.velvebex.mh.presentation.modules.home.details.assembly;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.velvebex.mh.presentation.modules.home.details.contract.ActivityRouterContract;
import ru.velvebex.mh.presentation.modules.home.details.router.ActivityRouter;

public final class HomeDetailsDaggerModule_ProvidesRouterFactory implements Factory<ActivityRouterContract.Router> {
  private final HomeDetailsDaggerModule module;

  private final Provider<ActivityRouter> activityRouterProvider;

  private HomeDetailsDaggerModule_ProvidesRouterFactory(
      HomeDetailsDaggerModule module, Provider<ActivityRouter> activityRouterProvider) {
    this.module = module;
    this.activityRouterProvider = activityRouterProvider;
  }

  @Override
  public ActivityRouterContract.Router get() {
    // The provider is asked on every call, and the module method only narrows the router to its
    // contract type.
    return providesRouter(module, activityRouterProvider.get());
  }

  public static HomeDetailsDaggerModule_ProvidesRouterFactory create(
      HomeDetailsDaggerModule module, Provider<ActivityRouter> activityRouterProvider) {
    // Instances come only from create, which pairs one module with one router provider.
    return new HomeDetailsDaggerModule_ProvidesRouterFactory(module, activityRouterProvider);
  }

  public static ActivityRouterContract.Router providesRouter(HomeDetailsDaggerModule instance,
      ActivityRouter activityRouter) {
    // Throws if the @Provides method returns null, because the binding is not @Nullable.
    return Preconditions.checkNotNullFromProvides(instance.providesRouter(activityRouter));
  }
}
