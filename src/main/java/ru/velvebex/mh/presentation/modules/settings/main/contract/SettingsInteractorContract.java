/*
 * Pairs the logout request with its single callback, which reports a boxed Boolean result together
 * with any Throwable.
 */
package ru.velvebex.mh.presentation.modules.settings.main.contract;

import ru.velvebex.mh.presentation.architecture.interactor.MvpInteractor;

public interface SettingsInteractorContract {
    interface Presenter extends MvpInteractor.Listener {
        void onLogOutFinished(Boolean success, Throwable error);
    }

    interface Interactor extends MvpInteractor<Presenter> {
        void logOut();
    }
}
