/*
 * Declares empty router and router-listener types for the profile screen, adding nothing to the
 * MVP router base.
 */
package ru.velvebex.mh.presentation.modules.settings.main.contract;

import ru.velvebex.mh.presentation.architecture.router.MvpRouter;

public interface ProfileRouterContract {
    interface Presenter extends MvpRouter.Listener {

    }

    interface Router extends MvpRouter<Presenter> {

    }
}
