/*
 * Supplies the activity-level bindings for district search. The view model is built directly from
 * the city and result key handed to the constructor, while the presenter and router bindings only
 * publish injectable concrete classes under their contract interfaces. Every binding carries
 * PerFeatureDistrictScope, so one component instance reuses a single object of each.
 */
package ru.velvebex.mh.presentation.modules.search.district.assembly;

import dagger.Provides;

import ru.velvebex.mh.data.model.presentation.City;
import ru.velvebex.mh.presentation.modules.search.district.contract.ActivityRouterContract;
import ru.velvebex.mh.presentation.modules.search.district.contract.ActivityVmContract;
import ru.velvebex.mh.presentation.modules.search.district.presenter.ActivityPresenter;
import ru.velvebex.mh.presentation.modules.search.district.router.DistrictSearchRouter;
import ru.velvebex.mh.presentation.modules.search.district.viewmodel.ActivityViewModel;

@dagger.Module
public class ActivityDiModule {

  private final City city;
  private final String resultKey;

  /**
   * The caller must build this module with the city and result key before asking
   * DistrictSearchComponent for an ActivityComponent.
   */
  public ActivityDiModule(City city, String resultKey) {
    this.city = city;
    this.resultKey = resultKey;
  }

  @Provides
  @PerFeatureDistrictScope
  ActivityVmContract.ViewModel provideViewModel() {
    return new ActivityViewModel(city, resultKey);
  }

  @Provides
  @PerFeatureDistrictScope
  ActivityVmContract.Presenter providePresenter(ActivityPresenter presenter) {
    return presenter;
  }

  @Provides
  @PerFeatureDistrictScope
  ActivityRouterContract.Router provideRouter(DistrictSearchRouter router) {
    return router;
  }
}
