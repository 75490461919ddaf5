/*
 * Dagger subcomponent for the home-selection feature, wired by SelectHomeDaggerModule, which hands
 * out the feature's ViewModel and Presenter by interface under PerFeatureScope.
 */
package ru.velvebex.mh.presentation.modules.home.selecthome.assembly;

import dagger.Subcomponent;

import ru.velvebex.mh.presentation.architecture.PerFeatureScope;
import ru.velvebex.mh.presentation.modules.home.selecthome.contract.SelectHomeVmContract;

@Subcomponent(modules = SelectHomeDaggerModule.class)
@PerFeatureScope
public interface SelectHomeComponent {

    /**
     * Scoped binding, so repeated calls on one component instance return the same object.
     */
    SelectHomeVmContract.ViewModel getViewModel();

    SelectHomeVmContract.Presenter getPresenter();

}
