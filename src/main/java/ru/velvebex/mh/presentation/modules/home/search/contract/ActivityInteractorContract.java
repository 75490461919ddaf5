/*
 * Pairs the activity interactor with its presenter: the presenter triggers obtainCity() and the
 * interactor answers later through onObtainCity(City).
 */
package ru.velvebex.mh.presentation.modules.home.search.contract;

import ru.velvebex.mh.data.model.presentation.City;
import ru.velvebex.mh.presentation.architecture.interactor.MvpInteractor;

public interface ActivityInteractorContract {

    interface Interactor extends MvpInteractor<Presenter> {
        void obtainCity();
    }


    interface Presenter extends MvpInteractor.Listener {
        void onObtainCity(City city);
    }
}
