/*
 * Dagger module for the incident-on-map screen. It binds the presenter interface to
 * IncidentOnMapPresenter and builds the view model from the incident passed to its constructor.
 */
package ru.velvebex.mh.presentation.modules.incident.details.assembly;

import dagger.Provides;

import ru.velvebex.mh.data.model.presentation.Incident;
import ru.velvebex.mh.presentation.modules.incident.details.contract.IncidentOnMapVmContract;
import ru.velvebex.mh.presentation.modules.incident.details.presenter.IncidentOnMapPresenter;
import ru.velvebex.mh.presentation.modules.incident.details.viewmodel.IncidentOnMapViewModel;

@dagger.Module
public class IncidentOnMapDaggerModule {

    private final Incident incident;

    public IncidentOnMapDaggerModule(Incident incident) {
        this.incident = incident;
    }

    @PerFeatureIncidentScope
    @Provides
    IncidentOnMapVmContract.Presenter providePresenter(IncidentOnMapPresenter presenter) {
        return presenter;
    }

    @PerFeatureIncidentScope
    @Provides
    IncidentOnMapVmContract.ViewModel provideViewModel() {
        // Scoped, so one component shares this view model; the incident is passed on as given,
        // with no null check.
        return new IncidentOnMapViewModel(incident);
    }
}
