/*
 * Supplies StreetSearchPresenter instances for dependency injection: get asks the provider for an
 * interactor on each call and passes it to newInstance, which calls the public constructor, while
 * create wraps a provider in a new factory. The presenter makes itself the listener of the
 * interactor it receives here.
 */
package ru.velvebex.mh.presentation.modules.search.street.presenter;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.velvebex.mh.presentation.modules.search.street.contract.StreetSearchInteractorContract;

public final class StreetSearchPresenter_Factory implements Factory<StreetSearchPresenter> {
  private final Provider<StreetSearchInteractorContract.Interactor> interactorProvider;

  private StreetSearchPresenter_Factory(Provider<StreetSearchInteractorContract.Interactor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public StreetSearchPresenter get() {
    return newInstance(interactorProvider.get());
  }

  public static StreetSearchPresenter_Factory create(Provider<StreetSearchInteractorContract.Interactor> interactorProvider) {
    return new StreetSearchPresenter_Factory(interactorProvider);
  }

  public static StreetSearchPresenter newInstance(StreetSearchInteractorContract.Interactor interactor) {
    return new StreetSearchPresenter(interactor);
  }
}
