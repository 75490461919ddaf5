/*
 * Contract for loading an incident: the presenter asks the interactor for an incident by id and is
 * called back through onIncidentLoaded with the outcome.
 */
package ru.velvebex.mh.presentation.modules.incident.details.contract;

import ru.velvebex.mh.data.model.presentation.Incident;
import ru.velvebex.mh.presentation.architecture.interactor.MvpInteractor;

public interface IncidentInteractorContract {

  interface Presenter extends MvpInteractor.Listener {
    /**
     * Called with either the loaded incident or the failure.
     */
    void onIncidentLoaded(Incident incident, Throwable error);
  }

  interface Interactor extends MvpInteractor<Presenter> {
    void loadIncident(Long id);
  }
}
