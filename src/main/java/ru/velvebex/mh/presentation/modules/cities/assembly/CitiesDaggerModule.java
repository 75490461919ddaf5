/*
 * Binds the cities feature's contract interfaces to concrete classes for Dagger. Six provider
 * methods return the injected concrete object unchanged. The router is the only object built here
 * by hand, from the main module's navigation input. Every method is PerFeatureScope, so one
 * CitiesComponent keeps a single instance of each interface.
 */
package ru.velvebex.mh.presentation.modules.cities.assembly;

import dagger.Module;
import dagger.Provides;

import ru.velvebex.mh.presentation.architecture.PerFeatureScope;
import ru.velvebex.mh.presentation.modules.cities.contract.ActivityInteractorContract;
import ru.velvebex.mh.presentation.modules.cities.contract.ActivityRouterContract;
import ru.velvebex.mh.presentation.modules.cities.contract.ActivityVmContract;
import ru.velvebex.mh.presentation.modules.cities.contract.CitiesInteractorContract;
import ru.velvebex.mh.presentation.modules.cities.contract.CitiesVmContract;
import ru.velvebex.mh.presentation.modules.cities.interactor.CitiesActivityInteractor;
import ru.velvebex.mh.presentation.modules.cities.interactor.CitiesInteractor;
import ru.velvebex.mh.presentation.modules.cities.presenter.CitiesActivityPresenter;
import ru.velvebex.mh.presentation.modules.cities.presenter.CitiesPresenter;
import ru.velvebex.mh.presentation.modules.cities.router.CitiesRouter;
import ru.velvebex.mh.presentation.modules.cities.viewmodel.ActivityViewModel;
import ru.velvebex.mh.presentation.modules.cities.viewmodel.CitiesViewModel;
import ru.velvebex.mh.presentation.modules.main.MainModuleInput;

@Module
public class CitiesDaggerModule {
    /**
     * Scoping makes Dagger cache the result per component instance. The argument is a
     * CitiesViewModel that Dagger must be able to construct by itself, since no method here
     * creates one.
     */
    @PerFeatureScope
    @Provides
    CitiesVmContract.ViewModel providesViewModel(CitiesViewModel vm) {
        return vm;
    }

    @PerFeatureScope
    @Provides
    CitiesVmContract.Presenter providesPresenter(CitiesPresenter presenter) {
        return presenter;
    }


    /**
     * MainModuleInput is not bound in this module, so the graph that owns this subcomponent must
     * supply it. The scope means the new CitiesRouter is created only once per component instance.
     */
    @PerFeatureScope
    @Provides
    ActivityRouterContract.Router providesRouter(MainModuleInput mainNavigation) {
        return new CitiesRouter(mainNavigation);
    }

    @PerFeatureScope
    @Provides
    ActivityInteractorContract.Interactor providesActivityInteractor(CitiesActivityInteractor interactor) {
        return interactor;
    }

    @PerFeatureScope
    @Provides
    ActivityVmContract.Presenter providesActivityPresenter(CitiesActivityPresenter presenter) {
        return presenter;
    }

    @PerFeatureScope
    @Provides
    ActivityVmContract.ViewModel providesActivityViewModel(ActivityViewModel vm) {
        return vm;
    }

    @PerFeatureScope
    @Provides
    CitiesInteractorContract.Interactor providesInteractor(CitiesInteractor interactor) {
        return interactor;
    }

}
