/*
 * Subscribes the user to a home card from the map screen and reports the resulting app card id, or
 * the error, to the presenter through onHouseAdded. The request chain is handed to the inherited
 * execute with a factory whose PendingResult forwards the data and the error unchanged.
 */
package ru.velvebex.mh.presentation.modules.home.addhome.interactor;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import ru.velvebex.mh.data.model.gson.home.SubscribeOnHomeGson;
import ru.velvebex.mh.domain.services.ServiceMaker;
import ru.velvebex.mh.presentation.architecture.interactor.AbstractInteractor;
import ru.velvebex.mh.presentation.architecture.interactor.MvpInteractor;
import ru.velvebex.mh.presentation.modules.home.addhome.contract.HomeMapInteractorContract;

public class HomeMapInteractor extends AbstractInteractor<HomeMapInteractorContract.Presenter>
        implements HomeMapInteractorContract.Interactor {
    private final ServiceMaker mServiceMaker;

    @Inject
    public HomeMapInteractor(ServiceMaker serviceMaker) {
        mServiceMaker = serviceMaker;
    }

    /**
     * The chain waits 300 microseconds after the response, maps it to the app card id and saves
     * that id in shared preferences as each value passes. The stored id is therefore set before
     * the presenter hears of it; if the request fails, nothing is saved and only the error is
     * delivered.
     */
    @Override
    public void subscribeAtHome(Long registrationCardId) {
        execute(mServiceMaker.getApiService()
                .subscribeOnHome(registrationCardId)
                .delay(300, TimeUnit.MICROSECONDS)
                .map(SubscribeOnHomeGson::getCardId)
                .doOnNext(appCardId -> mServiceMaker.getSharedPrefService().setMyHomeId(appCardId)),
                new AbstractInteractor.ResultFactory<Long, HomeMapInteractorContract.Presenter>() {
            @Override
            public MvpInteractor.PendingResult<Long, HomeMapInteractorContract.Presenter> create(final Long appCardId, Throwable error) {
                return new MvpInteractor.PendingResult<Long, HomeMapInteractorContract.Presenter>(appCardId, error) {
                    @Override
                    public void deliver(HomeMapInteractorContract.Presenter listener) {
                        listener.onHouseAdded(getData(), getError());
                    }
                };
            }
        });
    }
}
