/*
 * Supplies the activity's view model, presenter and router, each kept once per
 * PerFeatureHouseScope component. The street and result key come in through the constructor
 * because the caller supplies them at runtime.
 */
package ru.velvebex.mh.presentation.modules.search.house.assembly;

import dagger.Module;
import dagger.Provides;

import ru.velvebex.mh.data.model.presentation.Street;
import ru.velvebex.mh.presentation.modules.search.house.contract.ActivityRouterContract;
import ru.velvebex.mh.presentation.modules.search.house.contract.ActivityVmContract;
import ru.velvebex.mh.presentation.modules.search.house.presenter.ActivityPresenter;
import ru.velvebex.mh.presentation.modules.search.house.router.ActivityRouter;
import ru.velvebex.mh.presentation.modules.search.house.viewmodel.ActivityViewModel;

@Module
public class ActivityDiModule {

    private final Street street;
    private final String resultKey;

    public ActivityDiModule(Street street, String resultKey) {
        this.street = street;
        this.resultKey = resultKey;
    }

    @Provides
    @PerFeatureHouseScope
    ActivityVmContract.ViewModel provideViewModel(){
        // Built by hand rather than injected, because the view model needs the street and result
        // key held by this module.
        return new ActivityViewModel(street, resultKey);
    }

    @Provides
    @PerFeatureHouseScope
    ActivityVmContract.Presenter providePresenter(ActivityPresenter activityPresenter){
        return activityPresenter;
    }

    @Provides
    @PerFeatureHouseScope
    ActivityRouterContract.Router provideRouter(ActivityRouter activityRouter){
        return activityRouter;
    }

}
