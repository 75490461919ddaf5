/*
 * Splits the feature's data work into requests on Interactor and result callbacks on Presenter.
 * Each callback takes the data together with a Throwable for the failure case.
 */
package ru.velvebex.mh.presentation.modules.home.selecthome.contract;

import java.util.List;

import ru.velvebex.mh.data.model.presentation.City;
import ru.velvebex.mh.data.model.presentation.home.Home;
import ru.velvebex.mh.presentation.architecture.interactor.MvpInteractor;

public interface SelectHomeInteractorContract {

    interface Interactor extends MvpInteractor<Presenter> {

        void obtainCities();

        /**
         * Boxed Long parameters, so callers may pass null for any level.
         */
        void searchHome(Long cityId, Long districtId, Long streetId);

        void subscribeAtHome(long homeId, Home home);
    }

    interface Presenter extends MvpInteractor.Listener {

        /**
         * Implementations must handle the Throwable argument as well as the data arguments.
         */
        void onObtainCities(City object, List<City> data, Throwable e);

        void onHouseSearched(Home data, Throwable e);

        void onHouseAdded(Long id, Home data, Throwable e);

    }
}
