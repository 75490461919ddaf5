/*
 * Supplies ClaimStep1Presenter instances to Dagger from three providers. On each get() call it
 * resolves the view model, interactor and router, in that order, and passes them to the
 * constructor, which also registers the new presenter as the listener of that interactor and
 * router. The fields hold providers rather than values, so nothing is resolved until get() runs.
 */
package ru.velvebex.mh.presentation.modules.claims.step1.presenter;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.velvebex.mh.presentation.modules.claims.step1.contract.ClaimStep1InteractorContract;
import ru.velvebex.mh.presentation.modules.claims.step1.contract.ClaimStep1RouterContract;
import ru.velvebex.mh.presentation.modules.claims.step1.contract.ClaimStep1VmContract;

public final class ClaimStep1Presenter_Factory
  implements Factory<ClaimStep1Presenter> {
  /**
   * Supplies the first constructor argument, the view model passed to the presenter's superclass.
   */
  private final Provider<ClaimStep1VmContract.ViewModel> viewModelProvider;

  private final Provider<ClaimStep1InteractorContract.Interactor> interactorProvider;

  private final Provider<ClaimStep1RouterContract.Router> routerProvider;

  private ClaimStep1Presenter_Factory(
      Provider<ClaimStep1VmContract.ViewModel> viewModelProvider,
      Provider<ClaimStep1InteractorContract.Interactor> interactorProvider,
      Provider<ClaimStep1RouterContract.Router> routerProvider) {
    this.viewModelProvider = viewModelProvider;
    this.interactorProvider = interactorProvider;
    this.routerProvider = routerProvider;
  }

  /**
   * Each call resolves all three providers afresh and returns a new presenter.
   */
  @Override
  public ClaimStep1Presenter get() {
    return newInstance(
        viewModelProvider.get(), interactorProvider.get(), routerProvider.get());
  }

  /**
   * The constructor is private, so this is the only way to obtain a factory; the argument order
   * matches the presenter's constructor.
   */
  public static ClaimStep1Presenter_Factory create(
      Provider<ClaimStep1VmContract.ViewModel> viewModelProvider,
      Provider<ClaimStep1InteractorContract.Interactor> interactorProvider,
      Provider<ClaimStep1RouterContract.Router> routerProvider) {
    return new ClaimStep1Presenter_Factory(
        viewModelProvider, interactorProvider, routerProvider);
  }

  /** Proxies {@link ClaimStep1Presenter#ClaimStep1Presenter} */
  public static ClaimStep1Presenter newInstance(
      ClaimStep1VmContract.ViewModel viewModel,
      ClaimStep1InteractorContract.Interactor interactor,
      ClaimStep1RouterContract.Router router) {
    return new ClaimStep1Presenter(viewModel, interactor, router);
  }
}
