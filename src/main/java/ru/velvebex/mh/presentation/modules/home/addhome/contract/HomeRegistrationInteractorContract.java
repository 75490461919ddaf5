/*
 * Registers a home from a free-text address and reports back to the presenter with a Boolean
 * result and a Throwable for failure.
 */
package ru.velvebex.mh.presentation.modules.home.addhome.contract;

import ru.velvebex.mh.presentation.architecture.interactor.MvpInteractor;

public interface HomeRegistrationInteractorContract {

    interface Interactor extends MvpInteractor<Presenter> {
        void registerHome(String address);
    }

    interface Presenter extends MvpInteractor.Listener {
        void onHomeRegistered(Boolean result, Throwable error);
    }

}
