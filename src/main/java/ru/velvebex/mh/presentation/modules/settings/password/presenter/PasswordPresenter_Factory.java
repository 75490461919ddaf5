/*
 * Dagger Factory for PasswordPresenter: each get takes an interactor from its provider and
 * constructs a new presenter with it, so the presenter receives whatever interactor binding the
 * component supplies. The constructor is private, so instances come only from the static create
 * method.
 */
package ru.velvebex.mh.presentation.modules.settings.password.presenter;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.velvebex.mh.presentation.modules.settings.password.contract.PasswordInteractorContract;

public final class PasswordPresenter_Factory implements Factory<PasswordPresenter> {
  private final Provider<PasswordInteractorContract.Interactor> interactorProvider;

  private PasswordPresenter_Factory(
      Provider<PasswordInteractorContract.Interactor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public PasswordPresenter get() {
    return newInstance(interactorProvider.get());
  }

  public static PasswordPresenter_Factory create(
      Provider<PasswordInteractorContract.Interactor> interactorProvider) {
    return new PasswordPresenter_Factory(interactorProvider);
  }

  /**
   * Builds a presenter directly from an interactor the caller already holds; get delegates here.
   */
  public static PasswordPresenter newInstance(PasswordInteractorContract.Interactor interactor) {
    return new PasswordPresenter(interactor);
  }
}
