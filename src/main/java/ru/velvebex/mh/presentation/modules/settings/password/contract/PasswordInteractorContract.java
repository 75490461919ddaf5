/*
 * Declares the password interactor's two requests and the presenter callbacks for their outcomes;
 * each callback pairs a boolean result with a Throwable, so both must be checked.
 */
package ru.velvebex.mh.presentation.modules.settings.password.contract;

import ru.velvebex.mh.presentation.architecture.interactor.MvpInteractor;

public interface PasswordInteractorContract {
    interface Presenter extends MvpInteractor.Listener {

        void onCanChangePass(boolean canChangePass, Throwable throwable);

        void onNewPassInstalled(boolean isReady, Throwable throwable);
    }

    interface Interactor extends MvpInteractor<Presenter> {

        void isCanChangePass();

        void setNewPass(String currentPass, String newPass);
    }
}
