/*
 * Dagger factory for ClaimMainPresenter: it holds one provider for each constructor argument (view
 * model, interactor and router), and each get() pulls one value from each provider to build a new
 * presenter through newInstance. The presenter's constructor sets itself as listener on the
 * interactor and router it receives, so every get() rebinds whatever instances those providers
 * return.
 */
package ru.velvebex.mh.presentation.modules.claims.main.presenter;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.velvebex.mh.presentation.modules.claims.main.contract.ClaimMainInteractorContract;
import ru.velvebex.mh.presentation.modules.claims.main.contract.ClaimMainRouterContract;
import ru.velvebex.mh.presentation.modules.claims.main.contract.ClaimMainVmContract;

public final class ClaimMainPresenter_Factory implements Factory<ClaimMainPresenter> {
  private final Provider<ClaimMainVmContract.ViewModel> vmProvider;

  private final Provider<ClaimMainInteractorContract.Interactor> interactorProvider;

  private final Provider<ClaimMainRouterContract.Router> routerProvider;

  private ClaimMainPresenter_Factory(
      Provider<ClaimMainVmContract.ViewModel> vmProvider,
      Provider<ClaimMainInteractorContract.Interactor> interactorProvider,
      Provider<ClaimMainRouterContract.Router> routerProvider) {
    this.vmProvider = vmProvider;
    this.interactorProvider = interactorProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public ClaimMainPresenter get() {
    // The arguments are passed in constructor order (view model, interactor, router), and each
    // provider is queried once per call.
    return newInstance(vmProvider.get(), interactorProvider.get(), routerProvider.get());
  }

  public static ClaimMainPresenter_Factory create(
      Provider<ClaimMainVmContract.ViewModel> vmProvider,
      Provider<ClaimMainInteractorContract.Interactor> interactorProvider,
      Provider<ClaimMainRouterContract.Router> routerProvider) {
    return new ClaimMainPresenter_Factory(vmProvider, interactorProvider, routerProvider);
  }

  /**
   * Calls the injected constructor directly, so the listener wiring it performs happens here too,
   * without any providers.
   */
  public static ClaimMainPresenter newInstance(
      ClaimMainVmContract.ViewModel vm,
      ClaimMainInteractorContract.Interactor interactor,
      ClaimMainRouterContract.Router router) {
    return new ClaimMainPresenter(vm, interactor, router);
  }
}
