/*
 * Reads the current city from shared preferences as a reactive source and hands it to the activity
 * presenter through the base interactor's execute and pending-result mechanism.
 */
package ru.velvebex.mh.presentation.modules.cities.interactor;

import javax.inject.Inject;

import ru.velvebex.mh.data.model.presentation.City;
import ru.velvebex.mh.domain.services.ServiceMaker;
import ru.velvebex.mh.presentation.architecture.interactor.AbstractInteractor;
import ru.velvebex.mh.presentation.architecture.interactor.MvpInteractor;
import ru.velvebex.mh.presentation.modules.cities.contract.ActivityInteractorContract;

public class CitiesActivityInteractor extends AbstractInteractor<ActivityInteractorContract.Presenter> implements ActivityInteractorContract.Interactor{
    public static final String TAG = "CitiesActivityInteractor";

    private final ServiceMaker mServiceMaker;

    @Inject
    public CitiesActivityInteractor(ServiceMaker serviceMaker){
        this.mServiceMaker = serviceMaker;
    }

    @Override
    public void getChosenCity() {
        // execute pairs the source with a factory that wraps the city and any error in a pending
        // result, and deliver passes both to cityChosen unchanged, including a null city.
        execute(mServiceMaker.getSharedPrefService().getCurrentCityRx(), new AbstractInteractor.ResultFactory<City, ActivityInteractorContract.Presenter>() {
            @Override
            public MvpInteractor.PendingResult<City, ActivityInteractorContract.Presenter> create(City response, Throwable error) {
                return new MvpInteractor.PendingResult<City, ActivityInteractorContract.Presenter>(response, error) {
                    @Override
                    public void deliver(ActivityInteractorContract.Presenter presenter) {
                        presenter.cityChosen(getData(), getError());
                    }
                };
            }
        });
    }


}
