/*
 * Creates HomeInfoPresenter for Dagger. create stores the interactor provider, and each get()
 * takes an interactor from it and passes it to newInstance, which calls the constructor.
 */
package ru.velvebex.mh.presentation.modules.home.details.presenter;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.velvebex.mh.presentation.modules.home.details.contract.HomeInfoInteractorContract;

public final class HomeInfoPresenter_Factory implements Factory<HomeInfoPresenter> {
  private final Provider<HomeInfoInteractorContract.Interactor> interactorProvider;

  /**
   * The constructor is private, so create is the entry point. newInstance builds a presenter from
   * a ready interactor without any provider.
   */
  private HomeInfoPresenter_Factory(Provider<HomeInfoInteractorContract.Interactor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public HomeInfoPresenter get() {
    return newInstance(interactorProvider.get());
  }

  public static HomeInfoPresenter_Factory create(Provider<HomeInfoInteractorContract.Interactor> interactorProvider) {
    return new HomeInfoPresenter_Factory(interactorProvider);
  }

  public static HomeInfoPresenter newInstance(HomeInfoInteractorContract.Interactor interactor) {
    return new HomeInfoPresenter(interactor);
  }
}
