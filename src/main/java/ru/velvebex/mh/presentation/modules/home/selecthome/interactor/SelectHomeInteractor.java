/*
 * Runs the network and storage work of the select-home dialog and reports back to its presenter.
 * Each public method builds an RxJava Observable from the ServiceMaker's API or shared-preference
 * services. It hands that Observable to execute together with a ResultFactory, whose PendingResult
 * calls one presenter callback with the data and the error. obtainCities answers onObtainCities,
 * searchHome answers onHouseSearched, and subscribeAtHome answers onHouseAdded; the presenter
 * chains the last two.
 */
package ru.velvebex.mh.presentation.modules.home.selecthome.interactor;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import org.mapstruct.factory.Mappers;

import ru.velvebex.mh.BuildConfig;
import ru.velvebex.mh.data.mapper.HomeMapper;
import ru.velvebex.mh.data.model.gson.home.HomesSearchGson;
import ru.velvebex.mh.data.model.gson.home.SubscribeOnHomeGson;
import ru.velvebex.mh.data.model.gson.location.CitiesGson;
import ru.velvebex.mh.data.model.presentation.City;
import ru.velvebex.mh.data.model.presentation.home.Home;
import ru.velvebex.mh.domain.services.ServiceMaker;
import ru.velvebex.mh.presentation.architecture.interactor.AbstractInteractor;
import ru.velvebex.mh.presentation.architecture.interactor.MvpInteractor;
import ru.velvebex.mh.presentation.modules.home.selecthome.contract.SelectHomeInteractorContract;

/**
 * Loads the cities, finds the home at the chosen address and subscribes the user to it.
 */
