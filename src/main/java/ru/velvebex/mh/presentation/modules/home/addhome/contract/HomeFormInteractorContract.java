/*
 * Pairs the home form's interactor, which loads cities and watches a home by id, with presenter
 * callbacks that carry a result alongside a Throwable for failure.
 */
package ru.velvebex.mh.presentation.modules.home.addhome.contract;

import java.util.List;

import ru.velvebex.mh.data.model.presentation.City;
import ru.velvebex.mh.presentation.architecture.interactor.MvpInteractor;

public interface HomeFormInteractorContract {

    interface Interactor extends MvpInteractor<Presenter> {
        void obtainCities();
        void subscribeAtHome(long homeId);
    }

    interface Presenter extends MvpInteractor.Listener {
        void onObtainCities(City selectedCity, List<City> cityList, Throwable error);
        void onHouseAdded(Long houseId, Throwable error);
    }

}
