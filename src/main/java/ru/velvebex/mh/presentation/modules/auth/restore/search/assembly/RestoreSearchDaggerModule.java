/*
 * Binds each contract interface of the restore-search screen (ViewModel, Presenter, Interactor,
 * Router) to its concrete class, so consumers ask for interfaces while Dagger builds the
 * implementations through their own injection. Every binding is @PerFeatureScope, so a component
 * keeps one instance of each and hands the same object to every consumer.
 */
package ru.velvebex.mh.presentation.modules.auth.restore.search.assembly;

import dagger.Provides;

import ru.velvebex.mh.presentation.architecture.PerFeatureScope;
import ru.velvebex.mh.presentation.modules.auth.restore.search.contract.RestoreSearchInteractorContract;
import ru.velvebex.mh.presentation.modules.auth.restore.search.contract.RestoreSearchRouterContract;
import ru.velvebex.mh.presentation.modules.auth.restore.search.contract.RestoreSearchVmContract;
import ru.velvebex.mh.presentation.modules.auth.restore.search.interactor.RestoreSearchInteractor;
import ru.velvebex.mh.presentation.modules.auth.restore.search.presenter.RestoreSearchPresenter;
import ru.velvebex.mh.presentation.modules.auth.restore.search.router.RestoreSearchRouter;
import ru.velvebex.mh.presentation.modules.auth.restore.search.viewmodel.RestoreSearchViewModel;

@dagger.Module
public class RestoreSearchDaggerModule
{
    /**
     * Returning the injected argument unchanged makes this a pure type binding; the scope
     * annotation is what makes every request within one component share one ViewModel.
     */
    @PerFeatureScope
    @Provides
    RestoreSearchVmContract.ViewModel providesViewModel(RestoreSearchViewModel viewModel) {
        return viewModel;
    }

    @PerFeatureScope
    @Provides
    RestoreSearchVmContract.Presenter providesPresenter(RestoreSearchPresenter presenter) {
        return presenter;
    }

    @PerFeatureScope
    @Provides
    RestoreSearchInteractorContract.Interactor providesInteractor(RestoreSearchInteractor interactor) {
        return interactor;
    }

    @PerFeatureScope
    @Provides
    RestoreSearchRouterContract.Router providesRouter(RestoreSearchRouter router) {
        return router;
    }
}
