/*
 * Declares the home form's child subcomponent in the per-feature-home scope. It is built from
 * HomeFormDaggerModule and exposes the form presenter and view model.
 */
package ru.velvebex.mh.presentation.modules.home.addhome.assembly;

import dagger.Subcomponent;

import ru.velvebex.mh.presentation.modules.home.addhome.contract.HomeFormVmContract;

@Subcomponent(modules = {
        HomeFormDaggerModule.class
})
@PerFeatureHomeScope
public interface HomeFormComponent {

    HomeFormVmContract.Presenter getPresenter();

    HomeFormVmContract.ViewModel getViewModel();
}
