/*
 * Dagger factory behind HomeSearchDaggerModule.provideActivityRouter, holding the module and one
 * Provider each for MainModuleInput, HomeDetailsModuleInput and CitiesModuleInput. Each get
 * fetches all three values and passes them through the module method, which constructs a new
 * ActivityRouter.
 */
package ru.velvebex.mh.presentation.modules.home.search.assembly;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.velvebex.mh.presentation.modules.cities.CitiesModuleInput;
import ru.velvebex.mh.presentation.modules.home.details.HomeDetailsModuleInput;
import ru.velvebex.mh.presentation.modules.home.search.contract.ActivityRouterContract;
import ru.velvebex.mh.presentation.modules.main.MainModuleInput;

public final class HomeSearchDaggerModule_ProvideActivityRouterFactory implements Factory<ActivityRouterContract.Router> {
  private final HomeSearchDaggerModule module;

  /**
   * Providers are stored rather than values, so each get resolves the three inputs at call time.
   */
  private final Provider<MainModuleInput> mainModuleInputProvider;

  private final Provider<HomeDetailsModuleInput> homeDetailsModuleInputProvider;

  private final Provider<CitiesModuleInput> citiesModuleInputProvider;

  private HomeSearchDaggerModule_ProvideActivityRouterFactory(HomeSearchDaggerModule module,
      Provider<MainModuleInput> mainModuleInputProvider,
      Provider<HomeDetailsModuleInput> homeDetailsModuleInputProvider,
      Provider<CitiesModuleInput> citiesModuleInputProvider) {
    this.module = module;
    this.mainModuleInputProvider = mainModuleInputProvider;
    this.homeDetailsModuleInputProvider = homeDetailsModuleInputProvider;
    this.citiesModuleInputProvider = citiesModuleInputProvider;
  }

  @Override
  public ActivityRouterContract.Router get() {
    // All three providers are queried on every call, in the order of the module method's
    // parameters. Nothing is kept between calls.
    return provideActivityRouter(module, mainModuleInputProvider.get(), homeDetailsModuleInputProvider.get(), citiesModuleInputProvider.get());
  }

  public static HomeSearchDaggerModule_ProvideActivityRouterFactory create(
      HomeSearchDaggerModule module, Provider<MainModuleInput> mainModuleInputProvider,
      Provider<HomeDetailsModuleInput> homeDetailsModuleInputProvider,
      Provider<CitiesModuleInput> citiesModuleInputProvider) {
    // create is the only way to obtain this factory, since the constructor is private.
    return new HomeSearchDaggerModule_ProvideActivityRouterFactory(module, mainModuleInputProvider, homeDetailsModuleInputProvider, citiesModuleInputProvider);
  }

  public static ActivityRouterContract.Router provideActivityRouter(HomeSearchDaggerModule instance,
      MainModuleInput mainModuleInput, HomeDetailsModuleInput homeDetailsModuleInput,
      CitiesModuleInput citiesModuleInput) {
    // checkNotNullFromProvides throws NullPointerException if provideActivityRouter returns null,
    // so callers never receive a null router.
    return Preconditions.checkNotNullFromProvides(
        instance.provideActivityRouter(mainModuleInput, homeDetailsModuleInput, citiesModuleInput));
  }
}
