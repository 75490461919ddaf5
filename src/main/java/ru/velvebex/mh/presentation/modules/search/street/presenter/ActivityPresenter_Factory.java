/*
 * Dagger factory for the street search ActivityPresenter: each get() asks the router provider for
 * a router and builds a new presenter, so this factory shares no instance between calls.
 */
package ru.velvebex.mh.presentation.modules.search.street.presenter;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.velvebex.mh.presentation.modules.search.street.contract.ActivityRouterContract;

public final class ActivityPresenter_Factory implements Factory<ActivityPresenter> {
  private final Provider<ActivityRouterContract.Router> routerProvider;

  private ActivityPresenter_Factory(Provider<ActivityRouterContract.Router> routerProvider) {
    this.routerProvider = routerProvider;
  }

  @Override
  public ActivityPresenter get() {
    return newInstance(routerProvider.get());
  }

  public static ActivityPresenter_Factory create(Provider<ActivityRouterContract.Router> routerProvider) {
    return new ActivityPresenter_Factory(routerProvider);
  }

  /**
   * Builds a presenter from a router the caller already holds, with no provider.
   */
  public static ActivityPresenter newInstance(ActivityRouterContract.Router router) {
    return new ActivityPresenter(router);
  }
}
