/*
 * Binds the home-search feature's contracts to concrete classes for HomeSearchComponent. The two
 * routers are built by hand here, while the interactors, presenters and view models arrive from
 * Dagger and are returned as their contract interfaces. Every binding carries PerFeatureScope, so
 * one component instance creates each object once and shares it. For example, a single
 * ActivityPresenter serves everything that asks for ActivityVmContract.Presenter.
 */
package ru.velvebex.mh.presentation.modules.home.search.assembly;

import dagger.Provides;

import ru.velvebex.mh.presentation.architecture.PerFeatureScope;
import ru.velvebex.mh.presentation.modules.cities.CitiesModuleInput;
import ru.velvebex.mh.presentation.modules.home.details.HomeDetailsModuleInput;
import ru.velvebex.mh.presentation.modules.home.search.contract.ActivityInteractorContract;
import ru.velvebex.mh.presentation.modules.home.search.contract.ActivityRouterContract;
import ru.velvebex.mh.presentation.modules.home.search.contract.ActivityVmContract;
import ru.velvebex.mh.presentation.modules.home.search.contract.HomeSearchInteractorContract;
import ru.velvebex.mh.presentation.modules.home.search.contract.HomeSearchRouterContract;
import ru.velvebex.mh.presentation.modules.home.search.contract.HomeSearchVmContract;
import ru.velvebex.mh.presentation.modules.home.search.interactor.ActivityInteractor;
import ru.velvebex.mh.presentation.modules.home.search.interactor.HomeSearchInteractor;
import ru.velvebex.mh.presentation.modules.home.search.presenter.ActivityPresenter;
import ru.velvebex.mh.presentation.modules.home.search.presenter.HomeSearchPresenter;
import ru.velvebex.mh.presentation.modules.home.search.router.ActivityRouter;
import ru.velvebex.mh.presentation.modules.home.search.router.HomeSearchRouter;
import ru.velvebex.mh.presentation.modules.home.search.viewmodel.ActivityViewModel;
import ru.velvebex.mh.presentation.modules.home.search.viewmodel.HomeSearchViewModel;
import ru.velvebex.mh.presentation.modules.main.MainModuleInput;

/**
 * Даггер модуль модуля показа списка квартиру с определениями внутренних зависимостей
 */
@dagger.Module
public class HomeSearchDaggerModule {

    /**
     * The activity router is constructed directly with the main, home-details and cities module
     * inputs, which this module does not provide itself.
     */
    @Provides
    @PerFeatureScope
    ActivityRouterContract.Router provideActivityRouter(MainModuleInput mainModuleInput,
                                                        HomeDetailsModuleInput homeDetailsModuleInput,
                                                        CitiesModuleInput citiesModuleInput) {
        return new ActivityRouter(mainModuleInput, homeDetailsModuleInput, citiesModuleInput);
    }

    /**
     * The fragment router needs no dependencies, so it is created with new rather than injected.
     */
    @Provides
    @PerFeatureScope
    HomeSearchRouterContract.Router provideFragmentRouter() {
        return new HomeSearchRouter();
    }

    /**
     * Pass-through binding: the concrete interactor comes from Dagger and is only exposed here
     * under its contract type. The remaining providers follow the same pattern.
     */
    @Provides
    @PerFeatureScope
    ActivityInteractorContract.Interactor provideActivityInteractor(ActivityInteractor interactor) {
        return interactor;
    }

    @Provides
    @PerFeatureScope
    ActivityVmContract.Presenter provideActivityPresenter(ActivityPresenter presenter) {
        return presenter;
    }

    @Provides
    @PerFeatureScope
    ActivityVmContract.ViewModel provideActivityViewModel(ActivityViewModel viewModel) {
        return viewModel;
    }

    @Provides
    @PerFeatureScope
    HomeSearchInteractorContract.Interactor provideInteractor(HomeSearchInteractor interactor) {
        return interactor;
    }

    @Provides
    @PerFeatureScope
    HomeSearchVmContract.Presenter providePresenter(HomeSearchPresenter presenter) {
        return presenter;
    }

    @Provides
    @PerFeatureScope
    HomeSearchVmContract.ViewModel provideViewModel(HomeSearchViewModel viewModel) {
        return viewModel;
    }
}
