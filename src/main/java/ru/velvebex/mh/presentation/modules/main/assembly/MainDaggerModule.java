/*
 * Each @Provides method takes the concrete class, which Dagger builds itself, and returns it typed
 * as its contract, so injection points ask only for the interface. Under @PerFeatureScope the
 * component caches each result. The view model, presenter, interactor and router injected within
 * one feature component are therefore the same objects every time.
 */
package ru.velvebex.mh.presentation.modules.main.assembly;

import dagger.Provides;

import ru.velvebex.mh.presentation.architecture.PerFeatureScope;
import ru.velvebex.mh.presentation.modules.main.contract.MainInteractorContract;
import ru.velvebex.mh.presentation.modules.main.contract.MainRouterContract;
import ru.velvebex.mh.presentation.modules.main.contract.MainVmContract;
import ru.velvebex.mh.presentation.modules.main.interactor.MainInteractor;
import ru.velvebex.mh.presentation.modules.main.presenter.MainPresenter;
import ru.velvebex.mh.presentation.modules.main.router.MainRouter;
import ru.velvebex.mh.presentation.modules.main.viewmodel.MainViewModel;

/**
 * Binds each contract of the main screen to its concrete class, one instance per feature
 * component.
 */
@dagger.Module
public class MainDaggerModule {

    @PerFeatureScope
    @Provides
    MainVmContract.ViewModel providesViewModel(MainViewModel viewModel) {
        return viewModel;
    }

    @PerFeatureScope
    @Provides
    MainInteractorContract.Interactor providesInteractor(MainInteractor interactor) {
        return interactor;
    }

    @PerFeatureScope
    @Provides
    MainVmContract.Presenter providesPresenter(MainPresenter presenter) {
        return presenter;
    }

    @PerFeatureScope
    @Provides
    MainRouterContract.Router providesRouter(MainRouter router) {
        return router;
    }
}
