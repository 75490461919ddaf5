/*
 * Supplies NewPasswordPresenter objects for dependency injection from two providers, one for the
 * interactor and one for the router. create stores both providers. get asks each provider for a
 * value on every call and hands the pair to newInstance, which runs the public constructor, so
 * each get returns a new presenter.
 */
package ru.velvebex.mh.presentation.modules.auth.restore.password.presenter;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.velvebex.mh.presentation.modules.auth.restore.password.contract.NewPasswordInteractorContract;
import ru.velvebex.mh.presentation.modules.auth.restore.password.contract.NewPasswordRouterContract;

public final class NewPasswordPresenter_Factory implements Factory<NewPasswordPresenter> {
  private final Provider<NewPasswordInteractorContract.Interactor> interactorProvider;

  private final Provider<NewPasswordRouterContract.Router> routerProvider;

  private NewPasswordPresenter_Factory(
      Provider<NewPasswordInteractorContract.Interactor> interactorProvider,
      Provider<NewPasswordRouterContract.Router> routerProvider) {
    this.interactorProvider = interactorProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public NewPasswordPresenter get() {
    // The interactor is taken from its provider before the router, in the constructor's parameter
    // order.
    return newInstance(interactorProvider.get(), routerProvider.get());
  }

  public static NewPasswordPresenter_Factory create(
      Provider<NewPasswordInteractorContract.Interactor> interactorProvider,
      Provider<NewPasswordRouterContract.Router> routerProvider) {
    return new NewPasswordPresenter_Factory(interactorProvider, routerProvider);
  }

  public static NewPasswordPresenter newInstance(
      NewPasswordInteractorContract.Interactor interactor,
      NewPasswordRouterContract.Router router) {
    return new NewPasswordPresenter(interactor, router);
  }
}
