/*
 * Lets Dagger build a HomeInfoViewModel through its injected constructor, taking a Home from
 * homeProvider on every get call.
 */
package ru.velvebex.mh.presentation.modules.home.details.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.velvebex.mh.data.model.presentation.home.Home;

public final class HomeInfoViewModel_Factory implements Factory<HomeInfoViewModel> {
  private final Provider<Home> homeProvider;

  private HomeInfoViewModel_Factory(Provider<Home> homeProvider) {
    this.homeProvider = homeProvider;
  }

  @Override
  public HomeInfoViewModel get() {
    return newInstance(homeProvider.get());
  }

  public static HomeInfoViewModel_Factory create(Provider<Home> homeProvider) {
    return new HomeInfoViewModel_Factory(homeProvider);
  }

  /**
   * Static, so a component can construct the view model without holding a factory instance.
   */
  public static HomeInfoViewModel newInstance(Home home) {
    return new HomeInfoViewModel(home);
  }
}
