/*
 * Dagger factory for the claims list presenter, holding one provider each for its view model,
 * interactor and router. get takes a value from all three providers and hands them to newInstance,
 * which calls the presenter constructor, and that constructor also makes the presenter the
 * interactor's listener. create is the static entry point that wraps the three providers.
 */
package ru.velvebex.mh.presentation.modules.claims.list.presenter;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.velvebex.mh.presentation.modules.claims.list.contract.ClaimsListInteractorContract;
import ru.velvebex.mh.presentation.modules.claims.list.contract.ClaimsListRouterContract;
import ru.velvebex.mh.presentation.modules.claims.list.contract.ClaimsListVMContract;

public final class ClaimsListPresenter_Factory implements Factory<ClaimsListPresenter> {
  private final Provider<ClaimsListVMContract.ViewModel> viewModelProvider;

  private final Provider<ClaimsListInteractorContract.Interactor> interactorProvider;

  private final Provider<ClaimsListRouterContract.Router> routerProvider;

  /**
   * Private, so instances come only through create.
   */
  private ClaimsListPresenter_Factory(
      Provider<ClaimsListVMContract.ViewModel> viewModelProvider,
      Provider<ClaimsListInteractorContract.Interactor> interactorProvider,
      Provider<ClaimsListRouterContract.Router> routerProvider) {
    this.viewModelProvider = viewModelProvider;
    this.interactorProvider = interactorProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public ClaimsListPresenter get() {
    // Each call asks every provider again, so whether instances are shared depends on how those
    // providers were bound.
    return newInstance(viewModelProvider.get(), interactorProvider.get(), routerProvider.get());
  }

  public static ClaimsListPresenter_Factory create(
      Provider<ClaimsListVMContract.ViewModel> viewModelProvider,
      Provider<ClaimsListInteractorContract.Interactor> interactorProvider,
      Provider<ClaimsListRouterContract.Router> routerProvider) {
    return new ClaimsListPresenter_Factory(viewModelProvider, interactorProvider, routerProvider);
  }

  public static ClaimsListPresenter newInstance(
      ClaimsListVMContract.ViewModel viewModel,
      ClaimsListInteractorContract.Interactor interactor,
      ClaimsListRouterContract.Router router) {
    return new ClaimsListPresenter(viewModel, interactor, router);
  }
}
