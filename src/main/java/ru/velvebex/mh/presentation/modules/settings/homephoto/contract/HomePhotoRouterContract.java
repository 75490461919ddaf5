/*
 * Router and presenter contracts for the home photo screen; neither adds anything beyond the base
 * MVP router types.
 */
package ru.velvebex.mh.presentation.modules.settings.homephoto.contract;

import ru.velvebex.mh.presentation.architecture.router.MvpRouter;

public interface HomePhotoRouterContract {
    interface Router extends MvpRouter<Presenter> {
    }

    interface Presenter extends MvpRouter.Listener {
    }
}
