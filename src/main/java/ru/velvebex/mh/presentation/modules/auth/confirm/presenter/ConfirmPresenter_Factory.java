/*
 * Builds ConfirmPresenter instances for Dagger from two providers, one for the interactor and one
 * for the router. Each get() asks both providers for a value, interactor first, and constructs a
 * new presenter through newInstance, so whether presenters share an interactor depends on how
 * those providers are scoped. create only stores the providers, and newInstance builds a presenter
 * directly from a ready interactor and router.
 */
package ru.velvebex.mh.presentation.modules.auth.confirm.presenter;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.velvebex.mh.presentation.modules.auth.confirm.contract.ConfirmInteractorContract;
import ru.velvebex.mh.presentation.modules.auth.confirm.contract.ConfirmRouterContract;

public final class ConfirmPresenter_Factory implements Factory<ConfirmPresenter> {
  private final Provider<ConfirmInteractorContract.Interactor> interactorProvider;

  private final Provider<ConfirmRouterContract.Router> routerProvider;

  private ConfirmPresenter_Factory(
      Provider<ConfirmInteractorContract.Interactor> interactorProvider,
      Provider<ConfirmRouterContract.Router> routerProvider) {
    this.interactorProvider = interactorProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public ConfirmPresenter get() {
    return newInstance(interactorProvider.get(), routerProvider.get());
  }

  public static ConfirmPresenter_Factory create(
      Provider<ConfirmInteractorContract.Interactor> interactorProvider,
      Provider<ConfirmRouterContract.Router> routerProvider) {
    return new ConfirmPresenter_Factory(interactorProvider, routerProvider);
  }

  public static ConfirmPresenter newInstance(
      ConfirmInteractorContract.Interactor interactor, ConfirmRouterContract.Router router) {
    return new ConfirmPresenter(interactor, router);
  }
}
