/*
 * Dagger subcomponent for the homes screen built from HomesDaggerModule; under @PerFeatureScope,
 * one component instance returns the same view model and presenter on every call.
 */
package ru.velvebex.mh.presentation.modules.home.homes.assembly;

import dagger.Subcomponent;

import ru.velvebex.mh.presentation.architecture.PerFeatureScope;
import ru.velvebex.mh.presentation.modules.home.homes.contract.HomesVmContract;

@PerFeatureScope
@Subcomponent(modules = HomesDaggerModule.class)
public interface HomesComponent {

    HomesVmContract.ViewModel getHomesViewModel();

    HomesVmContract.Presenter getHomesPresenter();

}
