/*
 * Dagger factory for ClaimStep1ViewModel: each get reads a Home from the provider and passes it
 * through newInstance to the injected constructor, producing a new view model on every call.
 */
package ru.velvebex.mh.presentation.modules.claims.step1.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.velvebex.mh.data.model.presentation.home.Home;

public final class ClaimStep1ViewModel_Factory implements Factory<ClaimStep1ViewModel> {
  private final Provider<Home> homeProvider;

  private ClaimStep1ViewModel_Factory(Provider<Home> homeProvider) {
    this.homeProvider = homeProvider;
  }

  @Override
  public ClaimStep1ViewModel get() {
    // The home comes from whichever provider was given to create, and is read again on each call.
    return newInstance(homeProvider.get());
  }

  public static ClaimStep1ViewModel_Factory create(Provider<Home> homeProvider) {
    return new ClaimStep1ViewModel_Factory(homeProvider);
  }

  public static ClaimStep1ViewModel newInstance(Home home) {
    return new ClaimStep1ViewModel(home);
  }
}
