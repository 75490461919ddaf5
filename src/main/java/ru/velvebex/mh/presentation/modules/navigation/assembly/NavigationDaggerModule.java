/*
 * Wires the navigation feature's contracts to concrete classes for Dagger. The City passed to the
 * constructor is the only runtime input and goes only into the view model. The interactor,
 * presenter and router are built by Dagger and returned as their contract interfaces. Every
 * binding is @PerFeatureScope, so one subcomponent reuses one object per contract.
 */
package ru.velvebex.mh.presentation.modules.navigation.assembly;

import dagger.Provides;

import ru.velvebex.mh.data.model.presentation.City;
import ru.velvebex.mh.presentation.architecture.PerFeatureScope;
import ru.velvebex.mh.presentation.modules.navigation.contract.NavigationInteractorContract;
import ru.velvebex.mh.presentation.modules.navigation.contract.NavigationRouterContract;
import ru.velvebex.mh.presentation.modules.navigation.contract.NavigationVmContract;
import ru.velvebex.mh.presentation.modules.navigation.interactor.NavigationInteractor;
import ru.velvebex.mh.presentation.modules.navigation.presenter.NavigationPresenter;
import ru.velvebex.mh.presentation.modules.navigation.router.NavigationRouter;
import ru.velvebex.mh.presentation.modules.navigation.viewModel.NavigationViewModel;

@dagger.Module
public class NavigationDaggerModule {
    /**
     * Kept for the module's lifetime and read by providesViewModel, which scoping runs once per
     * component.
     */
    private City city;

    public NavigationDaggerModule(City city) {
        this.city = city;
    }

    @PerFeatureScope
    @Provides
    NavigationVmContract.ViewModel providesViewModel() {
        return new NavigationViewModel(city);
    }

    @PerFeatureScope
    @Provides
    NavigationInteractorContract.Interactor providesInteractor(NavigationInteractor interactor) {
        return interactor;
    }

    @PerFeatureScope
    @Provides
    NavigationVmContract.Presenter providesPresenter(NavigationPresenter presenter) {
        return presenter;
    }

    @PerFeatureScope
    @Provides
    NavigationRouterContract.Router providesRouter(NavigationRouter router) {
        return router;
    }

}
