/*
 * Router and listener types for the password feature; neither adds members to its MvpRouter base.
 */
package ru.velvebex.mh.presentation.modules.settings.password.contract;

import ru.velvebex.mh.presentation.architecture.router.MvpRouter;

public interface PasswordRouterContract {
    interface Presenter extends MvpRouter.Listener {
    }
    interface Router extends MvpRouter<PasswordRouterContract.Presenter> {
    }
}
