/*
 * Dagger factory that builds an ActivityPresenter from an interactor provider and a router
 * provider. get asks each provider for an instance at call time, so each call makes a new
 * presenter. The providers decide whether the dependencies are shared. newInstance is the plain
 * constructor path: get uses it, and other code can call it directly.
 */
package ru.velvebex.mh.presentation.modules.home.search.presenter;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.velvebex.mh.presentation.modules.home.search.contract.ActivityInteractorContract;
import ru.velvebex.mh.presentation.modules.home.search.contract.ActivityRouterContract;

public final class ActivityPresenter_Factory implements Factory<ActivityPresenter> {
  private final Provider<ActivityInteractorContract.Interactor> interactorProvider;

  private final Provider<ActivityRouterContract.Router> routerProvider;

  private ActivityPresenter_Factory(
      Provider<ActivityInteractorContract.Interactor> interactorProvider,
      Provider<ActivityRouterContract.Router> routerProvider) {
    this.interactorProvider = interactorProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public ActivityPresenter get() {
    // Arguments are fetched in constructor order, interactor first and then router.
    return newInstance(interactorProvider.get(), routerProvider.get());
  }

  public static ActivityPresenter_Factory create(
      Provider<ActivityInteractorContract.Interactor> interactorProvider,
      Provider<ActivityRouterContract.Router> routerProvider) {
    return new ActivityPresenter_Factory(interactorProvider, routerProvider);
  }

  public static ActivityPresenter newInstance(
      ActivityInteractorContract.Interactor interactor, ActivityRouterContract.Router router) {
    return new ActivityPresenter(interactor, router);
  }
}
