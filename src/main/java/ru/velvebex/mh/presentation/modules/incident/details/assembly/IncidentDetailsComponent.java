package ru.velvebex.mh.presentation.modules.incident.details.assembly;

import dagger.Subcomponent;

import ru.velvebex.mh.presentation.architecture.PerFeatureScope;
import ru.velvebex.mh.presentation.modules.incident.details.contract.ActivityVmContract;

@PerFeatureScope
@Subcomponent(modules = {
        IncidentDetailsDaggerModule.class
})
public interface IncidentDetailsComponent {

    ActivityVmContract.Presenter getPresenter();

    ActivityVmContract.ViewModel getViewModel();

    // Each call builds a new child component; the module carries the incident it shows.
    IncidentComponent incidentComponent(IncidentDaggerModule module);

    IncidentOnMapComponent incidentOnMapComponent(IncidentOnMapDaggerModule module);
}
