/*
 * Pairs the home-details interactor's requests with the presenter callbacks that receive their
 * results. Each request has a matching callback, and most callbacks pass the result together with
 * a Throwable for the failure case.
 */
package ru.velvebex.mh.presentation.modules.home.details.contract;

import java.util.List;

import ru.velvebex.mh.data.model.presentation.home.Home;
import ru.velvebex.mh.data.model.presentation.home.HomeContacts;
import ru.velvebex.mh.presentation.architecture.interactor.MvpInteractor;

public interface ActivityInteractorContract {

    interface Interactor extends MvpInteractor<Presenter> {
        void obtainHomeDetails(Long homeId);

        void obtainHomeUkContacts(String extId);

        void subscribeOnHome(Home home);

        void obtainMyHomeIds();
    }

    interface Presenter extends MvpInteractor.Listener {

        void onHomeDetailsObtained(Home home, Throwable error);

        void onHomeUkContactsObtained(HomeContacts contacts, Throwable error);

        /**
         * Receives the card id returned by the subscription, not the home's id.
         */
        void onSubscribeOnHome(Long cardId, Throwable error);

        /**
         * Carries no Throwable. ActivityInteractor passes only the list it read from shared
         * preferences.
         */
        void onObtainMyHomeIds(List<Long> myHomeIds);
    }
}
