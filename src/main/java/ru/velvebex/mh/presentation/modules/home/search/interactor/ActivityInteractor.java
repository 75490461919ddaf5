/*
 * Loads the city saved as current and passes it to the activity presenter. obtainCity hands the Rx
 * source from the shared-preferences service to the inherited execute, together with a factory
 * that wraps the outcome in a PendingResult. The presenter receives the city when deliver is
 * called on that result.
 */
package ru.velvebex.mh.presentation.modules.home.search.interactor;

import javax.inject.Inject;

import ru.velvebex.mh.data.model.presentation.City;
import ru.velvebex.mh.domain.services.ServiceMaker;
import ru.velvebex.mh.presentation.architecture.interactor.AbstractInteractor;
import ru.velvebex.mh.presentation.architecture.interactor.MvpInteractor;
import ru.velvebex.mh.presentation.modules.home.search.contract.ActivityInteractorContract;

public class ActivityInteractor extends AbstractInteractor<ActivityInteractorContract.Presenter> implements ActivityInteractorContract.Interactor
{
    public static final String TAG = "ActivityInteractor";

    private final ServiceMaker mServiceMaker;

    @Inject
    public ActivityInteractor(ServiceMaker serviceMaker) {
        mServiceMaker = serviceMaker;
    }

    @Override
    public void obtainCity() {
        execute(mServiceMaker.getSharedPrefService().getCurrentCityRx(), new AbstractInteractor.ResultFactory<City, ActivityInteractorContract.Presenter>() {
            @Override
            public MvpInteractor.PendingResult<City, ActivityInteractorContract.Presenter> create(City city, Throwable error) {
                return new MvpInteractor.PendingResult<City, ActivityInteractorContract.Presenter>(city, error) {
                    @Override
                    public void deliver(ActivityInteractorContract.Presenter presenter) {
                        // Only the data is passed on, so an error held in this result never
                        // reaches the presenter.
                        presenter.onObtainCity(getData());
                    }
                };
            }
        });
    }
}
