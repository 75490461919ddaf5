/*
 * Links the search presenter with its interactor: the presenter asks for a street's houses or for
 * a list narrowed by name, and each result returns through a callback carrying either a list or an
 * error.
 */
package ru.velvebex.mh.presentation.modules.search.house.contract;

import java.util.List;

import ru.velvebex.mh.data.model.presentation.home.House;
import ru.velvebex.mh.presentation.architecture.interactor.MvpInteractor;

public interface HouseSearchInteractorContract {

    interface Interactor extends MvpInteractor<Presenter> {

        void obtainHouses(Long streetId);

        void filterHouses(List<House> items, String filter);

        void stopSearching();

    }

    interface Presenter extends MvpInteractor.Listener {

        void onObtainHouses(List<House> items, Throwable error);

        void onHouseFiltered(List<House> items, Throwable error);

    }

}
