/*
 * Exposes the district search activity's view model and presenter, each built by ActivityDiModule
 * and held once per component instance under PerFeatureDistrictScope.
 */
package ru.velvebex.mh.presentation.modules.search.district.assembly;

import dagger.Subcomponent;

import ru.velvebex.mh.presentation.modules.search.district.contract.ActivityVmContract;

@PerFeatureDistrictScope
@Subcomponent(
    modules = {ActivityDiModule.class})
public interface ActivityComponent {

  ActivityVmContract.ViewModel getViewModel();
  ActivityVmContract.Presenter getPresenter();
}
