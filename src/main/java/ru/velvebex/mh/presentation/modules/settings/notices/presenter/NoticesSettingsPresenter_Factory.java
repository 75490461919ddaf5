/*
 * Builds NoticesSettingsPresenter for injection from an interactor provider and a router provider;
 * get() asks each provider once and passes both to the constructor, create() wraps the two
 * providers into a factory, and the static newInstance builds a presenter from an interactor and
 * router the caller already holds.
 */
package ru.velvebex.mh.presentation.modules.settings.notices.presenter;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.velvebex.mh.presentation.modules.settings.notices.contract.NoticesSettingsInteractorContract;
import ru.velvebex.mh.presentation.modules.settings.notices.contract.NoticesSettingsRouterContract;

public final class NoticesSettingsPresenter_Factory implements Factory<NoticesSettingsPresenter> {
  private final Provider<NoticesSettingsInteractorContract.Interactor> interactorProvider;

  private final Provider<NoticesSettingsRouterContract.Router> routerProvider;

  private NoticesSettingsPresenter_Factory(Provider<NoticesSettingsInteractorContract.Interactor> interactorProvider,
      Provider<NoticesSettingsRouterContract.Router> routerProvider) {
    this.interactorProvider = interactorProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public NoticesSettingsPresenter get() {
    // The interactor provider is asked before the router provider, and a new presenter is built on
    // each get().
    return newInstance(interactorProvider.get(), routerProvider.get());
  }

  public static NoticesSettingsPresenter_Factory create(Provider<NoticesSettingsInteractorContract.Interactor> interactorProvider,
      Provider<NoticesSettingsRouterContract.Router> routerProvider) {
    // The constructor is private, so create() is the only way to get a factory.
    return new NoticesSettingsPresenter_Factory(interactorProvider, routerProvider);
  }

  public static NoticesSettingsPresenter newInstance(NoticesSettingsInteractorContract.Interactor interactor,
      NoticesSettingsRouterContract.Router router) {
    return new NoticesSettingsPresenter(interactor, router);
  }
}
