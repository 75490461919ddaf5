/*
 * Router for the profile screen; it declares no navigation methods of its own and only keeps the
 * injected MainModuleInput, with anything further coming from AbstractRouter.
 */
package ru.velvebex.mh.presentation.modules.settings.main.router;

import javax.inject.Inject;

import ru.velvebex.mh.presentation.architecture.router.AbstractRouter;
import ru.velvebex.mh.presentation.modules.main.MainModuleInput;
import ru.velvebex.mh.presentation.modules.settings.main.contract.ProfileRouterContract;

public class ProfileRouter extends
        AbstractRouter<ProfileRouterContract.Presenter> implements ProfileRouterContract.Router {

    private MainModuleInput mainModuleInput;

    @Inject
    public ProfileRouter(MainModuleInput mainModuleInput) {
        this.mainModuleInput = mainModuleInput;
    }
}
