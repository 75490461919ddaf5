/*
 * Dagger factory for AdministrationPresenter. It holds separate providers for the interactor and
 * the router and builds a new presenter from them on each get() call, or directly through the
 * static newInstance.
 */
package ru.velvebex.mh.presentation.modules.news.administration.presenter;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.velvebex.mh.presentation.modules.news.administration.contract.AdministrationInteractorContract;
import ru.velvebex.mh.presentation.modules.news.administration.contract.AdministrationRouterContract;

public final class AdministrationPresenter_Factory implements Factory<AdministrationPresenter> {
  /**
   * Neither provider is queried at construction, only inside get().
   */
  private final Provider<AdministrationInteractorContract.Interactor> interactorProvider;

  private final Provider<AdministrationRouterContract.Router> routerProvider;

  private AdministrationPresenter_Factory(
      Provider<AdministrationInteractorContract.Interactor> interactorProvider,
      Provider<AdministrationRouterContract.Router> routerProvider) {
    this.interactorProvider = interactorProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public AdministrationPresenter get() {
    // Resolves the interactor first and then the router, in constructor argument order, and passes
    // both to newInstance.
    return newInstance(interactorProvider.get(), routerProvider.get());
  }

  public static AdministrationPresenter_Factory create(
      Provider<AdministrationInteractorContract.Interactor> interactorProvider,
      Provider<AdministrationRouterContract.Router> routerProvider) {
    // Static entry point, since the constructor is private. It only stores the providers and
    // creates nothing yet.
    return new AdministrationPresenter_Factory(interactorProvider, routerProvider);
  }

  public static AdministrationPresenter newInstance(
      AdministrationInteractorContract.Interactor interactor,
      AdministrationRouterContract.Router router) {
    // Builds a presenter from ready instances without going through any provider.
    return new AdministrationPresenter(interactor, router);
  }
}
