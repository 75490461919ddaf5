/*
 * Supplies the claim flow's view model, interactor, presenter and router to ClaimMainComponent.
 * The Home given at construction seeds the view model. The other three bindings expose injectable
 * concrete classes under their contract interfaces. Every binding is per-feature scoped, so the
 * component builds each one once and reuses it.
 */
package ru.velvebex.mh.presentation.modules.claims.main.assembly;

import dagger.Provides;

import ru.velvebex.mh.data.model.presentation.home.Home;
import ru.velvebex.mh.presentation.architecture.PerFeatureScope;
import ru.velvebex.mh.presentation.modules.claims.main.contract.ClaimMainInteractorContract;
import ru.velvebex.mh.presentation.modules.claims.main.contract.ClaimMainRouterContract;
import ru.velvebex.mh.presentation.modules.claims.main.contract.ClaimMainVmContract;
import ru.velvebex.mh.presentation.modules.claims.main.interactor.ClaimMainInteractor;
import ru.velvebex.mh.presentation.modules.claims.main.presenter.ClaimMainPresenter;
import ru.velvebex.mh.presentation.modules.claims.main.router.ClaimMainRouter;
import ru.velvebex.mh.presentation.modules.claims.main.viewmodel.ClaimMainViewModel;

@dagger.Module
public class ClaimMainDaggerModule {

    /**
     * Home passed in when the component is built; only providesViewModel reads it.
     */
    private Home home;

    public ClaimMainDaggerModule(Home home) {
        this.home = home;
    }


    @PerFeatureScope
    @Provides
    ClaimMainVmContract.ViewModel providesViewModel() {
        // Built here with new instead of being injected, because its constructor needs the Home
        // held by this module.
        return new ClaimMainViewModel(home);
    }

    @PerFeatureScope
    @Provides
    ClaimMainInteractorContract.Interactor providesInteractor(ClaimMainInteractor interactor) {
        return interactor;
    }

    @PerFeatureScope
    @Provides
    ClaimMainVmContract.Presenter providesPresenter(ClaimMainPresenter presenter) {
        return presenter;
    }

    @PerFeatureScope
    @Provides
    ClaimMainRouterContract.Router providesRouter(ClaimMainRouter router) {
        return router;
    }


}
