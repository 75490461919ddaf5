/*
 * Builds ActivityPresenter instances for dependency injection. create stores the interactor and
 * router providers, and each get draws fresh values from both and builds a new presenter through
 * newInstance. newInstance can also be called directly with instances already in hand.
 */
package ru.velvebex.mh.presentation.modules.news.article.presenter;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.velvebex.mh.presentation.modules.news.article.contract.ActivityInteractorContract;
import ru.velvebex.mh.presentation.modules.news.article.contract.ActivityRouterContract;

public final class ActivityPresenter_Factory implements Factory<ActivityPresenter> {
  private final Provider<ActivityInteractorContract.Interactor> interactorProvider;

  private final Provider<ActivityRouterContract.Router> routerProvider;

  /**
   * Private, so instances are made only through create.
   */
  private ActivityPresenter_Factory(
      Provider<ActivityInteractorContract.Interactor> interactorProvider,
      Provider<ActivityRouterContract.Router> routerProvider) {
    this.interactorProvider = interactorProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public ActivityPresenter get() {
    // Both providers are queried on every call, so whether the interactor and router are shared
    // depends on how those providers supply them.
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
