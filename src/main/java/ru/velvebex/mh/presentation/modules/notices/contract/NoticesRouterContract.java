/*
 * Navigation contract of the notices screen: the router opens news details for a given notice
 * using the Android component passed in, and its listener adds nothing to MvpRouter.Listener.
 */
package ru.velvebex.mh.presentation.modules.notices.contract;

import ru.velvebex.mh.data.model.presentation.notices.Notice;
import ru.velvebex.mh.presentation.architecture.router.MvpRouter;
import ru.velvebex.mh.presentation.architecture.view.AndroidComponent;

/**
 * Navigation contract for navigation between screens
 */
public interface NoticesRouterContract {
    interface Router extends MvpRouter<Presenter> {
        void showNewsDetailsScreen(AndroidComponent component, Notice notice);
    }

    interface Presenter extends MvpRouter.Listener {

    }
}
