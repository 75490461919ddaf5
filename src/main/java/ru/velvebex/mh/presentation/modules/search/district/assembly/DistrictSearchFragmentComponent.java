/*
 * Exposes the fragment's view model and presenter, built by DistrictSearchFragmentDiModule and
 * held once per component instance under PerFeatureDistrictScope.
 */
package ru.velvebex.mh.presentation.modules.search.district.assembly;

import dagger.Subcomponent;

import ru.velvebex.mh.presentation.modules.search.district.contract.DistrictSearchVmContract;

@PerFeatureDistrictScope
@Subcomponent(
    modules = {DistrictSearchFragmentDiModule.class})
public interface DistrictSearchFragmentComponent {

  DistrictSearchVmContract.ViewModel getViewModel();
  DistrictSearchVmContract.Presenter getPresenter();
}
