/*
 * Contract for the incident screen: the view model exposes the incident, a loading state and an
 * error text, and the presenter adds a retry action and a map-button action.
 */
package ru.velvebex.mh.presentation.modules.incident.details.contract;

import androidx.databinding.Bindable;

import ru.velvebex.mh.data.model.presentation.Incident;
import ru.velvebex.mh.presentation.architecture.presenter.MvpPresenter;
import ru.velvebex.mh.presentation.architecture.viewmodel.MvpViewModel;

public interface IncidentVmContract {

  interface ViewModel extends MvpViewModel {

    @Bindable
    Incident getIncident();

    void updateIncident(Incident incident);

    @Bindable
    State getState();

    void setState(State state);

    @Bindable
    String getError();

    void setError(String error);
  }

  interface Presenter extends MvpPresenter<ViewModel> {
    void retry();

    void onMapPressed();
  }

  enum State {
    /**
     * The states name the loading phases; the last three stand for a load in progress, a load that
     * completed and a load that failed.
     */
    INITIAL, LOAD_INCIDENT_PROCESSING, LOAD_INCIDENT_FINISHED, LOAD_INCIDENT_ERROR
  }
}
