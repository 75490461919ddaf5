/*
 * Fetches the district list for a city through the API service and hands it to the district search
 * presenter. obtainDistricts chains the API call with parseResponse, which turns the JSON wrapper
 * into District models or an error. It then passes that stream to the base class's execute
 * together with a result factory. The pending result built by that factory prepends a default
 * entry to a non-empty list and calls onObtainDistricts on the listener. stopSearching forwards to
 * the base class's interrupt; the presenter calls it before starting a new fetch.
 */
package ru.velvebex.mh.presentation.modules.search.district.interactor;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.mapstruct.factory.Mappers;

import ru.velvebex.mh.R;
import ru.velvebex.mh.application.AppDelegate;
import ru.velvebex.mh.data.mapper.DistrictMapper;
import ru.velvebex.mh.data.model.gson.location.DistrictsGson;
import ru.velvebex.mh.data.model.presentation.City;
import ru.velvebex.mh.data.model.presentation.District;
import ru.velvebex.mh.domain.services.ServiceMaker;
import ru.velvebex.mh.presentation.architecture.interactor.AbstractInteractor;
import ru.velvebex.mh.presentation.architecture.interactor.MvpInteractor;
import ru.velvebex.mh.presentation.modules.search.district.contract.DistrictSearchInteractorContract;

/**
 * Interactor
 */

public class DistrictSearchInteractor extends AbstractInteractor<DistrictSearchInteractorContract.Presenter>
                                      implements DistrictSearchInteractorContract.Interactor {

    // Service maker
    private final ServiceMaker mServiceMaker;

    /**
     * Constructor
     * @param serviceMaker Service maker
     */
    @Inject
    public DistrictSearchInteractor(ServiceMaker serviceMaker) {
        // Init fields
        mServiceMaker = serviceMaker;
    }

    /**
     * Obtain districts
     * @param city City for district's search
     */
    @Override
    public void obtainDistricts(City city) {
        // Find districts
        Observable<List<District>> districtObservable = mServiceMaker
                .getApiService()
                .findDistricts(city)
                .flatMap(this::parseResponse);

        // The factory wraps the stream's outcome, a list or an error, in a pending result whose
        // deliver step reports to the presenter.
        execute(districtObservable, new ResultFactory<List<District>>() {
            @Override
            public MvpInteractor.PendingResult<List<District>, DistrictSearchInteractorContract.Presenter> create(List<District> result, Throwable error) {
                return new MvpInteractor.PendingResult<List<District>, DistrictSearchInteractorContract.Presenter>(result, error) {
                    @Override
                    public void deliver(DistrictSearchInteractorContract.Presenter listener) {
                        // Get districts
                        List<District> districtList = getData();
                        // A non-empty list gets a default choose-district entry at index 0, so
                        // three districts from the server reach the presenter as four items. A
                        // null or empty list is replaced by a new empty list, so the presenter
                        // never receives null and can show its EMPTY state.
                        if (districtList != null && !districtList.isEmpty()) {
                            // Add default district
                            String chooseDistrict = AppDelegate.get().getString(R.string.activity_choose_district_default);

                            // The entry uses id -1 and the localized default text from resources.
                            districtList.add(0, new District(-1L, chooseDistrict));
                        } else {
                            districtList = new ArrayList<>();
                        }

                        // Any error is passed alongside the list, and the presenter checks the
                        // error first.
                        DistrictSearchInteractor.this.getListener().onObtainDistricts(districtList, getError());
                    }
                };
            }
        });
    }

    /**
     * Stop searching
     */
    @Override
    public void stopSearching() {
        interrupt();
    }

    /**
     * Parse JSON response
     * @param gson GSON
     * @return Observable list of {@link District} models
     */
    private Observable<List<District>> parseResponse(DistrictsGson gson) {
        // There are three outcomes here. A successful response is mapped with DistrictMapper, an
        // unsuccessful one becomes an error carrying the response's message, and a null body
        // becomes a generic parse error.
        if (gson != null && gson.isSuccess()) {
            return Observable.just(Mappers.getMapper(DistrictMapper.class).transformGsonList(gson.getDistricts()));
        } else if (gson != null && !gson.isSuccess()) {
            return Observable.error(new Exception(gson.getMessage()));
        }

        return Observable.error(new Exception("Can't parse response"));
    }

    /**
     * Result factory
     * @param <T> Result type
     */
    private abstract class ResultFactory<T> implements AbstractInteractor.ResultFactory<T, DistrictSearchInteractorContract.Presenter> {
    }

}
