/*
 * Dagger module for the incident screen. It binds the interactor and presenter interfaces to their
 * concrete classes and builds the view model from the incident it was constructed with.
 */
package ru.velvebex.mh.presentation.modules.incident.details.assembly;

import dagger.Provides;

import ru.velvebex.mh.data.model.presentation.Incident;
import ru.velvebex.mh.presentation.modules.incident.details.contract.IncidentInteractorContract;
import ru.velvebex.mh.presentation.modules.incident.details.contract.IncidentVmContract;
import ru.velvebex.mh.presentation.modules.incident.details.interactor.IncidentIntractor;
import ru.velvebex.mh.presentation.modules.incident.details.presenter.IncidentPresenter;
import ru.velvebex.mh.presentation.modules.incident.details.viewmodel.IncidentViewModel;

@dagger.Module
public class IncidentDaggerModule {

    /**
     * Passed unchanged into the view model; a null incident is not rejected here.
     */
    private final Incident incident;

    public IncidentDaggerModule(Incident incident) {
        this.incident = incident;
    }

    @PerFeatureIncidentScope
    @Provides
    IncidentInteractorContract.Interactor provideInteractor(IncidentIntractor interactor) {
        return interactor;
    }

    @PerFeatureIncidentScope
    @Provides
    IncidentVmContract.Presenter providePresenter(IncidentPresenter presenter) {
        return presenter;
    }

    @PerFeatureIncidentScope
    @Provides
    IncidentVmContract.ViewModel provideViewModel() {
        // Scoped, so within one component every request for the view model returns this same
        // instance.
        return new IncidentViewModel(incident);
    }
}
