/*
 * Pairs a Router with its Presenter listener for the topics settings screen. Neither interface
 * adds members beyond the base MvpRouter types.
 */
package ru.velvebex.mh.presentation.modules.settings.topics.contract;

import ru.velvebex.mh.presentation.architecture.router.MvpRouter;

public interface TopicsSettingsRouterContract {

    interface Router extends MvpRouter<Presenter> {
    }

    interface Presenter extends MvpRouter.Listener {
    }

}
