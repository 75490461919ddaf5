/*
 * Binds each step 3 contract interface to its concrete class: router, interactor, presenter and
 * view model. Every method returns its argument unchanged, so Dagger builds the concrete class and
 * only the type it is exposed under changes. @PerFeatureScope on each binding means one instance
 * per ClaimStep3Component is shared by everyone asking for that interface. ClaimStep3Component's
 * getViewModel and getPresenter are served by these bindings.
 */
package ru.velvebex.mh.presentation.modules.claims.step3.assembly;

import dagger.Provides;

import ru.velvebex.mh.presentation.architecture.PerFeatureScope;
import ru.velvebex.mh.presentation.modules.claims.step3.contract.ClaimStep3InteractorContract;
import ru.velvebex.mh.presentation.modules.claims.step3.contract.ClaimStep3RouterContract;
import ru.velvebex.mh.presentation.modules.claims.step3.contract.ClaimStep3VmContract;
import ru.velvebex.mh.presentation.modules.claims.step3.interactor.ClaimStep3Interactor;
import ru.velvebex.mh.presentation.modules.claims.step3.presenter.ClaimStep3Presenter;
import ru.velvebex.mh.presentation.modules.claims.step3.router.ClaimStep3Router;
import ru.velvebex.mh.presentation.modules.claims.step3.viewmodel.ClaimStep3ViewModel;

@dagger.Module
public class ClaimStep3DaggerModule {

    @Provides
    @PerFeatureScope
    ClaimStep3RouterContract.Router providesRouter(ClaimStep3Router router) {
        return router;
    }

    @Provides
    @PerFeatureScope
    ClaimStep3InteractorContract.Interactor providesInteractor(ClaimStep3Interactor interactor) {
        return interactor;
    }

    @Provides
    @PerFeatureScope
    ClaimStep3VmContract.Presenter providesPresenter(ClaimStep3Presenter presenter) {
        return presenter;
    }

    @Provides
    @PerFeatureScope
    ClaimStep3VmContract.ViewModel providesViewModel(ClaimStep3ViewModel viewModel) {
        return viewModel;
    }

}
