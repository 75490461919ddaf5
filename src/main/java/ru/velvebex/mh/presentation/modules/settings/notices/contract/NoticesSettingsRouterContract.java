/*
 * Router contract for notices settings: one navigation call that opens topics settings from a
 * given Android component, with a listener that adds no callbacks.
 */
package ru.velvebex.mh.presentation.modules.settings.notices.contract;

import ru.velvebex.mh.presentation.architecture.router.MvpRouter;
import ru.velvebex.mh.presentation.architecture.view.AndroidComponent;

public interface NoticesSettingsRouterContract {

    interface Router extends MvpRouter<Presenter> {
        void showTopicsSettings(AndroidComponent contextComponent);
    }

    interface Presenter extends MvpRouter.Listener {
    }
}
