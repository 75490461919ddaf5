/*
 * Builds SocialAuthPresenter instances for Dagger from two providers, one for the interactor and
 * one for the router. create stores the providers. Each get asks both providers for an instance
 * and hands them to newInstance, which calls the injected constructor.
 */
package ru.velvebex.mh.presentation.modules.auth.social.presenter;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.velvebex.mh.presentation.modules.auth.social.contract.SocialAuthInteractorContract;
import ru.velvebex.mh.presentation.modules.auth.social.contract.SocialAuthRouterContract;

public final class SocialAuthPresenter_Factory implements Factory<SocialAuthPresenter> {
  private final Provider<SocialAuthInteractorContract.Interactor> interactorProvider;

  private final Provider<SocialAuthRouterContract.Router> routerProvider;

  private SocialAuthPresenter_Factory(
      Provider<SocialAuthInteractorContract.Interactor> interactorProvider,
      Provider<SocialAuthRouterContract.Router> routerProvider) {
    this.interactorProvider = interactorProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public SocialAuthPresenter get() {
    // The interactor is requested before the router. Every call returns a new presenter. Whether
    // it shares its interactor or router with other presenters depends on the scopes of the
    // providers.
    return newInstance(interactorProvider.get(), routerProvider.get());
  }

  public static SocialAuthPresenter_Factory create(
      Provider<SocialAuthInteractorContract.Interactor> interactorProvider,
      Provider<SocialAuthRouterContract.Router> routerProvider) {
    return new SocialAuthPresenter_Factory(interactorProvider, routerProvider);
  }

  /**
   * Lets callers that already hold an interactor and a router build a presenter without providers.
   */
  public static SocialAuthPresenter newInstance(SocialAuthInteractorContract.Interactor interactor,
      SocialAuthRouterContract.Router router) {
    return new SocialAuthPresenter(interactor, router);
  }
}
