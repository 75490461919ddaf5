/*
 * Binds the password feature's contract interfaces to concrete classes: the router is built here
 * from the main module's input, while the interactor, presenter and view model arrive already
 * constructed and are handed back as their interfaces, all under PerFeatureScope.
 */
package ru.velvebex.mh.presentation.modules.settings.password.assembly;

import dagger.Module;
import dagger.Provides;

import ru.velvebex.mh.presentation.architecture.PerFeatureScope;
import ru.velvebex.mh.presentation.modules.main.MainModuleInput;
import ru.velvebex.mh.presentation.modules.settings.password.contract.PasswordInteractorContract;
import ru.velvebex.mh.presentation.modules.settings.password.contract.PasswordRouterContract;
import ru.velvebex.mh.presentation.modules.settings.password.contract.PasswordVmContract;
import ru.velvebex.mh.presentation.modules.settings.password.interactor.PasswordInteractor;
import ru.velvebex.mh.presentation.modules.settings.password.presenter.PasswordPresenter;
import ru.velvebex.mh.presentation.modules.settings.password.router.PasswordRouter;
import ru.velvebex.mh.presentation.modules.settings.password.viewmodel.PasswordViewModel;

@Module
public class PasswordDaggerModule {

    /**
     * Takes MainModuleInput as a dependency; this module does not provide it, so the graph that
     * uses PasswordComponent must.
     */
    @PerFeatureScope
    @Provides
    PasswordRouterContract.Router providesProfileRouter(MainModuleInput mainModuleInput) {
        return new PasswordRouter(mainModuleInput);
    }

    /**
     * This provider and the next two just return their argument, so the concrete classes must be
     * obtainable from the graph themselves.
     */
    @PerFeatureScope
    @Provides
    PasswordInteractorContract.Interactor providesProfileInteractor(PasswordInteractor passwordInteractor) {
        return passwordInteractor;
    }

    @PerFeatureScope
    @Provides
    PasswordVmContract.Presenter providesProfilePresenter(PasswordPresenter passwordPresenter) {
        return passwordPresenter;
    }

    @PerFeatureScope
    @Provides
    PasswordVmContract.ViewModel providesProfileViewModel(PasswordViewModel passwordViewModel) {
        return passwordViewModel;
    }
}
