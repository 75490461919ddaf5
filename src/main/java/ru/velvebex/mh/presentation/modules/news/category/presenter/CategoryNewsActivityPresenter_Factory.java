/*
 * Supplies CategoryNewsActivityPresenter to Dagger. It keeps a provider for the interactor and one
 * for the router, and every get() asks both for an instance and builds a new presenter from them.
 * The constructor is private, so a factory comes only from create, and newInstance builds the
 * presenter from ready-made objects without providers.
 */
package ru.velvebex.mh.presentation.modules.news.category.presenter;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.velvebex.mh.presentation.modules.news.category.contract.ActivityInteractorContract;
import ru.velvebex.mh.presentation.modules.news.category.contract.ActivityRouterContract;

public final class CategoryNewsActivityPresenter_Factory implements Factory<CategoryNewsActivityPresenter> {
  private final Provider<ActivityInteractorContract.Interactor> interactorProvider;

  private final Provider<ActivityRouterContract.Router> routerProvider;

  private CategoryNewsActivityPresenter_Factory(Provider<ActivityInteractorContract.Interactor> interactorProvider,
      Provider<ActivityRouterContract.Router> routerProvider) {
    this.interactorProvider = interactorProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public CategoryNewsActivityPresenter get() {
    // The providers are asked again on every call, so whether two presenters share an interactor
    // or a router depends on how those bindings are scoped.
    return newInstance(interactorProvider.get(), routerProvider.get());
  }

  public static CategoryNewsActivityPresenter_Factory create(Provider<ActivityInteractorContract.Interactor> interactorProvider,
      Provider<ActivityRouterContract.Router> routerProvider) {
    return new CategoryNewsActivityPresenter_Factory(interactorProvider, routerProvider);
  }

  public static CategoryNewsActivityPresenter newInstance(ActivityInteractorContract.Interactor interactor,
      ActivityRouterContract.Router router) {
    return new CategoryNewsActivityPresenter(interactor, router);
  }
}
