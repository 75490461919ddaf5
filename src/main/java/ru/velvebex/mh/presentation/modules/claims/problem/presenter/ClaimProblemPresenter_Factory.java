/*
 * Builds ClaimProblemPresenter instances for Dagger from three providers, one each for the view
 * model, the interactor and the router. create stores the providers, get builds a new presenter
 * from the providers' current values on every call, and newInstance builds one from objects
 * already in hand.
 */
package ru.velvebex.mh.presentation.modules.claims.problem.presenter;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.velvebex.mh.presentation.modules.claims.problem.contract.ClaimProblemInteractorContract;
import ru.velvebex.mh.presentation.modules.claims.problem.contract.ClaimProblemRouterContract;
import ru.velvebex.mh.presentation.modules.claims.problem.contract.ClaimProblemVmContract;

public final class ClaimProblemPresenter_Factory implements Factory<ClaimProblemPresenter> {
  /**
   * The factory holds the providers rather than their values, so each get call asks for its
   * dependencies again.
   */
  private final Provider<ClaimProblemVmContract.ViewModel> viewModelProvider;

  private final Provider<ClaimProblemInteractorContract.Interactor> interactorProvider;

  private final Provider<ClaimProblemRouterContract.Router> routerProvider;

  private ClaimProblemPresenter_Factory(
      Provider<ClaimProblemVmContract.ViewModel> viewModelProvider,
      Provider<ClaimProblemInteractorContract.Interactor> interactorProvider,
      Provider<ClaimProblemRouterContract.Router> routerProvider) {
    this.viewModelProvider = viewModelProvider;
    this.interactorProvider = interactorProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public ClaimProblemPresenter get() {
    // Constructing the presenter also registers it as listener on the router and the interactor
    // passed in.
    return new ClaimProblemPresenter(
        viewModelProvider.get(), interactorProvider.get(), routerProvider.get());
  }

  public static ClaimProblemPresenter_Factory create(
      Provider<ClaimProblemVmContract.ViewModel> viewModelProvider,
      Provider<ClaimProblemInteractorContract.Interactor> interactorProvider,
      Provider<ClaimProblemRouterContract.Router> routerProvider) {
    // The constructor is private, so create is the only way to make this factory.
    return new ClaimProblemPresenter_Factory(viewModelProvider, interactorProvider, routerProvider);
  }

  /**
   * Proxies {@link ClaimProblemPresenter#ClaimProblemPresenter(ClaimProblemVmContract.ViewModel,
   * ClaimProblemInteractorContract.Interactor, ClaimProblemRouterContract.Router)}.
   */
  public static ClaimProblemPresenter newInstance(
      ClaimProblemVmContract.ViewModel viewModel,
      ClaimProblemInteractorContract.Interactor interactor,
      ClaimProblemRouterContract.Router router) {
    // Uses the given view model, interactor and router directly, without the providers.
    return new ClaimProblemPresenter(viewModel, interactor, router);
  }
}
