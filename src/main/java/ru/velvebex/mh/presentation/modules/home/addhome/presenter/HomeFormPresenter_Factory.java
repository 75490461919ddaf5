/*
 * Dagger factory for HomeFormPresenter: create stores the interactor and router providers, and
 * each get draws one of each and builds a new presenter. newInstance builds a presenter from given
 * instances, interactor first and router second, matching the constructor.
 */
package ru.velvebex.mh.presentation.modules.home.addhome.presenter;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.velvebex.mh.presentation.modules.home.addhome.contract.HomeFormInteractorContract;
import ru.velvebex.mh.presentation.modules.home.addhome.contract.HomeFormRouterContract;

public final class HomeFormPresenter_Factory implements Factory<HomeFormPresenter> {
  private final Provider<HomeFormInteractorContract.Interactor> interactorProvider;

  private final Provider<HomeFormRouterContract.Router> routerProvider;

  private HomeFormPresenter_Factory(Provider<HomeFormInteractorContract.Interactor> interactorProvider,
      Provider<HomeFormRouterContract.Router> routerProvider) {
    this.interactorProvider = interactorProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public HomeFormPresenter get() {
    // Both providers are queried on every call, so whether presenters share an interactor or
    // router depends on their Dagger scopes.
    return newInstance(interactorProvider.get(), routerProvider.get());
  }

  public static HomeFormPresenter_Factory create(Provider<HomeFormInteractorContract.Interactor> interactorProvider,
      Provider<HomeFormRouterContract.Router> routerProvider) {
    return new HomeFormPresenter_Factory(interactorProvider, routerProvider);
  }

  public static HomeFormPresenter newInstance(HomeFormInteractorContract.Interactor interactor,
      HomeFormRouterContract.Router router) {
    return new HomeFormPresenter(interactor, router);
  }
}
