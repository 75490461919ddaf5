/*
 * Dagger factory for the Router binding. get obtains a SocialAuthRouter from its provider and
 * passes it through the module's providesRouter, rejecting a null result.
 */
package ru.velvebex.mh.presentation.modules.auth.social.assembly;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.velvebex.mh.presentation.modules.auth.social.contract.SocialAuthRouterContract;
import ru.velvebex.mh.presentation.modules.auth.social.router.SocialAuthRouter;

public final class SocialAuthDaggerModule_ProvidesRouterFactory
    implements Factory<SocialAuthRouterContract.Router> {
  private final SocialAuthDaggerModule module;

  private final Provider<SocialAuthRouter> routerProvider;

  private SocialAuthDaggerModule_ProvidesRouterFactory(
      SocialAuthDaggerModule module, Provider<SocialAuthRouter> routerProvider) {
    this.module = module;
    this.routerProvider = routerProvider;
  }

  @Override
  public SocialAuthRouterContract.Router get() {
    // Each call asks the provider again, and this class keeps no instance.
    return providesRouter(module, routerProvider.get());
  }

  public static SocialAuthDaggerModule_ProvidesRouterFactory create(
      SocialAuthDaggerModule module, Provider<SocialAuthRouter> routerProvider) {
    return new SocialAuthDaggerModule_ProvidesRouterFactory(module, routerProvider);
  }

  public static SocialAuthRouterContract.Router providesRouter(
      SocialAuthDaggerModule instance, SocialAuthRouter router) {
    // Fails with NullPointerException if providesRouter returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesRouter(router));
  }
}
