/*
 * Declares the home registration child subcomponent in the per-feature-home scope. It is built
 * from HomeRegistrationDiModule and exposes the registration presenter and view model.
 */
package ru.velvebex.mh.presentation.modules.home.addhome.assembly;

import dagger.Subcomponent;

import ru.velvebex.mh.presentation.modules.home.addhome.contract.HomeRegistrationVmContract;

@Subcomponent(modules = {
        HomeRegistrationDiModule.class
})
@PerFeatureHomeScope
public interface HomeRegistrationComponent {

    HomeRegistrationVmContract.Presenter getPresenter();

    HomeRegistrationVmContract.ViewModel getViewModel();
}
