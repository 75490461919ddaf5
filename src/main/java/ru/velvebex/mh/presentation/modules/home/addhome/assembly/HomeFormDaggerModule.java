/*
 * Binds the home form's view model, presenter, router and interactor contracts to their concrete
 * classes. Each method returns the injected implementation unchanged. The per-feature-home scope
 * keeps one instance of each binding per HomeFormComponent, so the presenter and view model it
 * hands out are the same objects on repeated calls.
 */
package ru.velvebex.mh.presentation.modules.home.addhome.assembly;

import dagger.Module;
import dagger.Provides;

import ru.velvebex.mh.presentation.modules.home.addhome.contract.HomeFormInteractorContract;
import ru.velvebex.mh.presentation.modules.home.addhome.contract.HomeFormRouterContract;
import ru.velvebex.mh.presentation.modules.home.addhome.contract.HomeFormVmContract;
import ru.velvebex.mh.presentation.modules.home.addhome.interactor.HomeFormInteractor;
import ru.velvebex.mh.presentation.modules.home.addhome.presenter.HomeFormPresenter;
import ru.velvebex.mh.presentation.modules.home.addhome.router.HomeFormRouter;
import ru.velvebex.mh.presentation.modules.home.addhome.viewmodel.HomeFormViewModel;

@Module
public class HomeFormDaggerModule {

    @Provides
    @PerFeatureHomeScope
    HomeFormVmContract.ViewModel providesViewModel(HomeFormViewModel module) {
        return module;
    }

    @Provides
    @PerFeatureHomeScope
    HomeFormVmContract.Presenter providesPresenter(HomeFormPresenter module) {
        return module;
    }

    /**
     * HomeFormComponent does not expose the router or interactor; they are bound so that classes
     * built inside this subcomponent can have them injected.
     */
    @Provides
    @PerFeatureHomeScope
    HomeFormRouterContract.Router providesRouter(HomeFormRouter module) {
        return module;
    }

    @Provides
    @PerFeatureHomeScope
    HomeFormInteractorContract.Interactor providesInteractor(HomeFormInteractor module) {
        return module;
    }
}
