/*
 * Links the cities list interactor, which loads cities and saves a chosen city, to the presenter
 * callbacks that get each result together with any error.
 */
package ru.velvebex.mh.presentation.modules.cities.contract;

import java.util.List;

import ru.velvebex.mh.data.model.presentation.City;
import ru.velvebex.mh.presentation.architecture.interactor.MvpInteractor;

public interface CitiesInteractorContract {
    interface Presenter extends MvpInteractor.Listener {
        void onObtainCities(List<City> response, Throwable error);
        void onSetCity(City response, Throwable error);
    }

    interface Interactor extends MvpInteractor<Presenter> {
        void obtainCities();
        void setCity(City city);
    }
}
