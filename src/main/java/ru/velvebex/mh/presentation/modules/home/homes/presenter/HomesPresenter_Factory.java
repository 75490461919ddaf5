/*
 * Supplies HomesPresenter instances for dependency injection; each one gets an interactor drawn
 * from a provider.
 */
package ru.velvebex.mh.presentation.modules.home.homes.presenter;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.velvebex.mh.presentation.modules.home.homes.contract.HomesInteractorContract;

public final class HomesPresenter_Factory implements Factory<HomesPresenter> {
  private final Provider<HomesInteractorContract.Interactor> interactorProvider;

  private HomesPresenter_Factory(Provider<HomesInteractorContract.Interactor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public HomesPresenter get() {
    // Every get() builds a new presenter with whatever interactor the provider returns at that
    // moment.
    return newInstance(interactorProvider.get());
  }

  /**
   * This static entry point exists because the constructor is private; newInstance builds a
   * presenter directly, without a provider.
   */
  public static HomesPresenter_Factory create(
      Provider<HomesInteractorContract.Interactor> interactorProvider) {
    return new HomesPresenter_Factory(interactorProvider);
  }

  public static HomesPresenter newInstance(HomesInteractorContract.Interactor interactor) {
    return new HomesPresenter(interactor);
  }
}
