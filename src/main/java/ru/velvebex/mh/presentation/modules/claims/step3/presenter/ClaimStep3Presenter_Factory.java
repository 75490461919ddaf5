/*
 * Dagger factory for ClaimStep3Presenter. create stores providers for the view model, interactor
 * and router. Each get call pulls one value from each provider and passes them to newInstance,
 * which calls the @Inject constructor. Every get therefore builds a new presenter, whose
 * constructor registers it as listener on the router and interactor it received.
 */
package ru.velvebex.mh.presentation.modules.claims.step3.presenter;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.velvebex.mh.presentation.modules.claims.step3.contract.ClaimStep3InteractorContract;
import ru.velvebex.mh.presentation.modules.claims.step3.contract.ClaimStep3RouterContract;
import ru.velvebex.mh.presentation.modules.claims.step3.contract.ClaimStep3VmContract;

public final class ClaimStep3Presenter_Factory implements Factory<ClaimStep3Presenter> {
  private final Provider<ClaimStep3VmContract.ViewModel> viewModelProvider;

  private final Provider<ClaimStep3InteractorContract.Interactor> interactorProvider;

  private final Provider<ClaimStep3RouterContract.Router> routerProvider;

  /**
   * Private, so instances come only from create.
   */
  private ClaimStep3Presenter_Factory(
      Provider<ClaimStep3VmContract.ViewModel> viewModelProvider,
      Provider<ClaimStep3InteractorContract.Interactor> interactorProvider,
      Provider<ClaimStep3RouterContract.Router> routerProvider) {
    this.viewModelProvider = viewModelProvider;
    this.interactorProvider = interactorProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public ClaimStep3Presenter get() {
    // Providers are resolved in view model, interactor, router order, matching the constructor's
    // parameters.
    return newInstance(
        viewModelProvider.get(), interactorProvider.get(), routerProvider.get());
  }

  public static ClaimStep3Presenter_Factory create(
      Provider<ClaimStep3VmContract.ViewModel> viewModelProvider,
      Provider<ClaimStep3InteractorContract.Interactor> interactorProvider,
      Provider<ClaimStep3RouterContract.Router> routerProvider) {
    return new ClaimStep3Presenter_Factory(viewModelProvider, interactorProvider, routerProvider);
  }

  /** Proxies {@link ClaimStep3Presenter#ClaimStep3Presenter(ClaimStep3VmContract.ViewModel, ClaimStep3InteractorContract.Interactor, ClaimStep3RouterContract.Router)} */
  public static ClaimStep3Presenter newInstance(
      ClaimStep3VmContract.ViewModel viewModel,
      ClaimStep3InteractorContract.Interactor interactor,
      ClaimStep3RouterContract.Router router) {
    return new ClaimStep3Presenter(viewModel, interactor, router);
  }
}
