/*
 * Runs home searches against the API and turns the responses into presenter callbacks. searchHomes
 * starts a first search, filling in a missing city id from the city saved in shared preferences.
 * searchHomesNextPage follows the page token of an earlier result. Both hand a request to the
 * inherited execute with a factory whose PendingResult maps the houses to Home objects in deliver
 * and calls onSearchHomes, with isNextPage false or true. Each failure after a request is sent
 * still calls onSearchHomes, with an empty list, a zero count and a non-null error.
 */
package ru.velvebex.mh.presentation.modules.home.search.interactor;

import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import org.mapstruct.factory.Mappers;

import ru.velvebex.mh.data.mapper.HomeMapper;
import ru.velvebex.mh.data.model.gson.home.HomeGson;
import ru.velvebex.mh.data.model.gson.home.HomesSearchGson;
import ru.velvebex.mh.data.model.presentation.City;
import ru.velvebex.mh.data.model.presentation.home.Home;
import ru.velvebex.mh.domain.services.ServiceMaker;
import ru.velvebex.mh.presentation.architecture.interactor.AbstractInteractor;
import ru.velvebex.mh.presentation.architecture.interactor.MvpInteractor;
import ru.velvebex.mh.presentation.modules.home.search.contract.HomeSearchInteractorContract;

public class HomeSearchInteractor extends AbstractInteractor<HomeSearchInteractorContract.Presenter> implements HomeSearchInteractorContract.Interactor {

    public static final String TAG = "HomeSearchInteractor";

    private final ServiceMaker mServiceMaker;

    @Inject
    public HomeSearchInteractor(ServiceMaker serviceMaker) {
        mServiceMaker = serviceMaker;
    }

    @Override
    public void searchHomes(Long cityId, Long streetId, Long homeId) {
        // Without a city id the search falls back to the saved current city. If none is saved, the
        // method logs and returns before any request, so the presenter gets no callback at all.
        if (cityId == null) {
            City city = getCurrentCity();
            if (city == null) {
                Log.e(TAG, "searchHomes: city is null");
                return;
            }
            // Street and home ids go to searchHomes2 as given, nulls included.
            cityId = city.getExtId();
        }

        execute(
                mServiceMaker.getApiService().searchHomes2(cityId, streetId, homeId),
                new AbstractInteractor.ResultFactory<HomesSearchGson, HomeSearchInteractorContract.Presenter>() {
                    @Override
                    public MvpInteractor.PendingResult<HomesSearchGson, HomeSearchInteractorContract.Presenter> create(HomesSearchGson data, Throwable error) {
                        return new MvpInteractor.PendingResult<HomesSearchGson, HomeSearchInteractorContract.Presenter>(data, error) {
                            @Override
                            public void deliver(HomeSearchInteractorContract.Presenter presenter) {
                                HomesSearchGson homesSearchGson = getData();
                                // A response counts as a result only when it is present and marked
                                // successful; a null body or isSuccess() returning false both take
                                // the error branch.
                                if (homesSearchGson != null && homesSearchGson.isSuccess()) {
                                    // Starts empty so that a successful response without a houses
                                    // list still reports an empty, non-null list.
                                    List<Home> homes = new ArrayList<>();
                                    List<HomeGson> houses = homesSearchGson.getHouses();
                                    if (houses != null) {
                                        homes = Mappers.getMapper(HomeMapper.class).transformGsonList(houses);
                                    }

                                    // Count and next page come straight from the response, and
                                    // getError() is passed as well, so an error held next to
                                    // successful data still reaches the presenter.
                                    presenter.onSearchHomes(
                                            homes, homesSearchGson.getCount(), homesSearchGson.getNextPage(), getError(), false);
                                } else {
                                    Log.e(TAG, "searchHomes: " + (getError() != null ? getError().getMessage() : null));
                                    // The error here is never null: when the result holds no
                                    // exception but the response was missing or unsuccessful, a
                                    // new Throwable is made so the presenter can tell a failure
                                    // from an empty list.
                                    presenter.onSearchHomes(
                                            Collections.<Home>emptyList(), 0, null,
                                            getError() != null ? getError() : new Throwable("searchHomes: unsuccessful response"), false);
                                }
                            }
                        };
                    }
                }
        );
    }

    @Override
    public void searchHomesNextPage(String nextPage) {
        // This request takes only the page token, with no city fallback, so the token from the
        // previous onSearchHomes must be passed back.
        execute(
                mServiceMaker.getApiService().searchHomes(nextPage),
                new AbstractInteractor.ResultFactory<HomesSearchGson, HomeSearchInteractorContract.Presenter>() {
                    @Override
                    public MvpInteractor.PendingResult<HomesSearchGson, HomeSearchInteractorContract.Presenter> create(HomesSearchGson data, Throwable error) {
                        return new MvpInteractor.PendingResult<HomesSearchGson, HomeSearchInteractorContract.Presenter>(data, error) {
                            @Override
                            public void deliver(HomeSearchInteractorContract.Presenter presenter) {
                                HomesSearchGson homesSearchGson = getData();
                                if (homesSearchGson != null && homesSearchGson.isSuccess()) {
                                    List<Home> homes = new ArrayList<>();
                                    List<HomeGson> houses = homesSearchGson.getHouses();
                                    if (houses != null) {
                                        homes = Mappers.getMapper(HomeMapper.class).transformGsonList(houses);
                                    }

                                    // Same mapping as the first search, except that isNextPage is
                                    // true so the presenter can treat these homes as a following
                                    // page.
                                    presenter.onSearchHomes(
                                            homes, homesSearchGson.getCount(), homesSearchGson.getNextPage(), getError(), true);
                                } else {
                                    Log.e(TAG, "searchHomes: " + (getError() != null ? getError().getMessage() : null));
                                    presenter.onSearchHomes(
                                            Collections.<Home>emptyList(), 0, null,
                                            getError() != null ? getError() : new Throwable("searchHomes: unsuccessful response"), true);
                                }
                            }
                        };
                    }
                }
        );
    }

    /**
     * Reads the saved city synchronously, unlike ActivityInteractor, which loads it through an Rx
     * source.
     */
    private City getCurrentCity() {
        return mServiceMaker.getSharedPrefService().getCurrentCity();
    }
}
