/*
 * Dagger factory for IncidentPresenter: create stores the interactor provider, and each get asks
 * it for an interactor and returns a new presenter, so whether presenters share an interactor
 * depends on that provider.
 */
package ru.velvebex.mh.presentation.modules.incident.details.presenter;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.velvebex.mh.presentation.modules.incident.details.contract.IncidentInteractorContract;

public final class IncidentPresenter_Factory implements Factory<IncidentPresenter> {
  private final Provider<IncidentInteractorContract.Interactor> interactorProvider;

  private IncidentPresenter_Factory(Provider<IncidentInteractorContract.Interactor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public IncidentPresenter get() {
    return newInstance(interactorProvider.get());
  }

  public static IncidentPresenter_Factory create(Provider<IncidentInteractorContract.Interactor> interactorProvider) {
    return new IncidentPresenter_Factory(interactorProvider);
  }

  /**
   * Direct construction from an interactor already at hand.
   */
  public static IncidentPresenter newInstance(IncidentInteractorContract.Interactor interactor) {
    return new IncidentPresenter(interactor);
  }
}
