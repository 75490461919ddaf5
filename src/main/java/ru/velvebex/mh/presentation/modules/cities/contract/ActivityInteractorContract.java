/*
 * Pairs an interactor that loads the stored current city with the presenter callback that receives
 * that city, or the error from loading it.
 */
package ru.velvebex.mh.presentation.modules.cities.contract;

import ru.velvebex.mh.data.model.presentation.City;
import ru.velvebex.mh.presentation.architecture.interactor.MvpInteractor;

public interface ActivityInteractorContract {
    interface Presenter extends MvpInteractor.Listener {
        void cityChosen(City city,
                        Throwable error);
    }

    interface Interactor extends MvpInteractor<ActivityInteractorContract.Presenter> {
        void getChosenCity();
    }
}
