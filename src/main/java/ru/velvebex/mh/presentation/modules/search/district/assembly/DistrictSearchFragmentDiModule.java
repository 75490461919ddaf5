/*
 * Supplies the fragment-level bindings for district search. The view model is built from the city
 * handed to the constructor. The interactor and presenter bindings publish injectable concrete
 * classes under their contract interfaces, so the presenter can receive the interactor contract.
 * Every binding carries PerFeatureDistrictScope, so one component instance reuses a single object
 * of each.
 */
package ru.velvebex.mh.presentation.modules.search.district.assembly;

import dagger.Provides;

import ru.velvebex.mh.data.model.presentation.City;
import ru.velvebex.mh.presentation.modules.search.district.contract.DistrictSearchInteractorContract;
import ru.velvebex.mh.presentation.modules.search.district.contract.DistrictSearchVmContract;
import ru.velvebex.mh.presentation.modules.search.district.interactor.DistrictSearchInteractor;
import ru.velvebex.mh.presentation.modules.search.district.presenter.DistrictSearchPresenter;
import ru.velvebex.mh.presentation.modules.search.district.viewmodel.DistrictSearchViewModel;

@dagger.Module
public class DistrictSearchFragmentDiModule {

  private final City city;

  public DistrictSearchFragmentDiModule(City city) {
    this.city = city;
  }

  @Provides
  @PerFeatureDistrictScope
  DistrictSearchVmContract.ViewModel provideViewModel() {
    // Each call constructs a new view model for the same city, and the scope limits construction
    // to once per component.
    return new DistrictSearchViewModel(city);
  }

  @Provides
  @PerFeatureDistrictScope
  DistrictSearchInteractorContract.Interactor provideInteractor(DistrictSearchInteractor interactor) {
    return interactor;
  }

  @Provides
  @PerFeatureDistrictScope
  DistrictSearchVmContract.Presenter providePresenter(DistrictSearchPresenter presenter) {
    return presenter;
  }
}
