/*
 * Supplies RestoreSearchPresenter instances for Dagger from two providers, one for the interactor
 * contract and one for the router contract. get() asks each provider for a value at the moment of
 * the call and passes both to the constructor. The presenter therefore receives whatever those
 * providers return then, not instances fixed when the factory was built. create wraps the
 * providers, and newInstance builds a presenter from ready objects without any provider.
 */
package ru.velvebex.mh.presentation.modules.auth.restore.search.presenter;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.velvebex.mh.presentation.modules.auth.restore.search.contract.RestoreSearchInteractorContract;
import ru.velvebex.mh.presentation.modules.auth.restore.search.contract.RestoreSearchRouterContract;

public final class RestoreSearchPresenter_Factory implements Factory<RestoreSearchPresenter> {
  private final Provider<RestoreSearchInteractorContract.Interactor> interactorProvider;

  private final Provider<RestoreSearchRouterContract.Router> routerProvider;

  private RestoreSearchPresenter_Factory(
      Provider<RestoreSearchInteractorContract.Interactor> interactorProvider,
      Provider<RestoreSearchRouterContract.Router> routerProvider) {
    this.interactorProvider = interactorProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public RestoreSearchPresenter get() {
    return newInstance(interactorProvider.get(), routerProvider.get());
  }

  public static RestoreSearchPresenter_Factory create(
      Provider<RestoreSearchInteractorContract.Interactor> interactorProvider,
      Provider<RestoreSearchRouterContract.Router> routerProvider) {
    return new RestoreSearchPresenter_Factory(interactorProvider, routerProvider);
  }

  public static RestoreSearchPresenter newInstance(RestoreSearchInteractorContract.Interactor interactor,
      RestoreSearchRouterContract.Router router) {
    return new RestoreSearchPresenter(interactor, router);
  }
}
