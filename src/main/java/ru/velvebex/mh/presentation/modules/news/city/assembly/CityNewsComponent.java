/*
 * Scoped subcomponent built from CityNewsDaggerModule that hands out the city news presenter and
 * view model; within one component instance, each of them is a single shared object.
 */
package ru.velvebex.mh.presentation.modules.news.city.assembly;

import dagger.Subcomponent;

import ru.velvebex.mh.presentation.architecture.PerFeatureScope;
import ru.velvebex.mh.presentation.modules.news.city.contract.CityNewsVmContract;

@PerFeatureScope
@Subcomponent(modules = {CityNewsDaggerModule.class})
public interface CityNewsComponent {

    CityNewsVmContract.Presenter getFragmentPresenter();

    CityNewsVmContract.ViewModel getFragmentViewModel();
}
