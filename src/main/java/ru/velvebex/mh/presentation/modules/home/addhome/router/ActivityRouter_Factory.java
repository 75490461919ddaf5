/*
 * Dagger factory for ActivityRouter. create wraps a provider. Each get asks that provider for a
 * HomeDetailsModuleInput and passes it to newInstance, which calls the constructor.
 */
package ru.velvebex.mh.presentation.modules.home.addhome.router;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.velvebex.mh.presentation.modules.home.details.HomeDetailsModuleInput;

public final class ActivityRouter_Factory implements Factory<ActivityRouter> {
  private final Provider<HomeDetailsModuleInput> homeDetailsModuleProvider;

  private ActivityRouter_Factory(Provider<HomeDetailsModuleInput> homeDetailsModuleProvider) {
    this.homeDetailsModuleProvider = homeDetailsModuleProvider;
  }

  @Override
  public ActivityRouter get() {
    // Builds a new router on every call, because nothing is cached here.
    return newInstance(homeDetailsModuleProvider.get());
  }

  public static ActivityRouter_Factory create(
      Provider<HomeDetailsModuleInput> homeDetailsModuleProvider) {
    return new ActivityRouter_Factory(homeDetailsModuleProvider);
  }

  public static ActivityRouter newInstance(HomeDetailsModuleInput homeDetailsModule) {
    return new ActivityRouter(homeDetailsModule);
  }
}
