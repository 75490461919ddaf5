/*
 * Factory that builds SimilarClaimsPresenter by pulling a view model and a router from their
 * providers and passing them to the constructor. get() creates a new presenter on each call. The
 * static newInstance builds one directly from ready arguments, and create wraps the two providers.
 */
package ru.velvebex.mh.presentation.modules.claims.similar.presenter;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.velvebex.mh.presentation.modules.claims.similar.contract.SimilarClaimsRouterContract;
import ru.velvebex.mh.presentation.modules.claims.similar.contract.SimilarClaimsVmContract;

public final class SimilarClaimsPresenter_Factory implements Factory<SimilarClaimsPresenter> {
  private final Provider<SimilarClaimsVmContract.ViewModel> viewModelProvider;

  private final Provider<SimilarClaimsRouterContract.Router> routerProvider;

  private SimilarClaimsPresenter_Factory(Provider<SimilarClaimsVmContract.ViewModel> viewModelProvider, Provider<SimilarClaimsRouterContract.Router> routerProvider) {
    this.viewModelProvider = viewModelProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public SimilarClaimsPresenter get() {
    // Both dependencies are fetched on every call, in constructor order: view model first, then
    // router.
    return newInstance(viewModelProvider.get(), routerProvider.get());
  }

  public static SimilarClaimsPresenter_Factory create(Provider<SimilarClaimsVmContract.ViewModel> viewModelProvider, Provider<SimilarClaimsRouterContract.Router> routerProvider) {
    return new SimilarClaimsPresenter_Factory(viewModelProvider, routerProvider);
  }

  /**
   * Calls the constructor straight away, with no null checks of its own.
   */
  public static SimilarClaimsPresenter newInstance(SimilarClaimsVmContract.ViewModel viewModel, SimilarClaimsRouterContract.Router router) {
    return new SimilarClaimsPresenter(viewModel, router);
  }
}
