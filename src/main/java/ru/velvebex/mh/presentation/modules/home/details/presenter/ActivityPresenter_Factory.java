/*
 * Supplies ActivityPresenter instances to Dagger. The factory keeps one provider for the
 * interactor and one for the router. get() takes one instance from each and hands both to
 * newInstance, which calls the @Inject constructor.
 */
package ru.velvebex.mh.presentation.modules.home.details.presenter;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.velvebex.mh.presentation.modules.home.details.contract.ActivityInteractorContract;
import ru.velvebex.mh.presentation.modules.home.details.contract.ActivityRouterContract;

public final class ActivityPresenter_Factory implements Factory<ActivityPresenter> {
  private final Provider<ActivityInteractorContract.Interactor> interactorProvider;

  private final Provider<ActivityRouterContract.Router> routerProvider;

  /**
   * Private: a factory can be obtained only through create.
   */
  private ActivityPresenter_Factory(Provider<ActivityInteractorContract.Interactor> interactorProvider,
      Provider<ActivityRouterContract.Router> routerProvider) {
    this.interactorProvider = interactorProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public ActivityPresenter get() {
    // Both providers are asked on every get(), the interactor first and then the router, and a new
    // presenter is built each time; the factory caches nothing.
    return newInstance(interactorProvider.get(), routerProvider.get());
  }

  public static ActivityPresenter_Factory create(Provider<ActivityInteractorContract.Interactor> interactorProvider,
      Provider<ActivityRouterContract.Router> routerProvider) {
    return new ActivityPresenter_Factory(interactorProvider, routerProvider);
  }

  public static ActivityPresenter newInstance(ActivityInteractorContract.Interactor interactor,
      ActivityRouterContract.Router router) {
    return new ActivityPresenter(interactor, router);
  }
}
