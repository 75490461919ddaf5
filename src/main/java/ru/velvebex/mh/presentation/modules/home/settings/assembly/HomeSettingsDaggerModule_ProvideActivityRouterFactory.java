package ru.velvebex.mh.presentation.modules.home.settings.assembly;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.velvebex.mh.presentation.modules.home.settings.contract.ActivityRouterContract;
import ru.velvebex.mh.presentation.modules.home.settings.router.ActivityRouter;

/**
 * Dagger provider for the activity router. get obtains an ActivityRouter from the wrapped provider
 * and routes it through the module's provideActivityRouter, refusing a null result.
 */
public final class HomeSettingsDaggerModule_ProvideActivityRouterFactory implements Factory<ActivityRouterContract.Router> {
  private final HomeSettingsDaggerModule module;

  /**
   * Called on every get; this factory keeps no instance of its own.
   */
  private final Provider<ActivityRouter> routerProvider;

  private HomeSettingsDaggerModule_ProvideActivityRouterFactory(HomeSettingsDaggerModule module, Provider<ActivityRouter> routerProvider) {
    this.module = module;
    this.routerProvider = routerProvider;
  }

  @Override
  public ActivityRouterContract.Router get() {
    return provideActivityRouter(module, routerProvider.get());
  }

  /**
   * A new factory is made around the given module and provider each time.
   */
  public static HomeSettingsDaggerModule_ProvideActivityRouterFactory create(HomeSettingsDaggerModule module, Provider<ActivityRouter> routerProvider) {
    return new HomeSettingsDaggerModule_ProvideActivityRouterFactory(module, routerProvider);
  }

  /**
   * A null from the module method raises NullPointerException here.
   */
  public static ActivityRouterContract.Router provideActivityRouter(HomeSettingsDaggerModule instance, ActivityRouter router) {
    return Preconditions.checkNotNullFromProvides(instance.provideActivityRouter(router));
  }
}
