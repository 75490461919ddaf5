/*
 * Loads the city choices for the home form and subscribes the user to a home card, handing each
 * outcome to the presenter. Each method builds an RxJava chain from ServiceMaker services and
 * passes it to the inherited execute together with a ResultFactory. That factory wraps the data
 * and error in a PendingResult whose deliver calls the matching presenter method. A build flag
 * picks whether cities come from shared preferences alone or from the API, matched against the
 * stored city. Subscribing also writes the returned card id into shared preferences before the
 * presenter is told.
 */
package ru.velvebex.mh.presentation.modules.home.addhome.interactor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import ru.velvebex.mh.BuildConfig;
import ru.velvebex.mh.data.model.gson.home.SubscribeOnHomeGson;
import ru.velvebex.mh.data.model.gson.location.CitiesGson;
import ru.velvebex.mh.data.model.presentation.City;
import ru.velvebex.mh.domain.services.ServiceMaker;
import ru.velvebex.mh.presentation.architecture.interactor.AbstractInteractor;
import ru.velvebex.mh.presentation.architecture.interactor.MvpInteractor;
import ru.velvebex.mh.presentation.modules.home.addhome.contract.HomeFormInteractorContract;

public class HomeFormInteractor extends AbstractInteractor<HomeFormInteractorContract.Presenter>
        implements HomeFormInteractorContract.Interactor {
    public static final String TAG = "HomeFormInteractor";
    /**
     * Single source of both the API service and the shared-preferences service; every request in
     * this class goes through it.
     */
    private final ServiceMaker mServiceMaker;

    @Inject
    public HomeFormInteractor(ServiceMaker serviceMaker) {
        mServiceMaker = serviceMaker;
    }

    /**
     * Yields a current city and a city list, and the flag branch decides which source fills them;
     * the presenter never receives a null list.
     */
    @Override
    public void obtainCities() {
        // With the default-city flag on, only the stored city is read and the list stays empty, so
        // the API service is not called.
        execute(
                BuildConfig.DEFAULT_CITY_ENABLED ?
                        mServiceMaker.getSharedPrefService().getCurrentCityRx()
                                .map((city -> new Result(city, Collections.emptyList())))
                        :
                        mServiceMaker.getApiService().getCities()
                                .map(cities -> {
                                    // Read synchronously inside the map, so it reflects the stored
                                    // city at the moment the API response arrives; it may be null.
                                    City currentCity = mServiceMaker.getSharedPrefService()
                                            .getCurrentCity();
                                    List<City> result = new ArrayList<>();
                                    // Tracks whether the stored city appears in the server list; a
                                    // null stored city never matches, which leaves this false.
                                    boolean isInKnownCities = false;
                                    for (CitiesGson.City city : cities.getCities()) {
                                        Long extId = city.getId();
                                        if (currentCity != null && extId.equals(currentCity.getExtId())) {
                                            isInKnownCities = true;
                                        }
                                        // Every server city is kept in server order, whether or
                                        // not it matched, with its name and block copied as given.
                                        result.add(new City(extId, city.getName(), city.getBlock()));
                                    }
                                    // The stored city is returned only when its extId appeared in
                                    // the response. A stored extId of 5 with server ids 3 and 5
                                    // keeps it; with ids 3 and 7 it becomes null, while the
                                    // two-city list is still returned.
                                    return new Result(isInKnownCities ? currentCity : null, result);
                                }),
                new AbstractInteractor.ResultFactory<Result, HomeFormInteractorContract.Presenter>() {
            @Override
            public MvpInteractor.PendingResult<Result, HomeFormInteractorContract.Presenter> create(Result data, Throwable error) {
                return new MvpInteractor.PendingResult<Result, HomeFormInteractorContract.Presenter>(data, error) {
                    @Override
                    public void deliver(HomeFormInteractorContract.Presenter listener) {
                        // On error the data is null, so null and an empty list are passed in place
                        // of the result, together with the error.
                        final Result result = getData();
                        listener.onObtainCities(result != null ? result.getCurrentCity() : null,
                                result != null ? result.getCities() : Collections.emptyList(), getError());
                    }
                };
            }
        });
    }

    /**
     * Sends the subscription request for the given card, turns the response into the app card id
     * and stores that id before the presenter is notified.
     */
    @Override
    public void subscribeAtHome(long registrationCardId) {
        // The doOnNext save runs on each emitted id ahead of delivery, so the stored home id is
        // already updated when onHouseAdded receives it; a failure earlier in the chain skips the
        // save.
        execute(mServiceMaker.getApiService()
                .subscribeOnHome(registrationCardId)
                .delay(300, TimeUnit.MICROSECONDS)
                .map(SubscribeOnHomeGson::getCardId)
                .doOnNext(appCardId -> mServiceMaker.getSharedPrefService().setMyHomeId(appCardId)),
                new AbstractInteractor.ResultFactory<Long, HomeFormInteractorContract.Presenter>() {
            @Override
            public MvpInteractor.PendingResult<Long, HomeFormInteractorContract.Presenter> create(final Long appCardId, Throwable error) {
                return new MvpInteractor.PendingResult<Long, HomeFormInteractorContract.Presenter>(appCardId, error) {
                    @Override
                    public void deliver(HomeFormInteractorContract.Presenter listener) {
                        listener.onHouseAdded(getData(), getError());
                    }
                };
            }
        });
    }

    /**
     * Mutable holder pairing the chosen current city with the list of cities offered; it is
     * private to this class and read back in deliver.
     */
    private static class Result {
        private City currentCity;
        private List<City> cities;

        public Result(City currentCity, List<City> cities) {
            this.currentCity = currentCity;
            this.cities = cities;
        }

        public City getCurrentCity() {
            return currentCity;
        }

        public void setCurrentCity(City currentCity) {
            this.currentCity = currentCity;
        }

        public List<City> getCities() {
            return cities;
        }

        public void setCities(List<City> cities) {
            this.cities = cities;
        }
    }
}
