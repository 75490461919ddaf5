/*
 * Loads the list of cities from the API and saves the city the user chose, reporting each result
 * to the cities presenter. Both operations go through the base interactor's execute, which takes a
 * reactive source and a factory that builds a pending result from the response and error. deliver
 * then maps that result onto a presenter callback. Saving sends the city's external id in the user
 * profile settings, and only once that request emits does it store the city in shared preferences
 * and as the default city.
 */
package ru.velvebex.mh.presentation.modules.cities.interactor;

import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import ru.velvebex.mh.data.model.gson.location.CitiesGson;
import ru.velvebex.mh.data.model.presentation.City;
import ru.velvebex.mh.data.model.presentation.settings.UserProfileSettings;
import ru.velvebex.mh.domain.services.ServiceMaker;
import ru.velvebex.mh.presentation.architecture.interactor.AbstractInteractor;
import ru.velvebex.mh.presentation.architecture.interactor.MvpInteractor;
import ru.velvebex.mh.presentation.modules.cities.contract.CitiesInteractorContract;

public class CitiesInteractor extends AbstractInteractor<CitiesInteractorContract.Presenter> implements CitiesInteractorContract.Interactor {
    public static final String TAG = "CitiesInteractor";

    private final ServiceMaker mServiceMaker;

    @Inject
    public CitiesInteractor(ServiceMaker serviceMaker){
        this.mServiceMaker = serviceMaker;
    }

    @Override
    public void obtainCities() {
        execute(mServiceMaker.getApiService().getCities(), new AbstractInteractor.ResultFactory<CitiesGson, CitiesInteractorContract.Presenter>() {
            @Override
            public MvpInteractor.PendingResult<CitiesGson, CitiesInteractorContract.Presenter> create(CitiesGson response, Throwable error) {
                return new MvpInteractor.PendingResult<CitiesGson, CitiesInteractorContract.Presenter>(response, error) {
                    @Override
                    public void deliver(CitiesInteractorContract.Presenter presenter) {
                        // A null response, or one not marked successful, counts as failure: the
                        // presenter gets an empty list and whatever error there is, which is null
                        // when the server answered without success.
                        if(getData() != null && getData().isSuccess()){
                            List<City> items = new ArrayList<>();
                            // Each API city becomes a presentation City, in the order the server
                            // returned them.
                            for(CitiesGson.City item: getData().getCities()){
                                items.add(new City(item));
                            }
                            presenter.onObtainCities(items, getError());
                        }else{
                            Log.e(CitiesInteractor.TAG, "retry: " + (getError() != null ? getError().getMessage() : null));
                            // The typed empty list keeps the callback's List<City> signature even
                            // when nothing was loaded.
                            presenter.onObtainCities(Collections.<City>emptyList(), getError());
                        }
                    }
                };
            }
        });
    }

    @Override
    public void setCity(City city) {
        UserProfileSettings settings = new UserProfileSettings();
        settings.setCityId(city.getExtId());
        execute(mServiceMaker.getApiService().setUserProfileSettings(settings)
                .map(userSettingsGson -> {
                    mServiceMaker.getSharedPrefService().setCurrentCity(city);
                    mServiceMaker.getRoot().getCities().setDefaultCity(city);
                    return city;
                }), new AbstractInteractor.ResultFactory<City, CitiesInteractorContract.Presenter>() {
            @Override
            public MvpInteractor.PendingResult<City, CitiesInteractorContract.Presenter> create(City response, Throwable error) {
                return new MvpInteractor.PendingResult<City, CitiesInteractorContract.Presenter>(response, error) {
                    @Override
                    public void deliver(CitiesInteractorContract.Presenter presenter) {
                        presenter.onSetCity(getData(), getError());
                    }
                };
            }
        });
    }
}
