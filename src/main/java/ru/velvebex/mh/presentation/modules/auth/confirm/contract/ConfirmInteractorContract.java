/*
 * Defines the two-way link between the confirmation interactor and its presenter: the interactor
 * takes confirm and resend requests and reports outcomes back through the Presenter callbacks.
 */
package ru.velvebex.mh.presentation.modules.auth.confirm.contract;

import ru.velvebex.mh.presentation.architecture.interactor.MvpInteractor;

public interface ConfirmInteractorContract {

    interface Interactor extends MvpInteractor<Presenter>{
        void confirm(String code, boolean useForRestorePassword);
        void resend(String code, boolean useForRestorePassword);
    }

    interface Presenter extends MvpInteractor.Listener{
        void onConfirm(String error, Throwable throwable);
        void onResend(boolean newError, Throwable throwable);
    }
}
