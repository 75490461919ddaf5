/*
 * Dagger Factory for ProfilePresenter: each get() takes an interactor from the provider and builds
 * a new presenter, so any sharing of instances depends on the provider's scoping.
 */
package ru.velvebex.mh.presentation.modules.settings.main.presenter;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.velvebex.mh.presentation.modules.settings.main.contract.ProfileInteractorContract;

public final class ProfilePresenter_Factory implements Factory<ProfilePresenter> {
  private final Provider<ProfileInteractorContract.Interactor> interactorProvider;

  private ProfilePresenter_Factory(Provider<ProfileInteractorContract.Interactor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public ProfilePresenter get() {
    return newInstance(interactorProvider.get());
  }

  public static ProfilePresenter_Factory create(
      Provider<ProfileInteractorContract.Interactor> interactorProvider) {
    return new ProfilePresenter_Factory(interactorProvider);
  }

  /**
   * Builds a presenter from an interactor the caller already holds, without going through a
   * provider.
   */
  public static ProfilePresenter newInstance(ProfileInteractorContract.Interactor interactor) {
    return new ProfilePresenter(interactor);
  }
}
