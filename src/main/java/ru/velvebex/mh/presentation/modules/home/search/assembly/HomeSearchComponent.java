/*
 * Dagger subcomponent for the home-search feature that exposes the fragment and activity view
 * models and presenters. All four are bound in HomeSearchDaggerModule under PerFeatureScope, so
 * repeated lookups on one component instance return the same object.
 */
package ru.velvebex.mh.presentation.modules.home.search.assembly;

import dagger.Subcomponent;

import ru.velvebex.mh.presentation.architecture.PerFeatureScope;
import ru.velvebex.mh.presentation.modules.home.search.contract.ActivityVmContract;
import ru.velvebex.mh.presentation.modules.home.search.contract.HomeSearchVmContract;

/**
 * Даггер компонент модуля показа списка квартир
 */
@PerFeatureScope
@Subcomponent(modules = HomeSearchDaggerModule.class)
public interface HomeSearchComponent {

    HomeSearchVmContract.ViewModel getFragmentViewModel();
    HomeSearchVmContract.Presenter getFragmentPresenter();
    ActivityVmContract.Presenter getActivityPresenter();
    ActivityVmContract.ViewModel getActivityViewModel();
}
