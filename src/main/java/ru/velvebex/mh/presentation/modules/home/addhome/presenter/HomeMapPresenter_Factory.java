/*
 * Dagger factory for HomeMapPresenter: create keeps the interactor provider, get draws an
 * interactor from it and builds a new presenter, and newInstance builds one from a given
 * interactor.
 */
package ru.velvebex.mh.presentation.modules.home.addhome.presenter;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.velvebex.mh.presentation.modules.home.addhome.contract.HomeMapInteractorContract;

public final class HomeMapPresenter_Factory implements Factory<HomeMapPresenter> {
  private final Provider<HomeMapInteractorContract.Interactor> interactorProvider;

  private HomeMapPresenter_Factory(Provider<HomeMapInteractorContract.Interactor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public HomeMapPresenter get() {
    // A fresh presenter per call; the interactor's scope decides whether they share one.
    return newInstance(interactorProvider.get());
  }

  public static HomeMapPresenter_Factory create(Provider<HomeMapInteractorContract.Interactor> interactorProvider) {
    return new HomeMapPresenter_Factory(interactorProvider);
  }

  public static HomeMapPresenter newInstance(HomeMapInteractorContract.Interactor interactor) {
    return new HomeMapPresenter(interactor);
  }
}
