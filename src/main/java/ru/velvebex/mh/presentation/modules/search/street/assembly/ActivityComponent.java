/*
 * Activity-level subcomponent, created from StreetSearchComponent with an ActivityDiModule, that
 * exposes the activity's view model and presenter, one of each per component instance.
 */
package ru.velvebex.mh.presentation.modules.search.street.assembly;

import dagger.Subcomponent;

import ru.velvebex.mh.presentation.modules.search.street.contract.ActivityVmContract;

@PerFeatureStreetScope
@Subcomponent(modules = ActivityDiModule.class)
public interface ActivityComponent {

    ActivityVmContract.ViewModel getViewModel();

    ActivityVmContract.Presenter getPresenter();
}
