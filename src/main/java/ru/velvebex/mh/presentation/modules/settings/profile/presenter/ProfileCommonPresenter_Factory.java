/*
 * Supplies ProfileCommonPresenter instances to the injection graph from providers of the
 * interactor and router contracts.
 */
package ru.velvebex.mh.presentation.modules.settings.profile.presenter;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.velvebex.mh.presentation.modules.settings.profile.contract.ProfileCommonInteractorContract;
import ru.velvebex.mh.presentation.modules.settings.profile.contract.ProfileCommonRouterContract;

public final class ProfileCommonPresenter_Factory implements Factory<ProfileCommonPresenter> {
  private final Provider<ProfileCommonInteractorContract.Interactor> interactorProvider;

  private final Provider<ProfileCommonRouterContract.Router> routerProvider;

  private ProfileCommonPresenter_Factory(Provider<ProfileCommonInteractorContract.Interactor> interactorProvider,
      Provider<ProfileCommonRouterContract.Router> routerProvider) {
    this.interactorProvider = interactorProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public ProfileCommonPresenter get() {
    // Both providers are queried on each get, so every call yields a new presenter; the interactor
    // comes first, matching the constructor.
    return newInstance(interactorProvider.get(), routerProvider.get());
  }

  /**
   * Wraps the two providers without calling them; nothing is resolved until get.
   */
  public static ProfileCommonPresenter_Factory create(Provider<ProfileCommonInteractorContract.Interactor> interactorProvider,
      Provider<ProfileCommonRouterContract.Router> routerProvider) {
    return new ProfileCommonPresenter_Factory(interactorProvider, routerProvider);
  }

  /**
   * Builds a presenter straight from ready instances, skipping the providers.
   */
  public static ProfileCommonPresenter newInstance(ProfileCommonInteractorContract.Interactor interactor,
      ProfileCommonRouterContract.Router router) {
    return new ProfileCommonPresenter(interactor, router);
  }
}
