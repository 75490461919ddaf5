/*
 * Router for the home search list with no navigation of its own. It carries only the
 * AbstractRouter listener plumbing, and opening a home goes through the activity's presenter
 * instead.
 */
package ru.velvebex.mh.presentation.modules.home.search.router;

import javax.inject.Inject;

import ru.velvebex.mh.presentation.architecture.router.AbstractRouter;
import ru.velvebex.mh.presentation.modules.home.search.contract.HomeSearchRouterContract;

public class HomeSearchRouter
        extends AbstractRouter<HomeSearchRouterContract.Presenter>
        implements HomeSearchRouterContract.Router {

    @Inject
    public HomeSearchRouter() {
    }

}
