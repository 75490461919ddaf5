/*
 * Contract for the incident details activity: its view model exposes a bindable incident and a
 * bindable state, each with a setter, and the presenter is typed to that view model.
 */
package ru.velvebex.mh.presentation.modules.incident.details.contract;

import androidx.databinding.Bindable;

import ru.velvebex.mh.data.model.presentation.Incident;
import ru.velvebex.mh.presentation.architecture.presenter.MvpPresenter;
import ru.velvebex.mh.presentation.architecture.viewmodel.MvpViewModel;

public interface ActivityVmContract {

  interface ViewModel extends MvpViewModel {

    @Bindable
    Incident getIncident();

    void setIncident(Incident incident);

    @Bindable
    State getState();

    void setState(State state);
  }

  /**
   * Adds nothing to MvpPresenter; it only fixes the view model type.
   */
  interface Presenter extends MvpPresenter<ViewModel> {
  }

  /**
   * INITIAL makes the presenter show the details fragment once.
   */
  enum State {
    INITIAL, INCIDENT_DETAILS
  }
}
