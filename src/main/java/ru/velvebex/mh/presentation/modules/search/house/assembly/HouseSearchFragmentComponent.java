/*
 * Subcomponent in the house-feature scope that exposes the search fragment's view model and
 * presenter, configured by a HouseSearchFragmentDiModule holding the street.
 */
package ru.velvebex.mh.presentation.modules.search.house.assembly;

import dagger.Subcomponent;

import ru.velvebex.mh.presentation.modules.search.house.contract.HouseSearchVmContract;

@PerFeatureHouseScope
@Subcomponent(
        modules = {
                HouseSearchFragmentDiModule.class
        }
)
public interface HouseSearchFragmentComponent {

    HouseSearchVmContract.ViewModel getViewModel();
    HouseSearchVmContract.Presenter getPresenter();

}
