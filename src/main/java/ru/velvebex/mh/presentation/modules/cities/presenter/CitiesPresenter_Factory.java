/*
 * Creates CitiesPresenter instances for Dagger, drawing the interactor from its provider on each
 * get call and passing it to newInstance, which calls the injected constructor directly.
 */
package ru.velvebex.mh.presentation.modules.cities.presenter;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.velvebex.mh.presentation.modules.cities.contract.CitiesInteractorContract;

public final class CitiesPresenter_Factory implements Factory<CitiesPresenter> {
  private final Provider<CitiesInteractorContract.Interactor> interactorProvider;

  private CitiesPresenter_Factory(Provider<CitiesInteractorContract.Interactor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public CitiesPresenter get() {
    return newInstance(interactorProvider.get());
  }

  /**
   * create only stores the provider; nothing is read from it until get runs.
   */
  public static CitiesPresenter_Factory create(
      Provider<CitiesInteractorContract.Interactor> interactorProvider) {
    return new CitiesPresenter_Factory(interactorProvider);
  }

  public static CitiesPresenter newInstance(CitiesInteractorContract.Interactor interactor) {
    return new CitiesPresenter(interactor);
  }
}
