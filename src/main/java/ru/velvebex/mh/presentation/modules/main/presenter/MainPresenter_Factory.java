/*
 * Supplies MainPresenter objects to Dagger's dependency graph: create stores three providers, and
 * each get() call resolves the view model, interactor and router from them and passes them to
 * newInstance, which calls the presenter constructor.
 */
package ru.velvebex.mh.presentation.modules.main.presenter;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.velvebex.mh.presentation.modules.main.contract.MainInteractorContract;
import ru.velvebex.mh.presentation.modules.main.contract.MainRouterContract;
import ru.velvebex.mh.presentation.modules.main.contract.MainVmContract;

public final class MainPresenter_Factory implements Factory<MainPresenter> {
  private final Provider<MainVmContract.ViewModel> vmProvider;

  private final Provider<MainInteractorContract.Interactor> interactorProvider;

  private final Provider<MainRouterContract.Router> routerProvider;

  private MainPresenter_Factory(Provider<MainVmContract.ViewModel> vmProvider,
      Provider<MainInteractorContract.Interactor> interactorProvider,
      Provider<MainRouterContract.Router> routerProvider) {
    this.vmProvider = vmProvider;
    this.interactorProvider = interactorProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public MainPresenter get() {
    // Each call builds a new presenter and queries all three providers again; whether presenters
    // share a view model, interactor or router depends on how those providers are scoped.
    return newInstance(vmProvider.get(), interactorProvider.get(), routerProvider.get());
  }

  public static MainPresenter_Factory create(Provider<MainVmContract.ViewModel> vmProvider,
      Provider<MainInteractorContract.Interactor> interactorProvider,
      Provider<MainRouterContract.Router> routerProvider) {
    return new MainPresenter_Factory(vmProvider, interactorProvider, routerProvider);
  }

  /**
   * Builds a presenter from dependencies that are already resolved, without using the providers;
   * get() goes through here too, so construction lives in one place.
   */
  public static MainPresenter newInstance(MainVmContract.ViewModel vm,
      MainInteractorContract.Interactor interactor, MainRouterContract.Router router) {
    return new MainPresenter(vm, interactor, router);
  }
}
