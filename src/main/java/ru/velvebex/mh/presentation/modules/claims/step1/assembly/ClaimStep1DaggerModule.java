/*
 * Dagger module that binds the first claim step's contracts under @PerFeatureScope. The view model
 * is built by hand from the stored Home, while the interactor, presenter and router are injected
 * as concrete classes and returned as their interfaces, so one component shares one instance of
 * each.
 */
package ru.velvebex.mh.presentation.modules.claims.step1.assembly;

import dagger.Provides;

import ru.velvebex.mh.data.model.presentation.home.Home;
import ru.velvebex.mh.presentation.architecture.PerFeatureScope;
import ru.velvebex.mh.presentation.modules.claims.step1.contract.ClaimStep1InteractorContract;
import ru.velvebex.mh.presentation.modules.claims.step1.contract.ClaimStep1RouterContract;
import ru.velvebex.mh.presentation.modules.claims.step1.contract.ClaimStep1VmContract;
import ru.velvebex.mh.presentation.modules.claims.step1.interactor.ClaimStep1Interactor;
import ru.velvebex.mh.presentation.modules.claims.step1.presenter.ClaimStep1Presenter;
import ru.velvebex.mh.presentation.modules.claims.step1.router.ClaimStep1Router;
import ru.velvebex.mh.presentation.modules.claims.step1.viewmodel.ClaimStep1ViewModel;

// Context FeatureModule
@dagger.Module
public class ClaimStep1DaggerModule {

    /**
     * Set at construction and read only by providesViewModel; because the constructor takes it,
     * the module must be passed in as an instance when the subcomponent is created.
     */
    private Home home;

    public ClaimStep1DaggerModule(Home home) {
        this.home = home;
    }

    @Provides
    @PerFeatureScope
    ClaimStep1VmContract.ViewModel providesViewModel() {
        return new ClaimStep1ViewModel(home);
    }

    @Provides
    @PerFeatureScope
    ClaimStep1InteractorContract.Interactor providesInteractor(ClaimStep1Interactor interactor) {
        return interactor;
    }

    @Provides
    @PerFeatureScope
    ClaimStep1VmContract.Presenter providesPresenter(ClaimStep1Presenter presenter) {
        return presenter;
    }

    @Provides
    @PerFeatureScope
    ClaimStep1RouterContract.Router providesRouter(ClaimStep1Router router) {
        return router;
    }
}
