/*
 * Dagger subcomponent that exposes the incident-on-map presenter and view model, both provided by
 * IncidentOnMapDaggerModule under the incident scope.
 */
package ru.velvebex.mh.presentation.modules.incident.details.assembly;

import dagger.Subcomponent;

import ru.velvebex.mh.presentation.modules.incident.details.contract.IncidentOnMapVmContract;

@PerFeatureIncidentScope
@Subcomponent(modules = {
        IncidentOnMapDaggerModule.class
})
public interface IncidentOnMapComponent {

    IncidentOnMapVmContract.Presenter getPresenter();

    IncidentOnMapVmContract.ViewModel getViewModel();
}
