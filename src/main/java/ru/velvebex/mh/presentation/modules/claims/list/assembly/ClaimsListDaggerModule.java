/*
 * Supplies the claims list feature's bindings. It builds the view model itself from the home and
 * filter passed to its constructor, and it maps the interactor, presenter and router interfaces to
 * concrete classes that Dagger creates. Every binding carries PerFeatureScope, the scope of
 * ClaimsListComponent, so one component keeps a single instance of each.
 */
package ru.velvebex.mh.presentation.modules.claims.list.assembly;

import dagger.Provides;

import ru.velvebex.mh.data.model.presentation.claim.ClaimsListFilter;
import ru.velvebex.mh.data.model.presentation.home.Home;
import ru.velvebex.mh.presentation.architecture.PerFeatureScope;
import ru.velvebex.mh.presentation.modules.claims.list.contract.ClaimsListInteractorContract;
import ru.velvebex.mh.presentation.modules.claims.list.contract.ClaimsListRouterContract;
import ru.velvebex.mh.presentation.modules.claims.list.contract.ClaimsListVMContract;
import ru.velvebex.mh.presentation.modules.claims.list.interactor.ClaimsListInteractor;
import ru.velvebex.mh.presentation.modules.claims.list.presenter.ClaimsListPresenter;
import ru.velvebex.mh.presentation.modules.claims.list.router.ClaimsListRouter;
import ru.velvebex.mh.presentation.modules.claims.list.viewModel.ClaimsListViewModel;

@dagger.Module
public class ClaimsListDaggerModule {
    private final Home home;
    private final ClaimsListFilter filter;

    /**
     * Neither argument is checked here; both are only stored and later handed to
     * ClaimsListViewModel.
     */
    public ClaimsListDaggerModule(Home home, ClaimsListFilter filter) {
        this.home = home;
        this.filter = filter;
    }

    @Provides
    @PerFeatureScope
    ClaimsListVMContract.ViewModel providesViewModel() {
        return new ClaimsListViewModel(home, filter);
    }

    @Provides
    @PerFeatureScope
    ClaimsListInteractorContract.Interactor providesInteractor(ClaimsListInteractor interactor) {
        return interactor;
    }

    @Provides
    @PerFeatureScope
    ClaimsListVMContract.Presenter providesPresenter(ClaimsListPresenter presenter) {
        return presenter;
    }

    @Provides
    @PerFeatureScope
    ClaimsListRouterContract.Router providesRouter(ClaimsListRouter router) {
        return router;
    }

}
