package ru.velvebex.mh.presentation.modules.search.district.contract;

import java.util.List;

import ru.velvebex.mh.data.model.presentation.City;
import ru.velvebex.mh.data.model.presentation.District;
import ru.velvebex.mh.presentation.architecture.interactor.MvpInteractor;

/**
 * Contract
 */

public interface DistrictSearchInteractorContract {

    /**
     * Interactor
     */
    interface Interactor extends MvpInteractor<Presenter> {

        /**
         * Obtain districts
         * @param city City for districts searching
         */
        void obtainDistricts(City city);

        /**
         * Stop searching
         */
        void stopSearching();

    }

    /**
     * Presenter
     */
    interface Presenter extends MvpInteractor.Listener {

        /**
         * On district found callback
         * @param result List of districts
         * @param error Exception
         */
        void onObtainDistricts(List<District> result, Throwable error);

    }

}
