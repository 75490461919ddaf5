/*
 * Pairs the profile screen's router with its presenter; the router's only own call closes the
 * screen, given the Android component to act on.
 */
package ru.velvebex.mh.presentation.modules.settings.profile.contract;

import ru.velvebex.mh.presentation.architecture.router.MvpRouter;
import ru.velvebex.mh.presentation.architecture.view.AndroidComponent;

public interface ProfileCommonRouterContract {
    interface Presenter extends MvpRouter.Listener {
    }

    interface Router extends MvpRouter<Presenter> {
        void finish(AndroidComponent androidComponent);
    }
}
