/*
 * Dagger subcomponent that exposes the incident screen's presenter and view model, both provided
 * by IncidentDaggerModule under the incident scope.
 */
package ru.velvebex.mh.presentation.modules.incident.details.assembly;

import dagger.Subcomponent;

import ru.velvebex.mh.presentation.modules.incident.details.contract.IncidentVmContract;

@PerFeatureIncidentScope
@Subcomponent(modules = {
        IncidentDaggerModule.class
})
public interface IncidentComponent {

    IncidentVmContract.Presenter getPresenter();

    IncidentVmContract.ViewModel getViewModel();
}
