/*
 * Creates CitiesActivityPresenter instances for Dagger from an interactor provider and a router
 * provider. Each get call asks both providers for a value and passes them to newInstance. Whether
 * the presenter shares its interactor or router with other objects therefore depends on how those
 * providers are scoped.
 */
package ru.velvebex.mh.presentation.modules.cities.presenter;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.velvebex.mh.presentation.modules.cities.contract.ActivityInteractorContract;
import ru.velvebex.mh.presentation.modules.cities.contract.ActivityRouterContract;

public final class CitiesActivityPresenter_Factory implements Factory<CitiesActivityPresenter> {
  private final Provider<ActivityInteractorContract.Interactor> interactorProvider;

  private final Provider<ActivityRouterContract.Router> routerProvider;

  private CitiesActivityPresenter_Factory(
      Provider<ActivityInteractorContract.Interactor> interactorProvider,
      Provider<ActivityRouterContract.Router> routerProvider) {
    this.interactorProvider = interactorProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public CitiesActivityPresenter get() {
    return newInstance(interactorProvider.get(), routerProvider.get());
  }

  public static CitiesActivityPresenter_Factory create(
      Provider<ActivityInteractorContract.Interactor> interactorProvider,
      Provider<ActivityRouterContract.Router> routerProvider) {
    return new CitiesActivityPresenter_Factory(interactorProvider, routerProvider);
  }

  /**
   * Direct construction path that get uses; it can also be called without providers.
   */
  public static CitiesActivityPresenter newInstance(ActivityInteractorContract.Interactor interactor,
      ActivityRouterContract.Router router) {
    return new CitiesActivityPresenter(interactor, router);
  }
}
