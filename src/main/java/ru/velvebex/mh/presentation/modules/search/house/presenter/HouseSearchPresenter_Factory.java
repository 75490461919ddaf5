/*
 * Supplies HouseSearchPresenter instances for dependency injection. get() takes an interactor from
 * the stored provider and passes it to newInstance, so every call builds a new presenter bound to
 * whatever interactor the provider yields. The constructor is private, so the factory is obtained
 * only through the static create method, which wraps the given provider.
 */
package ru.velvebex.mh.presentation.modules.search.house.presenter;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.velvebex.mh.presentation.modules.search.house.contract.HouseSearchInteractorContract;

public final class HouseSearchPresenter_Factory implements Factory<HouseSearchPresenter> {
  private final Provider<HouseSearchInteractorContract.Interactor> interactorProvider;

  private HouseSearchPresenter_Factory(
      Provider<HouseSearchInteractorContract.Interactor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public HouseSearchPresenter get() {
    return newInstance(interactorProvider.get());
  }

  public static HouseSearchPresenter_Factory create(
      Provider<HouseSearchInteractorContract.Interactor> interactorProvider) {
    return new HouseSearchPresenter_Factory(interactorProvider);
  }

  public static HouseSearchPresenter newInstance(HouseSearchInteractorContract.Interactor interactor) {
    return new HouseSearchPresenter(interactor);
  }
}
