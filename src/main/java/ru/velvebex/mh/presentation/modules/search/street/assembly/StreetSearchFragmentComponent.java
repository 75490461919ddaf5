/*
 * Fragment-level subcomponent, built with a StreetSearchFragmentDiModule, that exposes the search
 * view model and presenter, each shared within one component instance.
 */
package ru.velvebex.mh.presentation.modules.search.street.assembly;

import dagger.Subcomponent;

import ru.velvebex.mh.presentation.modules.search.street.contract.StreetSearchVmContract;

@PerFeatureStreetScope
@Subcomponent(modules = StreetSearchFragmentDiModule.class)
public interface StreetSearchFragmentComponent {

    StreetSearchVmContract.ViewModel getViewModel();

    StreetSearchVmContract.Presenter getPresenter();
}
