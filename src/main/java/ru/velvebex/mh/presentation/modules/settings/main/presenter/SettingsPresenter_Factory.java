/*
 * Dagger Factory for SettingsPresenter: it holds one provider per constructor argument, and on
 * each get() it takes an interactor and a router from them and builds a new presenter.
 */
package ru.velvebex.mh.presentation.modules.settings.main.presenter;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.velvebex.mh.presentation.modules.settings.main.contract.SettingsInteractorContract;
import ru.velvebex.mh.presentation.modules.settings.main.contract.SettingsRouterContract;

public final class SettingsPresenter_Factory implements Factory<SettingsPresenter> {
  private final Provider<SettingsInteractorContract.Interactor> interactorProvider;

  private final Provider<SettingsRouterContract.Router> routerProvider;

  /**
   * Private, so instances come only from create.
   */
  private SettingsPresenter_Factory(
      Provider<SettingsInteractorContract.Interactor> interactorProvider,
      Provider<SettingsRouterContract.Router> routerProvider) {
    this.interactorProvider = interactorProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public SettingsPresenter get() {
    // Dependencies are pulled in constructor order, the interactor first and then the router.
    return newInstance(interactorProvider.get(), routerProvider.get());
  }

  public static SettingsPresenter_Factory create(
      Provider<SettingsInteractorContract.Interactor> interactorProvider,
      Provider<SettingsRouterContract.Router> routerProvider) {
    return new SettingsPresenter_Factory(interactorProvider, routerProvider);
  }

  /**
   * Builds a presenter from dependencies the caller already holds, skipping the providers.
   */
  public static SettingsPresenter newInstance(SettingsInteractorContract.Interactor interactor,
      SettingsRouterContract.Router router) {
    return new SettingsPresenter(interactor, router);
  }
}
