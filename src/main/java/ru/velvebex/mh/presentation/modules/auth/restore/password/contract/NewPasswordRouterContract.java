/*
 * Pairs the new-password router, which sends the user to the main screen given an Android
 * component, with a presenter listener that adds no callbacks beyond MvpRouter.Listener.
 */
package ru.velvebex.mh.presentation.modules.auth.restore.password.contract;

import ru.velvebex.mh.presentation.architecture.router.MvpRouter;
import ru.velvebex.mh.presentation.architecture.view.AndroidComponent;

public interface NewPasswordRouterContract {
    interface Router extends MvpRouter<NewPasswordRouterContract.Presenter> {

        void showMainScreen(AndroidComponent androidComponent);
    }

    interface Presenter extends MvpRouter.Listener {

    }
}
