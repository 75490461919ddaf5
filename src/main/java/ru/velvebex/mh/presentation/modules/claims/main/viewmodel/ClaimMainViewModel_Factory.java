/*
 * Dagger factory for ClaimMainViewModel. Each get call pulls a Home from the provider and returns
 * a new view model through newInstance, so instances are never cached here.
 */
package ru.velvebex.mh.presentation.modules.claims.main.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.velvebex.mh.data.model.presentation.home.Home;

public final class ClaimMainViewModel_Factory implements Factory<ClaimMainViewModel> {
  private final Provider<Home> homeProvider;

  private ClaimMainViewModel_Factory(Provider<Home> homeProvider) {
    this.homeProvider = homeProvider;
  }

  @Override
  public ClaimMainViewModel get() {
    return newInstance(homeProvider.get());
  }

  public static ClaimMainViewModel_Factory create(Provider<Home> homeProvider) {
    return new ClaimMainViewModel_Factory(homeProvider);
  }

  /**
   * Calls the injected constructor, so the result starts at state 0 with NOP.
   */
  public static ClaimMainViewModel newInstance(Home home) {
    return new ClaimMainViewModel(home);
  }
}
