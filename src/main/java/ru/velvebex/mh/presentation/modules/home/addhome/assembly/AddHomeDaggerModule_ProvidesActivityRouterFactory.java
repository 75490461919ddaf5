/*
 * Adapts AddHomeDaggerModule.providesActivityRouter to Dagger's Factory interface. It stores the
 * module and a provider of the concrete ActivityRouter. On each get it fetches a router from that
 * provider and routes it through the module method, which returns it typed as the Router contract.
 */
package ru.velvebex.mh.presentation.modules.home.addhome.assembly;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.velvebex.mh.presentation.modules.home.addhome.contract.ActivityRouterContract;
import ru.velvebex.mh.presentation.modules.home.addhome.router.ActivityRouter;

public final class AddHomeDaggerModule_ProvidesActivityRouterFactory implements Factory<ActivityRouterContract.Router> {
  private final AddHomeDaggerModule module;

  /**
   * Provider of the concrete router; it is read once per get call.
   */
  private final Provider<ActivityRouter> activityRouterProvider;

  private AddHomeDaggerModule_ProvidesActivityRouterFactory(AddHomeDaggerModule module,
      Provider<ActivityRouter> activityRouterProvider) {
    this.module = module;
    this.activityRouterProvider = activityRouterProvider;
  }

  @Override
  public ActivityRouterContract.Router get() {
    return providesActivityRouter(module, activityRouterProvider.get());
  }

  /**
   * The only way for outside code to build this factory, since the constructor is private.
   */
  public static AddHomeDaggerModule_ProvidesActivityRouterFactory create(AddHomeDaggerModule module,
      Provider<ActivityRouter> activityRouterProvider) {
    return new AddHomeDaggerModule_ProvidesActivityRouterFactory(module, activityRouterProvider);
  }

  /**
   * Applies the module binding directly to a given router. A null result from the module makes
   * checkNotNullFromProvides throw a NullPointerException.
   */
  public static ActivityRouterContract.Router providesActivityRouter(AddHomeDaggerModule instance,
      ActivityRouter activityRouter) {
    return Preconditions.checkNotNullFromProvides(instance.providesActivityRouter(activityRouter));
  }
}
