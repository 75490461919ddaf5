/*
 * Declares the map's child subcomponent in the per-feature-home scope. It is built from a
 * HomeMapDaggerModule instance and exposes the map presenter and view model.
 */
package ru.velvebex.mh.presentation.modules.home.addhome.assembly;

import dagger.Subcomponent;

import ru.velvebex.mh.presentation.modules.home.addhome.contract.HomeMapVmContract;

@Subcomponent(modules = {
        HomeMapDaggerModule.class
})
@PerFeatureHomeScope
public interface HomeMapComponent {

    HomeMapVmContract.Presenter getPresenter();

    HomeMapVmContract.ViewModel getViewModel();
}
