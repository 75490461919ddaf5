/*
 * Supplies DistrictSearchPresenter instances for Dagger. get takes an interactor from the stored
 * provider on each call and builds a new presenter, create wraps a provider into a factory, and
 * newInstance builds a presenter from a given interactor.
 */
package ru.velvebex.mh.presentation.modules.search.district.presenter;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.velvebex.mh.presentation.modules.search.district.contract.DistrictSearchInteractorContract;

public final class DistrictSearchPresenter_Factory implements Factory<DistrictSearchPresenter> {
  private final Provider<DistrictSearchInteractorContract.Interactor> interactorProvider;

  private DistrictSearchPresenter_Factory(
      Provider<DistrictSearchInteractorContract.Interactor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public DistrictSearchPresenter get() {
    // Each presenter gets whatever interactor the provider returns at that moment; no instance is
    // cached here.
    return newInstance(interactorProvider.get());
  }

  public static DistrictSearchPresenter_Factory create(
      Provider<DistrictSearchInteractorContract.Interactor> interactorProvider) {
    return new DistrictSearchPresenter_Factory(interactorProvider);
  }

  public static DistrictSearchPresenter newInstance(
      DistrictSearchInteractorContract.Interactor interactor) {
    return new DistrictSearchPresenter(interactor);
  }
}
