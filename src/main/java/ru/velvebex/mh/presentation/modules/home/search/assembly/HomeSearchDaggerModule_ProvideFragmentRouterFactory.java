/*
 * Dagger factory behind HomeSearchDaggerModule.provideFragmentRouter. That method has no inputs,
 * so the factory keeps only the module, and each get calls the module method, which creates a new
 * HomeSearchRouter.
 */
package ru.velvebex.mh.presentation.modules.home.search.assembly;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.velvebex.mh.presentation.modules.home.search.contract.HomeSearchRouterContract;

public final class HomeSearchDaggerModule_ProvideFragmentRouterFactory implements Factory<HomeSearchRouterContract.Router> {
  private final HomeSearchDaggerModule module;

  private HomeSearchDaggerModule_ProvideFragmentRouterFactory(HomeSearchDaggerModule module) {
    this.module = module;
  }

  @Override
  public HomeSearchRouterContract.Router get() {
    return provideFragmentRouter(module);
  }

  public static HomeSearchDaggerModule_ProvideFragmentRouterFactory create(
      HomeSearchDaggerModule module) {
    return new HomeSearchDaggerModule_ProvideFragmentRouterFactory(module);
  }

  public static HomeSearchRouterContract.Router provideFragmentRouter(HomeSearchDaggerModule instance) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideFragmentRouter());
  }
}
