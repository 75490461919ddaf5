/*
 * Factory that yields the claim-address router through the module's providesRouter binding. It
 * pulls a ClaimAddressRouter from its provider on each get() and returns it as the Router
 * contract.
 */
package ru.velvebex.mh.presentation.modules.claims.address.assembly;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.velvebex.mh.presentation.modules.claims.address.contract.ClaimAddressRouterContract;
import ru.velvebex.mh.presentation.modules.claims.address.router.ClaimAddressRouter;

public final class ClaimAddressDaggerModule_ProvidesRouterFactory implements Factory<ClaimAddressRouterContract.Router> {
  private final ClaimAddressDaggerModule module;

  private final Provider<ClaimAddressRouter> routerProvider;

  private ClaimAddressDaggerModule_ProvidesRouterFactory(ClaimAddressDaggerModule module,
      Provider<ClaimAddressRouter> routerProvider) {
    this.module = module;
    this.routerProvider = routerProvider;
  }

  @Override
  public ClaimAddressRouterContract.Router get() {
    // The module method only returns its argument, so the result is the provider's router itself.
    return providesRouter(module, routerProvider.get());
  }

  public static ClaimAddressDaggerModule_ProvidesRouterFactory create(
      ClaimAddressDaggerModule module, Provider<ClaimAddressRouter> routerProvider) {
    return new ClaimAddressDaggerModule_ProvidesRouterFactory(module, routerProvider);
  }

  public static ClaimAddressRouterContract.Router providesRouter(
      ClaimAddressDaggerModule instance, ClaimAddressRouter router) {
    // Throws a NullPointerException if the binding method produces null.
    return Preconditions.checkNotNullFromProvides(instance.providesRouter(router));
  }
}
