/*
 * Wires the confirmation feature's objects for ConfirmComponent. The view model is built from the
 * phone-or-email and restore flag given to the constructor, while the interactor, presenter and
 * router are bound from their injectable classes to their contract interfaces. Every binding is
 * @PerFeatureScope, so one component shares a single instance of each.
 */
package ru.velvebex.mh.presentation.modules.auth.confirm.assembly;

import dagger.Provides;

import ru.velvebex.mh.presentation.architecture.PerFeatureScope;
import ru.velvebex.mh.presentation.modules.auth.confirm.contract.ConfirmInteractorContract;
import ru.velvebex.mh.presentation.modules.auth.confirm.contract.ConfirmRouterContract;
import ru.velvebex.mh.presentation.modules.auth.confirm.contract.ConfirmVmContract;
import ru.velvebex.mh.presentation.modules.auth.confirm.interactor.ConfirmInteractor;
import ru.velvebex.mh.presentation.modules.auth.confirm.presenter.ConfirmPresenter;
import ru.velvebex.mh.presentation.modules.auth.confirm.router.ConfirmRouter;
import ru.velvebex.mh.presentation.modules.auth.confirm.viewmodel.ConfirmViewModel;

@dagger.Module
public class ConfirmDaggerModule {

    /**
     * Captured at construction and read only by providesViewModel.
     */
    private String phoneOrEmail;
    private boolean useForRestorePassword;

    public ConfirmDaggerModule(String phoneOrEmail, boolean useForRestorePassword) {
        this.phoneOrEmail = phoneOrEmail;
        this.useForRestorePassword = useForRestorePassword;
    }

    @Provides
    @PerFeatureScope
    ConfirmVmContract.ViewModel providesViewModel() {
        return new ConfirmViewModel(phoneOrEmail, useForRestorePassword);
    }

    @Provides
    @PerFeatureScope
    ConfirmInteractorContract.Interactor providesInteractor(ConfirmInteractor interactor) {
        return interactor;
    }

    @Provides
    @PerFeatureScope
    ConfirmVmContract.Presenter providesPresenter(ConfirmPresenter presenter) {
        return presenter;
    }

    @Provides
    @PerFeatureScope
    ConfirmRouterContract.Router providesRouter(ConfirmRouter router) {
        return router;
    }
}
