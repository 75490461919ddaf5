/*
 * Dagger subcomponent for the cities feature, built from CitiesDaggerModule. Every binding in that
 * module is PerFeatureScope, so each accessor returns one cached object for as long as a given
 * component instance lives.
 */
package ru.velvebex.mh.presentation.modules.cities.assembly;

import dagger.Subcomponent;

import ru.velvebex.mh.presentation.architecture.PerFeatureScope;
import ru.velvebex.mh.presentation.modules.cities.contract.ActivityVmContract;
import ru.velvebex.mh.presentation.modules.cities.contract.CitiesVmContract;

@Subcomponent(modules = {CitiesDaggerModule.class})
@PerFeatureScope
public interface CitiesComponent{
    CitiesVmContract.ViewModel getFragmentViewModel();
    CitiesVmContract.Presenter getFragmentPresenter();
    ActivityVmContract.ViewModel getActivityViewModel();
    ActivityVmContract.Presenter getActivityPresenter();
}
