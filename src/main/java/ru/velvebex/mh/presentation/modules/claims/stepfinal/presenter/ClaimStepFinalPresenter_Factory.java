/*
 * Dagger factory for ClaimStepFinalPresenter. get resolves a view model and a router from their
 * providers and passes them to the presenter's constructor, which also registers the presenter as
 * that router's listener.
 */
package ru.velvebex.mh.presentation.modules.claims.stepfinal.presenter;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.velvebex.mh.presentation.modules.claims.stepfinal.contract.ClaimStepFinalRouterContract;
import ru.velvebex.mh.presentation.modules.claims.stepfinal.contract.ClaimStepFinalVmContract;

public final class ClaimStepFinalPresenter_Factory implements Factory<ClaimStepFinalPresenter> {
  private final Provider<ClaimStepFinalVmContract.ViewModel> viewModelProvider;

  private final Provider<ClaimStepFinalRouterContract.Router> routerProvider;

  private ClaimStepFinalPresenter_Factory(
      Provider<ClaimStepFinalVmContract.ViewModel> viewModelProvider,
      Provider<ClaimStepFinalRouterContract.Router> routerProvider) {
    this.viewModelProvider = viewModelProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public ClaimStepFinalPresenter get() {
    // Providers are resolved in constructor-argument order, view model first, and each get call
    // builds a new presenter.
    return newInstance(viewModelProvider.get(), routerProvider.get());
  }

  public static ClaimStepFinalPresenter_Factory create(
      Provider<ClaimStepFinalVmContract.ViewModel> viewModelProvider,
      Provider<ClaimStepFinalRouterContract.Router> routerProvider) {
    return new ClaimStepFinalPresenter_Factory(viewModelProvider, routerProvider);
  }

  /**
   * Needs no providers, so it can build a presenter directly from existing view model and router
   * instances.
   */
  public static ClaimStepFinalPresenter newInstance(ClaimStepFinalVmContract.ViewModel viewModel,
      ClaimStepFinalRouterContract.Router router) {
    return new ClaimStepFinalPresenter(viewModel, router);
  }
}
