/*
 * Dagger factory for ActivityRouter that holds one provider for each module input the router
 * needs. get resolves the main, home details and cities module inputs at call time and passes them
 * to the constructor, so each call gives a new router. The constructor is private, so create is
 * the only way to build the factory. newInstance skips the providers for direct construction.
 */
package ru.velvebex.mh.presentation.modules.home.search.router;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.velvebex.mh.presentation.modules.cities.CitiesModuleInput;
import ru.velvebex.mh.presentation.modules.home.details.HomeDetailsModuleInput;
import ru.velvebex.mh.presentation.modules.main.MainModuleInput;

public final class ActivityRouter_Factory implements Factory<ActivityRouter> {
  private final Provider<MainModuleInput> mainModuleProvider;

  private final Provider<HomeDetailsModuleInput> homeDetailsModuleProvider;

  private final Provider<CitiesModuleInput> citiesModuleProvider;

  private ActivityRouter_Factory(
      Provider<MainModuleInput> mainModuleProvider,
      Provider<HomeDetailsModuleInput> homeDetailsModuleProvider,
      Provider<CitiesModuleInput> citiesModuleProvider) {
    this.mainModuleProvider = mainModuleProvider;
    this.homeDetailsModuleProvider = homeDetailsModuleProvider;
    this.citiesModuleProvider = citiesModuleProvider;
  }

  @Override
  public ActivityRouter get() {
    // Provider order matches the constructor's parameter order: main, home details, cities.
    return newInstance(
        mainModuleProvider.get(), homeDetailsModuleProvider.get(), citiesModuleProvider.get());
  }

  public static ActivityRouter_Factory create(
      Provider<MainModuleInput> mainModuleProvider,
      Provider<HomeDetailsModuleInput> homeDetailsModuleProvider,
      Provider<CitiesModuleInput> citiesModuleProvider) {
    return new ActivityRouter_Factory(
        mainModuleProvider, homeDetailsModuleProvider, citiesModuleProvider);
  }

  public static ActivityRouter newInstance(
      MainModuleInput mainModule,
      HomeDetailsModuleInput homeDetailsModule,
      CitiesModuleInput citiesModule) {
    return new ActivityRouter(mainModule, homeDetailsModule, citiesModule);
  }
}
