/*
 * Router for the home photo screen; it receives the main module's input through its injected
 * constructor and keeps it in a field, adding no navigation methods to those AbstractRouter
 * supplies.
 */
package ru.velvebex.mh.presentation.modules.settings.homephoto.router;

import javax.inject.Inject;

import ru.velvebex.mh.presentation.architecture.router.AbstractRouter;
import ru.velvebex.mh.presentation.modules.main.MainModuleInput;
import ru.velvebex.mh.presentation.modules.settings.homephoto.contract.HomePhotoRouterContract;

public class HomePhotoRouter extends AbstractRouter<HomePhotoRouterContract.Presenter> implements HomePhotoRouterContract.Router {
    private MainModuleInput mainModuleInput;

    @Inject
    public HomePhotoRouter(MainModuleInput mainModuleInput) {
        this.mainModuleInput = mainModuleInput;
    }
}
