/*
 * Dagger bindings for the claim-address feature. The module builds the view model itself around
 * the home it was given. The interactor, presenter and router are injected concrete classes,
 * exposed under their contract interfaces. Every binding has per-feature scope, so one component
 * shares a single instance of each.
 */
package ru.velvebex.mh.presentation.modules.claims.address.assembly;

import dagger.Provides;

import ru.velvebex.mh.data.model.presentation.home.Home;
import ru.velvebex.mh.presentation.architecture.PerFeatureScope;
import ru.velvebex.mh.presentation.modules.claims.address.contract.ClaimAddressInteractorContract;
import ru.velvebex.mh.presentation.modules.claims.address.contract.ClaimAddressRouterContract;
import ru.velvebex.mh.presentation.modules.claims.address.contract.ClaimAddressVmContract;
import ru.velvebex.mh.presentation.modules.claims.address.interactor.ClaimAddressInteractor;
import ru.velvebex.mh.presentation.modules.claims.address.presenter.ClaimAddressPresenter;
import ru.velvebex.mh.presentation.modules.claims.address.router.ClaimAddressRouter;
import ru.velvebex.mh.presentation.modules.claims.address.viewmodel.ClaimAddressViewModel;

@dagger.Module
public class ClaimAddressDaggerModule {

    /**
     * Home supplied by whoever creates the module; it is not checked for null and goes straight
     * into the view model.
     */
    private Home home;

    public ClaimAddressDaggerModule(Home home) {
        this.home = home;
    }

    @Provides
    @PerFeatureScope
    ClaimAddressVmContract.ViewModel providesViewModel() {
        return new ClaimAddressViewModel(home);
    }

    @Provides
    @PerFeatureScope
    ClaimAddressInteractorContract.Interactor providesInteractor(ClaimAddressInteractor interactor) {
        return interactor;
    }

    @Provides
    @PerFeatureScope
    ClaimAddressVmContract.Presenter providesPresenter(ClaimAddressPresenter presenter) {
        return presenter;
    }

    @Provides
    @PerFeatureScope
    ClaimAddressRouterContract.Router providesRouter(ClaimAddressRouter router) {
        return router;
    }

}
