/*
 * Declares the navigation the confirmation screen can trigger, to the main screen or to setting a
 * new password, each started from a given Android component.
 */
package ru.velvebex.mh.presentation.modules.auth.confirm.contract;

import ru.velvebex.mh.presentation.architecture.router.MvpRouter;
import ru.velvebex.mh.presentation.architecture.view.AndroidComponent;

public interface ConfirmRouterContract {

    interface Presenter extends MvpRouter.Listener {
    }

    interface Router extends MvpRouter<Presenter> {
        void showMainScreen(AndroidComponent androidComponent);
        void showSetNewPasswordScreen(AndroidComponent androidComponent);
    }
}
