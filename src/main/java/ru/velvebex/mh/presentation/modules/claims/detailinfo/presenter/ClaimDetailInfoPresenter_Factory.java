/*
 * Builds ClaimDetailInfoPresenter instances for Dagger from three providers: view model,
 * interactor and router. create stores the providers; each get call asks all three for a value and
 * passes them to newInstance, which calls the presenter's injected constructor. That constructor
 * then registers the new presenter as listener on the interactor and router it receives, so
 * whether two presenters share those objects depends on how the providers are scoped.
 */
package ru.velvebex.mh.presentation.modules.claims.detailinfo.presenter;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.velvebex.mh.presentation.modules.claims.detailinfo.contract.ClaimDetailInfoInteractorContract;
import ru.velvebex.mh.presentation.modules.claims.detailinfo.contract.ClaimDetailInfoRouterContract;
import ru.velvebex.mh.presentation.modules.claims.detailinfo.contract.ClaimDetailInfoVmContract;

public final class ClaimDetailInfoPresenter_Factory implements Factory<ClaimDetailInfoPresenter> {
  private final Provider<ClaimDetailInfoVmContract.ViewModel> vmProvider;

  private final Provider<ClaimDetailInfoInteractorContract.Interactor> interactorProvider;

  private final Provider<ClaimDetailInfoRouterContract.Router> routerProvider;

  private ClaimDetailInfoPresenter_Factory(
      Provider<ClaimDetailInfoVmContract.ViewModel> vmProvider,
      Provider<ClaimDetailInfoInteractorContract.Interactor> interactorProvider,
      Provider<ClaimDetailInfoRouterContract.Router> routerProvider) {
    this.vmProvider = vmProvider;
    this.interactorProvider = interactorProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public ClaimDetailInfoPresenter get() {
    // Providers are queried in constructor order (view model, interactor, router), and a new
    // presenter is built on every call.
    return newInstance(vmProvider.get(), interactorProvider.get(), routerProvider.get());
  }

  /**
   * The constructor is private, so create is the only way to obtain a factory.
   */
  public static ClaimDetailInfoPresenter_Factory create(
      Provider<ClaimDetailInfoVmContract.ViewModel> vmProvider,
      Provider<ClaimDetailInfoInteractorContract.Interactor> interactorProvider,
      Provider<ClaimDetailInfoRouterContract.Router> routerProvider) {
    return new ClaimDetailInfoPresenter_Factory(vmProvider, interactorProvider, routerProvider);
  }

  /** Proxies {@link ClaimDetailInfoPresenter#ClaimDetailInfoPresenter(ClaimDetailInfoVmContract.ViewModel, ClaimDetailInfoInteractorContract.Interactor, ClaimDetailInfoRouterContract.Router)} */
  public static ClaimDetailInfoPresenter newInstance(
      ClaimDetailInfoVmContract.ViewModel viewModel,
      ClaimDetailInfoInteractorContract.Interactor interactor,
      ClaimDetailInfoRouterContract.Router router) {
    return new ClaimDetailInfoPresenter(viewModel, interactor, router);
  }
}
