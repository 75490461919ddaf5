/*
 * Fetches the user's homes from the API, maps them to presentation models, and keeps the saved
 * ids, the homes and the notice counter in shared preferences up to date. Each request wraps its
 * work in an Observable and passes it to execute with a factory. When that factory's PendingResult
 * is delivered, it calls the matching presenter callback. obtainMyHomes turns both failed calls
 * and unsuccessful responses into an error with an empty list. markAllAsRead clears the stored
 * counter before the server answers.
 */
package ru.velvebex.mh.presentation.modules.home.homes.interactor;

import android.util.Log;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import org.mapstruct.factory.Mappers;

import ru.velvebex.mh.core.utils.NullUtils;
import ru.velvebex.mh.data.mapper.HomeMapper;
import ru.velvebex.mh.data.model.gson.BaseResponseGson;
import ru.velvebex.mh.data.model.gson.home.HomeGson;
import ru.velvebex.mh.data.model.gson.home.UserObjectsGson;
import ru.velvebex.mh.data.model.presentation.home.Home;
import ru.velvebex.mh.domain.services.ServiceMaker;
import ru.velvebex.mh.domain.services.SharedPrefService;
import ru.velvebex.mh.presentation.architecture.interactor.AbstractInteractor;
import ru.velvebex.mh.presentation.architecture.interactor.MvpInteractor;
import ru.velvebex.mh.presentation.modules.home.homes.contract.HomesInteractorContract;

public class HomesInteractor extends AbstractInteractor<HomesInteractorContract.Presenter>
        implements HomesInteractorContract.Interactor {

    public static final String TAG = "HomesInteractor";

    private final ServiceMaker mServiceMaker;

    @Inject
    public HomesInteractor(ServiceMaker serviceMaker) {
        mServiceMaker = serviceMaker;
    }

    @Override
    public void obtainMyHomeSavedIds() {
        // Observable.just takes a value that is already computed, so the saved ids are read from
        // preferences here, at call time, not when execute subscribes.
        Observable<List<Long>> observable = Observable.just(mServiceMaker.getSharedPrefService().getMyHomeIds());
        execute(observable, new ResultFactory<List<Long>, HomesInteractorContract.Presenter>() {

            @Override
            public MvpInteractor.PendingResult<List<Long>, HomesInteractorContract.Presenter> create(List<Long> result, Throwable error) {
                return new MvpInteractor.PendingResult<List<Long>, HomesInteractorContract.Presenter>(result, error) {

                    @Override
                    public void deliver(HomesInteractorContract.Presenter listener) {
                        // Only the data reaches the presenter; the error from this result is not
                        // passed on.
                        listener.onObtainHomeIds(getData());
                    }
                };
            }
        });
    }

    @Override
    public void obtainMyHomes() {
        Observable<UserObjectsGson> observable = mServiceMaker.getApiService().getUserObjects();
        execute(observable, new ResultFactory<UserObjectsGson, HomesInteractorContract.Presenter>() {

            @Override
            public MvpInteractor.PendingResult<UserObjectsGson, HomesInteractorContract.Presenter> create(UserObjectsGson result, Throwable error) {
                return new MvpInteractor.PendingResult<UserObjectsGson, HomesInteractorContract.Presenter>(result, error) {

                    @Override
                    public void deliver(HomesInteractorContract.Presenter listener) {
                        UserObjectsGson userObjects = getData();
                        // A null body and isSuccess false both take the failure branch, and the
                        // listener then gets getError(), or a new Throwable when that is null.
                        if (userObjects != null && userObjects.isSuccess()) {
                            // Starts empty so that a response without a houses list still yields
                            // zero homes rather than null.
                            List<Home> homes = new ArrayList<Home>();
                            List<HomeGson> homesRaw = userObjects.getHouses();
                            if (homesRaw != null) {
                                homes = Mappers.getMapper(HomeMapper.class).transformGsonList(homesRaw);
                            }
                            // Every home from this endpoint belongs to the user, so each one is
                            // flagged as mine before delivery.
                            for (Home home : homes) {
                                home.setMy(true);
                            }
                            // The notice total falls back to 0 when the response omits it, and
                            // this one value is both stored and sent to the listener.
                            Integer totalNotices = NullUtils.unNull(userObjects.getTotalNotices(), 0);
                            // Stored before the listener runs, so anything that reads the counter
                            // from preferences during the callback sees the new total.
                            mServiceMaker.getSharedPrefService().setHomeNoticesCounter(totalNotices);
                            listener.onObtainHomes(homes, userObjects.getLimitReached(), totalNotices, getError());
                        } else {
                            Log.e(TAG, "obtainMyHomes: " + (getError() != null ? getError().getMessage() : null));
                            Throwable error = getError() != null ? getError() : new Throwable("obtainMyHomes: unsuccessful response");
                            // The listener gets an empty list, no limit and zero notices, so it
                            // must test the error first, as the presenter does.
                            listener.onObtainHomes(Collections.<Home>emptyList(), false, 0, error);
                        }
                    }
                };
            }
        });
    }

    @Override
    public void setMyHomes(List<Home> homes) {
        // Ids come from getExtId in list order; an empty list stores no ids, which the presenter's
        // id comparison later reads as no homes.
        List<Long> homeIds = new ArrayList<>();
        for (Home home : homes) {
            homeIds.add(home.getExtId());
        }
        SharedPrefService sharedPrefService = mServiceMaker.getSharedPrefService();
        sharedPrefService.setMyHomeIds(homeIds);
        // Both the id list and the full homes are saved; obtainMyHomeSavedIds reads back the ids.
        sharedPrefService.setHomes(homes);
    }

    @Override
    public void markAllAsRead() {
        // The stored counter is cleared before the request and stays 0 even if the server call
        // then fails.
        mServiceMaker.getSharedPrefService().setHomeNoticesCounter(0);
        Observable<BaseResponseGson> observable = mServiceMaker.getApiService().markAllIncidentsAsRead();
        execute(observable, new ResultFactory<BaseResponseGson, HomesInteractorContract.Presenter>() {

            @Override
            public MvpInteractor.PendingResult<BaseResponseGson, HomesInteractorContract.Presenter> create(BaseResponseGson result, Throwable error) {
                return new MvpInteractor.PendingResult<BaseResponseGson, HomesInteractorContract.Presenter>(result, error) {

                    @Override
                    public void deliver(HomesInteractorContract.Presenter listener) {
                        // Null data means the call itself failed, so the error from execute is
                        // forwarded. A body whose isSuccess is false has no such error, so one is
                        // built from its message.
                        if (getData() == null) {
                            listener.onAllIncidentsRead(false, getError());
                        } else if (getData().isSuccess()) {
                            listener.onAllIncidentsRead(true, getError());
                        } else {
                            listener.onAllIncidentsRead(false, new Throwable(getData().getMessage()));
                        }
                    }
                };
            }
        });
    }
}
