/*
 * Dagger factory that builds SelectHomePresenter from an interactor and a router supplied by
 * providers. The providers are stored when create runs and are only queried when get runs, so the
 * dependencies are not looked up until a presenter is requested.
 */
package ru.velvebex.mh.presentation.modules.home.selecthome.presenter;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.velvebex.mh.presentation.modules.home.selecthome.contract.SelectHomeInteractorContract;
import ru.velvebex.mh.presentation.modules.home.selecthome.contract.SelectHomeRouterContract;

public final class SelectHomePresenter_Factory implements Factory<SelectHomePresenter> {
  private final Provider<SelectHomeInteractorContract.Interactor> interactorProvider;

  private final Provider<SelectHomeRouterContract.Router> routerProvider;

  private SelectHomePresenter_Factory(Provider<SelectHomeInteractorContract.Interactor> interactorProvider,
      Provider<SelectHomeRouterContract.Router> routerProvider) {
    this.interactorProvider = interactorProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public SelectHomePresenter get() {
    // Queries both providers on every call and builds a fresh presenter; no instance is cached
    // here, so any sharing comes from the providers or the enclosing component.
    return newInstance(interactorProvider.get(), routerProvider.get());
  }

  public static SelectHomePresenter_Factory create(Provider<SelectHomeInteractorContract.Interactor> interactorProvider,
      Provider<SelectHomeRouterContract.Router> routerProvider) {
    return new SelectHomePresenter_Factory(interactorProvider, routerProvider);
  }

  public static SelectHomePresenter newInstance(SelectHomeInteractorContract.Interactor interactor,
      SelectHomeRouterContract.Router router) {
    return new SelectHomePresenter(interactor, router);
  }
}
