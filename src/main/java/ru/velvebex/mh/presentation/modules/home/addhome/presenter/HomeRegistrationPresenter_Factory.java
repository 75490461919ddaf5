/*
 * Builds a HomeRegistrationPresenter for Dagger. create wraps the interactor provider. Each get()
 * takes an interactor from that provider and passes it to newInstance, which calls the constructor
 * directly.
 */
package ru.velvebex.mh.presentation.modules.home.addhome.presenter;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.velvebex.mh.presentation.modules.home.addhome.contract.HomeRegistrationInteractorContract;

public final class HomeRegistrationPresenter_Factory implements Factory<HomeRegistrationPresenter> {
  private final Provider<HomeRegistrationInteractorContract.Interactor> interactorProvider;

  /**
   * The constructor is private, so the static create is the only way to get a factory.
   */
  private HomeRegistrationPresenter_Factory(Provider<HomeRegistrationInteractorContract.Interactor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public HomeRegistrationPresenter get() {
    return newInstance(interactorProvider.get());
  }

  public static HomeRegistrationPresenter_Factory create(Provider<HomeRegistrationInteractorContract.Interactor> interactorProvider) {
    return new HomeRegistrationPresenter_Factory(interactorProvider);
  }

  public static HomeRegistrationPresenter newInstance(HomeRegistrationInteractorContract.Interactor interactor) {
    return new HomeRegistrationPresenter(interactor);
  }
}
