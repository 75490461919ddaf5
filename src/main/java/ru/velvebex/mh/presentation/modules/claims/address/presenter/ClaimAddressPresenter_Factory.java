/*
 * Builds ClaimAddressPresenter instances for Dagger from three providers. create stores the
 * providers. Each get call pulls a value from every provider, in view model, interactor, router
 * order, and hands them to newInstance, which calls the injected constructor. Whether successive
 * presenters share collaborators depends only on what the providers return.
 */
package ru.velvebex.mh.presentation.modules.claims.address.presenter;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.velvebex.mh.presentation.modules.claims.address.contract.ClaimAddressInteractorContract;
import ru.velvebex.mh.presentation.modules.claims.address.contract.ClaimAddressRouterContract;
import ru.velvebex.mh.presentation.modules.claims.address.contract.ClaimAddressVmContract;

public final class ClaimAddressPresenter_Factory implements Factory<ClaimAddressPresenter> {
  private final Provider<ClaimAddressVmContract.ViewModel> viewModelProvider;

  private final Provider<ClaimAddressInteractorContract.Interactor> interactorProvider;

  private final Provider<ClaimAddressRouterContract.Router> routerProvider;

  /**
   * Private, so instances come only from create.
   */
  private ClaimAddressPresenter_Factory(
      Provider<ClaimAddressVmContract.ViewModel> viewModelProvider,
      Provider<ClaimAddressInteractorContract.Interactor> interactorProvider,
      Provider<ClaimAddressRouterContract.Router> routerProvider) {
    this.viewModelProvider = viewModelProvider;
    this.interactorProvider = interactorProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public ClaimAddressPresenter get() {
    // Nothing is cached here; every call builds a new presenter.
    return newInstance(viewModelProvider.get(), interactorProvider.get(), routerProvider.get());
  }

  public static ClaimAddressPresenter_Factory create(
      Provider<ClaimAddressVmContract.ViewModel> viewModelProvider,
      Provider<ClaimAddressInteractorContract.Interactor> interactorProvider,
      Provider<ClaimAddressRouterContract.Router> routerProvider) {
    return new ClaimAddressPresenter_Factory(viewModelProvider, interactorProvider, routerProvider);
  }

  /**
   * Usable without providers when the caller already holds the three collaborators.
   */
  public static ClaimAddressPresenter newInstance(
      ClaimAddressVmContract.ViewModel viewModel,
      ClaimAddressInteractorContract.Interactor interactor,
      ClaimAddressRouterContract.Router router) {
    return new ClaimAddressPresenter(viewModel, interactor, router);
  }
}
