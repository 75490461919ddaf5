package ru.velvebex.mh.presentation.modules.search.street.contract;

import ru.velvebex.mh.data.model.presentation.City;
import ru.velvebex.mh.data.model.presentation.District;
import ru.velvebex.mh.data.model.presentation.StreetList;
import ru.velvebex.mh.presentation.architecture.interactor.MvpInteractor;

public interface StreetSearchInteractorContract {

    interface Interactor extends MvpInteractor<Presenter> {

        /**
         * Loads one page of the streets of the district, or of the city when district is null,
         * whose name contains search.
         */
        void obtainStreets(City city, District district, String search, int page);

        /**
         * Interrupts the running request, so a newer search replaces the older one.
         */
        void stopSearching();

    }

    interface Presenter extends MvpInteractor.Listener {

        /**
         * page is the page that was asked for; result is null when error is set.
         */
        void onObtainStreets(StreetList result, int page, Throwable error);

    }

}
