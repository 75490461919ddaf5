/*
 * Router for the password screen; it stores the injected MainModuleInput and declares no
 * navigation methods of its own beyond those AbstractRouter provides.
 */
package ru.velvebex.mh.presentation.modules.settings.password.router;

import javax.inject.Inject;

import ru.velvebex.mh.presentation.architecture.router.AbstractRouter;
import ru.velvebex.mh.presentation.modules.main.MainModuleInput;
import ru.velvebex.mh.presentation.modules.settings.password.contract.PasswordRouterContract;

public class PasswordRouter extends AbstractRouter<PasswordRouterContract.Presenter> implements PasswordRouterContract.Router {
    private MainModuleInput mainModuleInput;

    @Inject
    public PasswordRouter(MainModuleInput mainModuleInput) {
        this.mainModuleInput = mainModuleInput;
    }
}
