/*
 * Supplies NavigationPresenter instances for dependency injection from three providers: one each
 * for the ViewModel, the router and the interactor. create only stores the providers. Each get
 * call then asks every provider for a value and passes the values, in that order, to newInstance,
 * which calls the presenter constructor. That constructor subscribes the counter debounce and sets
 * itself as listener on the router and the interactor. So every get wires a new presenter to
 * whatever instances the providers return.
 */
package ru.velvebex.mh.presentation.modules.navigation.presenter;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.velvebex.mh.presentation.modules.navigation.contract.NavigationInteractorContract;
import ru.velvebex.mh.presentation.modules.navigation.contract.NavigationRouterContract;
import ru.velvebex.mh.presentation.modules.navigation.contract.NavigationVmContract;

public final class NavigationPresenter_Factory implements Factory<NavigationPresenter> {
  private final Provider<NavigationVmContract.ViewModel> viewModelProvider;

  private final Provider<NavigationRouterContract.Router> routerProvider;

  private final Provider<NavigationInteractorContract.Interactor> interactorProvider;

  private NavigationPresenter_Factory(
      Provider<NavigationVmContract.ViewModel> viewModelProvider,
      Provider<NavigationRouterContract.Router> routerProvider,
      Provider<NavigationInteractorContract.Interactor> interactorProvider) {
    this.viewModelProvider = viewModelProvider;
    this.routerProvider = routerProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public NavigationPresenter get() {
    return newInstance(viewModelProvider.get(), routerProvider.get(), interactorProvider.get());
  }

  public static NavigationPresenter_Factory create(
      Provider<NavigationVmContract.ViewModel> viewModelProvider,
      Provider<NavigationRouterContract.Router> routerProvider,
      Provider<NavigationInteractorContract.Interactor> interactorProvider) {
    return new NavigationPresenter_Factory(viewModelProvider, routerProvider, interactorProvider);
  }

  public static NavigationPresenter newInstance(
      NavigationVmContract.ViewModel vm,
      NavigationRouterContract.Router router,
      NavigationInteractorContract.Interactor interactor) {
    return new NavigationPresenter(vm, router, interactor);
  }
}
