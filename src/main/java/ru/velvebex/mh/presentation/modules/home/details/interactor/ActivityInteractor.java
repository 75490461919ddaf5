/*
 * Runs the home-details screen's background requests and hands their outcomes to the presenter.
 * Each public method builds an RxJava Observable, from the API service or from shared preferences,
 * and passes it to the inherited execute together with a ResultFactory. That factory wraps data
 * and error in a PendingResult whose deliver calls the matching presenter callback. One HomeMapper
 * turns Gson responses into presentation models. Subscribing also records the returned card id in
 * shared preferences.
 */
package ru.velvebex.mh.presentation.modules.home.details.interactor;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

import org.mapstruct.factory.Mappers;

import ru.velvebex.mh.data.mapper.HomeMapper;
import ru.velvebex.mh.data.model.gson.home.HomeUkContactsResponseGson;
import ru.velvebex.mh.data.model.gson.home.SubscribeOnHomeGson;
import ru.velvebex.mh.data.model.presentation.home.Home;
import ru.velvebex.mh.domain.services.ServiceMaker;
import ru.velvebex.mh.presentation.architecture.interactor.AbstractInteractor;
import ru.velvebex.mh.presentation.modules.home.details.contract.ActivityInteractorContract;

public class ActivityInteractor extends AbstractInteractor<ActivityInteractorContract.Presenter>
        implements ActivityInteractorContract.Interactor {
    public static final String TAG = ActivityInteractor.class.getSimpleName();

    private final ServiceMaker mServiceMaker;
    /**
     * Looked up from MapStruct once in the constructor and reused by the mapping steps below.
     */
    private final HomeMapper homeMapper;

    @Inject
    public ActivityInteractor(ServiceMaker serviceMaker) {
        this.mServiceMaker = serviceMaker;
        homeMapper = Mappers.getMapper(HomeMapper.class);
    }

    @Override
    public void obtainHomeDetails(Long homeId) {

        // The response is unwrapped to its house before mapping, so the presenter receives a Home
        // rather than the Gson envelope.
        Observable<Home> observable = mServiceMaker.getApiService()
                .getHomeDetails(homeId)
                .map(gson -> homeMapper.transformGson(gson.getHouse()));

        // The presenter callback runs only when deliver is called with a presenter, not when the
        // Observable emits.
        execute(observable, new AbstractInteractor.ResultFactory<Home, ActivityInteractorContract.Presenter>() {
            @Override
            public PendingResult<Home, ActivityInteractorContract.Presenter> create(Home home, Throwable error) {
                return new PendingResult<Home, ActivityInteractorContract.Presenter>(home, error) {
                    @Override
                    public void deliver(ActivityInteractorContract.Presenter presenter) {
                        presenter.onHomeDetailsObtained(getData(), getError());
                    }
                };
            }
        });
    }

    @Override
    public void obtainHomeUkContacts(String extId) {
        // Unlike obtainHomeDetails, the raw Gson response travels through execute unchanged and is
        // mapped later, inside deliver.
        Observable<HomeUkContactsResponseGson> homeUkContacts = mServiceMaker.getApiService().getHomeUkContacts(extId);
        execute(homeUkContacts, new ResultFactory<HomeUkContactsResponseGson, ActivityInteractorContract.Presenter>() {
            @Override
            public PendingResult<HomeUkContactsResponseGson, ActivityInteractorContract.Presenter> create(HomeUkContactsResponseGson data, Throwable error) {
                return new PendingResult<HomeUkContactsResponseGson, ActivityInteractorContract.Presenter>(data, error) {
                    @Override
                    public void deliver(ActivityInteractorContract.Presenter listener) {
                        HomeUkContactsResponseGson data = getData();
                        // Contacts are mapped only for a non-null response whose success flag is
                        // set. Otherwise the presenter receives null contacts together with
                        // getError().
                        if (data != null && data.isSuccess()) {
                            listener.onHomeUkContactsObtained(homeMapper.transformHomeContactGson(data.getContacts()), getError());

                        } else {
                            listener.onHomeUkContactsObtained(null, getError());
                        }
                    }
                };
            }
        });
    }

    @Override
    public void subscribeOnHome(Home home) {

        // home must be non-null, because its extId is read while the chain is built. The reply is
        // reduced to its card id.
        Observable<Long> observable = mServiceMaker.getApiService()
                .subscribeOnHome(home.getExtId())
                .map(SubscribeOnHomeGson::getCardId)
                .doOnNext(cardId ->
                        mServiceMaker.getSharedPrefService().setMyHomeId(cardId)
                );

        execute(observable, new AbstractInteractor.ResultFactory<Long, ActivityInteractorContract.Presenter>() {
            @Override
            public PendingResult<Long, ActivityInteractorContract.Presenter> create(Long cardId, Throwable error) {
                return new PendingResult<Long, ActivityInteractorContract.Presenter>(cardId, error) {
                    @Override
                    public void deliver(ActivityInteractorContract.Presenter presenter) {
                        presenter.onSubscribeOnHome(getData(), getError());
                    }
                };
            }
        });
    }

    @Override
    public void obtainMyHomeIds() {

        // Observable.just reads getMyHomeIds immediately, on the calling thread, when this method
        // runs rather than when execute subscribes. Only that already read list is emitted.
        Observable<List<Long>> observable = Observable
                .just(mServiceMaker.getSharedPrefService().getMyHomeIds());

        execute(observable, new AbstractInteractor.ResultFactory<List<Long>, ActivityInteractorContract.Presenter>() {
            @Override
            public PendingResult<List<Long>, ActivityInteractorContract.Presenter> create(List<Long> myHomeIds, Throwable error) {
                return new PendingResult<List<Long>, ActivityInteractorContract.Presenter>(myHomeIds, error) {
                    @Override
                    public void deliver(ActivityInteractorContract.Presenter presenter) {
                        // getError() is dropped here because onObtainMyHomeIds has no error
                        // parameter.
                        presenter.onObtainMyHomeIds(getData());
                    }
                };
            }
        });
    }
}
