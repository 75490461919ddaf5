/*
 * Dagger factory that creates a HomeSearchPresenter from an interactor provider and a router
 * provider. It pulls both from the providers on each get, so every call yields a new presenter.
 * create wraps the providers, and newInstance calls the constructor directly.
 */
package ru.velvebex.mh.presentation.modules.home.search.presenter;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.velvebex.mh.presentation.modules.home.search.contract.HomeSearchInteractorContract;
import ru.velvebex.mh.presentation.modules.home.search.contract.HomeSearchRouterContract;

public final class HomeSearchPresenter_Factory implements Factory<HomeSearchPresenter> {
  private final Provider<HomeSearchInteractorContract.Interactor> interactorProvider;

  private final Provider<HomeSearchRouterContract.Router> routerProvider;

  private HomeSearchPresenter_Factory(
      Provider<HomeSearchInteractorContract.Interactor> interactorProvider,
      Provider<HomeSearchRouterContract.Router> routerProvider) {
    this.interactorProvider = interactorProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public HomeSearchPresenter get() {
    // Providers are queried in constructor order, interactor and then router. Their scoping
    // decides whether presenters share the same interactor instance.
    return newInstance(interactorProvider.get(), routerProvider.get());
  }

  public static HomeSearchPresenter_Factory create(
      Provider<HomeSearchInteractorContract.Interactor> interactorProvider,
      Provider<HomeSearchRouterContract.Router> routerProvider) {
    return new HomeSearchPresenter_Factory(interactorProvider, routerProvider);
  }

  public static HomeSearchPresenter newInstance(
      HomeSearchInteractorContract.Interactor interactor, HomeSearchRouterContract.Router router) {
    return new HomeSearchPresenter(interactor, router);
  }
}
