/*
 * Dagger subcomponent in the house-feature scope that exposes the activity's view model and
 * presenter, built from the given ActivityDiModule instance.
 */
package ru.velvebex.mh.presentation.modules.search.house.assembly;

import dagger.Subcomponent;

import ru.velvebex.mh.presentation.modules.search.house.contract.ActivityVmContract;

@PerFeatureHouseScope
@Subcomponent(
        modules = {
                ActivityDiModule.class
        }
)
public interface ActivityComponent {
    ActivityVmContract.ViewModel getViewModel();
    ActivityVmContract.Presenter getPresenter();
}
