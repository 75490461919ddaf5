/*
 * Routes the profile settings screen for its presenter. The router keeps a main-module input
 * passed in by injection, and it closes the screen by finishing the activity of the given Android
 * component.
 */
package ru.velvebex.mh.presentation.modules.settings.profile.router;

import javax.inject.Inject;

import ru.velvebex.mh.presentation.architecture.router.AbstractRouter;
import ru.velvebex.mh.presentation.architecture.view.AndroidComponent;
import ru.velvebex.mh.presentation.modules.main.MainModuleInput;
import ru.velvebex.mh.presentation.modules.settings.profile.contract.ProfileCommonRouterContract;

public class ProfileCommonRouter extends AbstractRouter<ProfileCommonRouterContract.Presenter>
        implements ProfileCommonRouterContract.Router {
    private MainModuleInput mainModuleInput;

    @Inject
    public ProfileCommonRouter(MainModuleInput mainModuleInput) {
        this.mainModuleInput = mainModuleInput;
    }

    @Override
    public void finish(AndroidComponent androidComponent) {
        // Ends the screen by finishing its host activity rather than by opening another module.
        androidComponent.getActivity().finish();
    }
}
