/*
 * Dagger factory for CityNewsPresenter: each get() takes one interactor and one router from their
 * providers and passes them to newInstance, which calls the constructor. The constructor is
 * private, so create() is the only way to obtain the factory. newInstance also lets a caller build
 * a presenter from instances it already has.
 */
package ru.velvebex.mh.presentation.modules.news.city.presenter;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.velvebex.mh.presentation.modules.news.city.contract.CityNewsInteractorContract;
import ru.velvebex.mh.presentation.modules.news.city.contract.CityNewsRouterContract;

public final class CityNewsPresenter_Factory implements Factory<CityNewsPresenter> {
  private final Provider<CityNewsInteractorContract.Interactor> interactorProvider;

  private final Provider<CityNewsRouterContract.Router> routerProvider;

  private CityNewsPresenter_Factory(Provider<CityNewsInteractorContract.Interactor> interactorProvider,
      Provider<CityNewsRouterContract.Router> routerProvider) {
    this.interactorProvider = interactorProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public CityNewsPresenter get() {
    // Provider order matches the constructor: interactor first, then router.
    return newInstance(interactorProvider.get(), routerProvider.get());
  }

  public static CityNewsPresenter_Factory create(Provider<CityNewsInteractorContract.Interactor> interactorProvider,
      Provider<CityNewsRouterContract.Router> routerProvider) {
    return new CityNewsPresenter_Factory(interactorProvider, routerProvider);
  }

  public static CityNewsPresenter newInstance(CityNewsInteractorContract.Interactor interactor,
      CityNewsRouterContract.Router router) {
    return new CityNewsPresenter(interactor, router);
  }
}
