/*
 * Binds each contract interface of the step to its concrete class, so consumers depend only on the
 * interfaces. Dagger constructs the concrete argument, and each method returns it unchanged.
 */
package ru.velvebex.mh.presentation.modules.claims.step2.assembly;

import dagger.Provides;

import ru.velvebex.mh.presentation.architecture.PerFeatureScope;
import ru.velvebex.mh.presentation.modules.claims.step2.contract.ClaimStep2InteractorContract;
import ru.velvebex.mh.presentation.modules.claims.step2.contract.ClaimStep2RouterContract;
import ru.velvebex.mh.presentation.modules.claims.step2.contract.ClaimStep2VmContract;
import ru.velvebex.mh.presentation.modules.claims.step2.interactor.ClaimStep2Interactor;
import ru.velvebex.mh.presentation.modules.claims.step2.presenter.ClaimStep2Presenter;
import ru.velvebex.mh.presentation.modules.claims.step2.router.ClaimStep2Router;
import ru.velvebex.mh.presentation.modules.claims.step2.viewmodel.ClaimStep2ViewModel;

/**
 * Модуль Dagger для сборки фрагмента ввода деталей проблемы.
 */
@dagger.Module
public class ClaimStep2DaggerModule {

    /**
     * The feature scope on every binding gives one interactor, presenter, router and view model
     * per component instance, so every consumer inside one component receives the same object.
     */
    @PerFeatureScope
    @Provides
    ClaimStep2InteractorContract.Interactor providesInteractor(ClaimStep2Interactor interactor) {
        return interactor;
    }

    @PerFeatureScope
    @Provides
    ClaimStep2VmContract.Presenter providesPresenter(ClaimStep2Presenter presenter) {
        return presenter;
    }

    @PerFeatureScope
    @Provides
    ClaimStep2RouterContract.Router providesRouter(ClaimStep2Router router) {
        return router;
    }

    @PerFeatureScope
    @Provides
    ClaimStep2VmContract.ViewModel providesViewModel(ClaimStep2ViewModel viewModel) {
        return viewModel;
    }

}
