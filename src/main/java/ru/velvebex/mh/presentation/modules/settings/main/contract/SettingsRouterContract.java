/*
 * Lists the settings screen's navigation targets; each router method takes the AndroidComponent to
 * navigate from, and the listener type adds nothing to the base.
 */
package ru.velvebex.mh.presentation.modules.settings.main.contract;

import ru.velvebex.mh.presentation.architecture.router.MvpRouter;
import ru.velvebex.mh.presentation.architecture.view.AndroidComponent;

public interface SettingsRouterContract {
    interface Presenter extends MvpRouter.Listener {

    }

    interface Router extends MvpRouter<Presenter> {

        void showCommonSettings(AndroidComponent parent);
        void showPasswordSettings(AndroidComponent parent);
        void showNoticesSettings(AndroidComponent parent);
        void showAuthScreen(AndroidComponent parent);
        void showAgreements(AndroidComponent parent);
        void showAbout(AndroidComponent parent);

    }
}
