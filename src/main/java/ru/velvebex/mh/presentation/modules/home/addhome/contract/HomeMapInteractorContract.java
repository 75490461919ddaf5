/*
 * Links the map screen's interactor, which watches a house by a Long id, to a presenter callback
 * that receives the added house id with any error.
 */
package ru.velvebex.mh.presentation.modules.home.addhome.contract;

import ru.velvebex.mh.presentation.architecture.interactor.MvpInteractor;

public interface HomeMapInteractorContract {

    interface Interactor extends MvpInteractor<Presenter> {
        void subscribeAtHome(Long houseId);
    }

    interface Presenter extends MvpInteractor.Listener {
        void onHouseAdded(Long houseId, Throwable error);
    }

}