public class SelectHomeInteractor extends AbstractInteractor<SelectHomeInteractorContract.Presenter>
        implements SelectHomeInteractorContract.Interactor {

    /**
     * This is the only dependency; it supplies both the API service and the shared-preference
     * service on every call.
     */
    private final ServiceMaker mServiceMaker;

    @Inject
    public SelectHomeInteractor(ServiceMaker serviceMaker) {
        mServiceMaker = serviceMaker;
    }

    /**
     * With DEFAULT_CITY_ENABLED the stored city comes back with an empty list and the API is not
     * called. Otherwise the cities are fetched and the stored city is kept only if it is listed.
     */
    @Override
    public void obtainCities() {
        Observable<CitiesResult> observable = BuildConfig.DEFAULT_CITY_ENABLED
                ? mServiceMaker.getSharedPrefService().getCurrentCityRx()
                        .map(city -> new CitiesResult(city, Collections.emptyList()))
                : mServiceMaker.getApiService().getCities()
                        .map(cities -> {
                            // The stored city is read inside map, once per response, so the check
                            // uses the city stored when the list arrives.
                            City currentCity = mServiceMaker.getSharedPrefService().getCurrentCity();
                            List<City> result = new ArrayList<>();
                            boolean isInKnownCities = false;
                            for (CitiesGson.City city : cities.getCities()) {
                                Long extId = city.getId();
                                // Matching is by external id. With a stored city of id 7, a list
                                // with ids 3 and 7 keeps it as current, while a list with ids 3
                                // and 5 leaves the current city null.
                                if (currentCity != null && extId.equals(currentCity.getExtId())) {
                                    isInKnownCities = true;
                                }
                                // Every listed city goes into the result, whether or not it
                                // matched.
                                result.add(new City(extId, city.getName(), city.getBlock()));
                            }
                            // An empty list gives an empty result and no current city.
                            return new CitiesResult(isInKnownCities ? currentCity : null, result);
                        });

        execute(observable, new AbstractInteractor.ResultFactory<CitiesResult, SelectHomeInteractorContract.Presenter>() {
            @Override
            public MvpInteractor.PendingResult<CitiesResult, SelectHomeInteractorContract.Presenter> create(CitiesResult data, Throwable error) {
                return new MvpInteractor.PendingResult<CitiesResult, SelectHomeInteractorContract.Presenter>(data, error) {
                    @Override
                    public void deliver(SelectHomeInteractorContract.Presenter listener) {
                        CitiesResult result = getData();
                        if (result != null) {
                            // The data and the error both pass through unchanged, and the
                            // presenter checks the error first.
                            listener.onObtainCities(result.currentCity, result.cities, getError());
                        } else {
                            // With no data, as after a failed request, both the current city and
                            // the list arrive as null.
                            listener.onObtainCities(null, null, getError());
                        }
                    }
                };
            }
        });
    }

    /**
     * The three ids go to the v2 house search in the same order; the first home found is
     * delivered, or null when none is.
     */
    @Override
    public void searchHome(Long cityId, Long districtId, Long streetId) {
        // flatMap lets a parsed response become either one HomeResult or an error in the same
        // stream.
        Observable<HomeResult> observable = mServiceMaker.getApiService()
                .searchHomes2(cityId, districtId, streetId)
                .flatMap(this::parseSearchResponse);

        execute(observable, new AbstractInteractor.ResultFactory<HomeResult, SelectHomeInteractorContract.Presenter>() {
            @Override
            public MvpInteractor.PendingResult<HomeResult, SelectHomeInteractorContract.Presenter> create(HomeResult data, Throwable error) {
                return new MvpInteractor.PendingResult<HomeResult, SelectHomeInteractorContract.Presenter>(data, error) {
                    @Override
                    public void deliver(SelectHomeInteractorContract.Presenter listener) {
                        // A successful search that finds no home still arrives with a null home
                        // and no error, so the presenter has to check both.
                        listener.onHouseSearched(getData() != null ? getData().home : null, getError());
                    }
                };
            }
        });
    }

    /**
     * The returned card id is saved as a my-home id before the presenter hears of it.
     */
    @Override
    public void subscribeAtHome(long homeId, final Home home) {
        // The card id from the response, not the homeId that was sent, is what gets stored and
        // delivered.
        Observable<Long> observable = mServiceMaker.getApiService()
                .subscribeOnHome(homeId)
                .map(SubscribeOnHomeGson::getCardId)
                .doOnNext(cardId -> mServiceMaker.getSharedPrefService().setMyHomeId(cardId));

        execute(observable, new AbstractInteractor.ResultFactory<Long, SelectHomeInteractorContract.Presenter>() {
            @Override
            public MvpInteractor.PendingResult<Long, SelectHomeInteractorContract.Presenter> create(Long cardId, Throwable error) {
                return new MvpInteractor.PendingResult<Long, SelectHomeInteractorContract.Presenter>(cardId, error) {
                    @Override
                    public void deliver(SelectHomeInteractorContract.Presenter listener) {
                        // home is the same object passed into subscribeAtHome, captured here so
                        // the presenter gets it back together with the card id.
                        listener.onHouseAdded(getData(), home, getError());
                    }
                };
            }
        });
    }

    private Observable<HomeResult> parseSearchResponse(HomesSearchGson gson) {
        // A response is accepted only when it is present and reports success, and its house list
        // may still be null or empty.
        if (gson != null && gson.isSuccess()) {
            // MapStruct's Mappers.getMapper returns the HomeMapper implementation, which turns the
            // whole GSON list into presentation homes.
            List<Home> homes = gson.getHouses() == null
                    ? Collections.emptyList()
                    : Mappers.getMapper(HomeMapper.class).transformGsonList(gson.getHouses());
            // Only the first home is used; with several matches, the rest are dropped.
            return Observable.just(new HomeResult(homes.isEmpty() ? null : homes.get(0)));
        } else if (gson != null) {
            // An unsuccessful response becomes an error whose message is the server's own text.
            return Observable.error(new Exception(gson.getMessage()));
        }
        // A null response ends in this fixed message.
        return Observable.error(new Exception("Can't parse response"));
    }

    /**
     * The current city together with the city list, for one delivery.
     */
    private static class CitiesResult {
        private final City currentCity;
        private final List<City> cities;

        CitiesResult(City currentCity, List<City> cities) {
            this.currentCity = currentCity;
            this.cities = cities;
        }
    }

    /**
     * Rx streams carry no null, so a search that finds nothing travels as an empty holder.
     */
    private static class HomeResult {
        private final Home home;

        HomeResult(Home home) {
            this.home = home;
        }
    }
}
