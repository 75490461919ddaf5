/*
 * Supplies NoticesPresenter instances to Dagger. The static create keeps one provider for the
 * interactor contract and one for the router contract. Each get pulls a value from both providers
 * and builds a new presenter through newInstance, which can also be called with ready objects.
 * Only create can produce the factory, because its constructor is private.
 */
package ru.velvebex.mh.presentation.modules.notices.presenter;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.velvebex.mh.presentation.modules.notices.contract.NoticesInteractorContract;
import ru.velvebex.mh.presentation.modules.notices.contract.NoticesRouterContract;

public final class NoticesPresenter_Factory implements Factory<NoticesPresenter> {
  private final Provider<NoticesInteractorContract.Interactor> interactorProvider;

  private final Provider<NoticesRouterContract.Router> routerProvider;

  private NoticesPresenter_Factory(
      Provider<NoticesInteractorContract.Interactor> interactorProvider,
      Provider<NoticesRouterContract.Router> routerProvider) {
    this.interactorProvider = interactorProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public NoticesPresenter get() {
    // The interactor and router are fetched fresh from their providers on each call, in that
    // order.
    return newInstance(interactorProvider.get(), routerProvider.get());
  }

  public static NoticesPresenter_Factory create(
      Provider<NoticesInteractorContract.Interactor> interactorProvider,
      Provider<NoticesRouterContract.Router> routerProvider) {
    return new NoticesPresenter_Factory(interactorProvider, routerProvider);
  }

  public static NoticesPresenter newInstance(
      NoticesInteractorContract.Interactor interactor,
      NoticesRouterContract.Router router) {
    return new NoticesPresenter(interactor, router);
  }
}
