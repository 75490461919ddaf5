/*
 * Dagger module that binds the home details contracts to their concrete classes. It carries the
 * Home given at construction and passes it to the two view models it creates directly. Presenters,
 * interactors and the router arrive as instances Dagger injects and are returned as their
 * interface types. Every binding is PerFeatureScope, so each is built once for each component that
 * uses this module.
 */
package ru.velvebex.mh.presentation.modules.home.details.assembly;

import dagger.Module;
import dagger.Provides;

import ru.velvebex.mh.data.model.presentation.home.Home;
import ru.velvebex.mh.presentation.architecture.PerFeatureScope;
import ru.velvebex.mh.presentation.modules.home.details.contract.ActivityInteractorContract;
import ru.velvebex.mh.presentation.modules.home.details.contract.ActivityRouterContract;
import ru.velvebex.mh.presentation.modules.home.details.contract.ActivityVmContract;
import ru.velvebex.mh.presentation.modules.home.details.contract.HomeInfoInteractorContract;
import ru.velvebex.mh.presentation.modules.home.details.contract.HomeInfoVmContract;
import ru.velvebex.mh.presentation.modules.home.details.interactor.ActivityInteractor;
import ru.velvebex.mh.presentation.modules.home.details.interactor.HomeInfoInteractor;
import ru.velvebex.mh.presentation.modules.home.details.presenter.ActivityPresenter;
import ru.velvebex.mh.presentation.modules.home.details.presenter.HomeInfoPresenter;
import ru.velvebex.mh.presentation.modules.home.details.router.ActivityRouter;
import ru.velvebex.mh.presentation.modules.home.details.viewmodel.ActivityViewModel;
import ru.velvebex.mh.presentation.modules.home.details.viewmodel.HomeInfoViewModel;

@Module
public class HomeDetailsDaggerModule
{
    // Поля модуля
    private Home home;

    // Конструктор модуля (здесь можно передавать параметры)
    public HomeDetailsDaggerModule(Home home)
    {
        // The Home is fixed when the module is created, so showing another home needs a new module
        // and component.
        this.home = home;
    }

    // ActivityVmContract
    @Provides
    @PerFeatureScope
    ActivityVmContract.Presenter providesPresenter(ActivityPresenter presenter)
    {
        // Binds the interface to the injected class; Dagger builds ActivityPresenter and its own
        // dependencies.
        return presenter;
    }

    @Provides
    @PerFeatureScope
    ActivityVmContract.ViewModel providesViewModel()
    {
        // Created here rather than injected because it needs the Home. Both view models receive
        // the same Home reference.
        return new ActivityViewModel(home);
    }

    // HomeInfoVmContract
    @Provides
    @PerFeatureScope
    HomeInfoVmContract.Presenter providesHomeInfoPresenter(HomeInfoPresenter presenter)
    {
        // Binds HomeInfoVmContract.Presenter to the HomeInfoPresenter that Dagger injects.
        return presenter;
    }

    @Provides
    @PerFeatureScope
    HomeInfoVmContract.ViewModel providesHomeInfoViewModel()
    {
        // Gets the same Home as ActivityViewModel. Scoping keeps one instance for each component.
        return new HomeInfoViewModel(home);
    }

    // ActivityInteractorContract
    @Provides
    @PerFeatureScope
    ActivityInteractorContract.Interactor providesInteractor(ActivityInteractor interactor)
    {
        // Binds ActivityInteractorContract.Interactor to the injected ActivityInteractor.
        return interactor;
    }

    // HomeInfoInteractorContract
    @Provides
    @PerFeatureScope
    HomeInfoInteractorContract.Interactor providesHomeInfoInteractor(HomeInfoInteractor interactor)
    {
        // Binds HomeInfoInteractorContract.Interactor to the injected HomeInfoInteractor.
        return interactor;
    }

    // ActivityRouterContract
    @Provides
    @PerFeatureScope
    ActivityRouterContract.Router providesRouter(ActivityRouter router)
    {
        // Binds the router contract to the injected ActivityRouter.
        return router;
    }
}
