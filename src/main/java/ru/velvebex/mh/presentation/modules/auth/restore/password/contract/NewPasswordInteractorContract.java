/*
 * Defines the two-way link between the new-password interactor and its presenter. The presenter
 * requests a change with both entered values, and the interactor reports the outcome back through
 * onPasswordWasChanged.
 */
package ru.velvebex.mh.presentation.modules.auth.restore.password.contract;

import ru.velvebex.mh.presentation.architecture.interactor.MvpInteractor;

public interface NewPasswordInteractorContract {
    interface Interactor extends MvpInteractor<NewPasswordInteractorContract.Presenter> {

        void changePassword(String newPassword, String retypePassword);
    }

    interface Presenter extends MvpInteractor.Listener {

        void onPasswordWasChanged(boolean success, String generatedPassword,
                                  Throwable exception);
    }
}
