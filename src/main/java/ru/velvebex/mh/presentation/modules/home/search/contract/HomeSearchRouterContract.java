/*
 * Router contract for the home-search fragment; neither side declares anything beyond its
 * MvpRouter base.
 */
package ru.velvebex.mh.presentation.modules.home.search.contract;

import ru.velvebex.mh.presentation.architecture.router.MvpRouter;

public interface HomeSearchRouterContract {

    interface Router extends MvpRouter<Presenter> {

    }

    interface Presenter extends MvpRouter.Listener {

    }
}
