/*
 * Wires the street search activity: the city, district and result key given to the constructor go
 * into the view model, while the presenter and router are built through their own injectable
 * constructors and bound to contract interfaces. Every binding here carries the street scope, so
 * one component hands the same instance to all who ask.
 */
package ru.velvebex.mh.presentation.modules.search.street.assembly;

import dagger.Module;
import dagger.Provides;

import ru.velvebex.mh.data.model.presentation.City;
import ru.velvebex.mh.data.model.presentation.District;
import ru.velvebex.mh.presentation.modules.search.street.contract.ActivityRouterContract;
import ru.velvebex.mh.presentation.modules.search.street.contract.ActivityVmContract;
import ru.velvebex.mh.presentation.modules.search.street.presenter.ActivityPresenter;
import ru.velvebex.mh.presentation.modules.search.street.router.ActivityRouter;
import ru.velvebex.mh.presentation.modules.search.street.viewmodel.ActivityViewModel;

@Module
public class ActivityDiModule {

    /**
     * Fixed at construction and reused by every provideViewModel call, so another set of inputs
     * needs a new module and component.
     */
    private final City city;
    private final District district;
    private final String resultKey;

    public ActivityDiModule(City city, District district, String resultKey) {
        this.city = city;
        this.district = district;
        this.resultKey = resultKey;
    }

    @Provides
    @PerFeatureStreetScope
    ActivityVmContract.ViewModel provideViewModel() {
        return new ActivityViewModel(city, district, resultKey);
    }

    /**
     * Dagger builds ActivityPresenter itself, so everything its constructor needs must be bindable
     * in this graph.
     */
    @Provides
    @PerFeatureStreetScope
    ActivityVmContract.Presenter providePresenter(ActivityPresenter presenter) {
        return presenter;
    }

    @Provides
    @PerFeatureStreetScope
    ActivityRouterContract.Router provideRouter(ActivityRouter router) {
        return router;
    }
}
