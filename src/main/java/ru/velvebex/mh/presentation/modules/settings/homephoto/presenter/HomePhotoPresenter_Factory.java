/*
 * Dagger factory for HomePhotoPresenter. Each get asks the provider for an interactor and builds a
 * new presenter around it through newInstance. Whether presenters built this way share an
 * interactor depends on the provider it was given. The static create wraps that provider in a new
 * factory.
 */
package ru.velvebex.mh.presentation.modules.settings.homephoto.presenter;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.velvebex.mh.presentation.modules.settings.homephoto.contract.HomePhotoInteractorContract;

public final class HomePhotoPresenter_Factory implements Factory<HomePhotoPresenter> {
  private final Provider<HomePhotoInteractorContract.Interactor> interactorProvider;

  private HomePhotoPresenter_Factory(
      Provider<HomePhotoInteractorContract.Interactor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public HomePhotoPresenter get() {
    return newInstance(interactorProvider.get());
  }

  public static HomePhotoPresenter_Factory create(
      Provider<HomePhotoInteractorContract.Interactor> interactorProvider) {
    return new HomePhotoPresenter_Factory(interactorProvider);
  }

  public static HomePhotoPresenter newInstance(HomePhotoInteractorContract.Interactor interactor) {
    return new HomePhotoPresenter(interactor);
  }
}
