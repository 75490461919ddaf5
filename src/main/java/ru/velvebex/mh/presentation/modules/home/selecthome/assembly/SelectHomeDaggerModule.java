/*
 * Binds the feature's contract interfaces to their concrete classes, so the subcomponent can
 * inject the ViewModel, Presenter, Interactor and Router by interface. Each method receives the
 * concrete class, which Dagger constructs itself, and returns it unchanged. PerFeatureScope on
 * every binding makes Dagger keep one instance per subcomponent, so every consumer within the
 * feature shares it.
 */
package ru.velvebex.mh.presentation.modules.home.selecthome.assembly;

import dagger.Module;
import dagger.Provides;

import ru.velvebex.mh.presentation.architecture.PerFeatureScope;
import ru.velvebex.mh.presentation.modules.home.selecthome.contract.SelectHomeInteractorContract;
import ru.velvebex.mh.presentation.modules.home.selecthome.contract.SelectHomeRouterContract;
import ru.velvebex.mh.presentation.modules.home.selecthome.contract.SelectHomeVmContract;
import ru.velvebex.mh.presentation.modules.home.selecthome.interactor.SelectHomeInteractor;
import ru.velvebex.mh.presentation.modules.home.selecthome.presenter.SelectHomePresenter;
import ru.velvebex.mh.presentation.modules.home.selecthome.router.SelectHomeRouter;
import ru.velvebex.mh.presentation.modules.home.selecthome.viewmodel.SelectHomeViewModel;

@Module
public class SelectHomeDaggerModule {

    /**
     * Without the scope, each injection point would get a separate ViewModel, and state set in one
     * would not appear in another.
     */
    @Provides
    @PerFeatureScope
    SelectHomeVmContract.ViewModel providesViewModel(SelectHomeViewModel selectHomeViewModel) {
        return selectHomeViewModel;
    }

    @Provides
    @PerFeatureScope
    SelectHomeVmContract.Presenter providesPresenter(SelectHomePresenter selectHomePresenter) {
        return selectHomePresenter;
    }

    /**
     * The concrete class is injected and widened to the interface, and no extra setup happens
     * here.
     */
    @Provides
    @PerFeatureScope
    SelectHomeInteractorContract.Interactor providesInteractor(SelectHomeInteractor requestWizardDataHandlerInteractor) {
        return requestWizardDataHandlerInteractor;
    }

    @Provides
    @PerFeatureScope
    SelectHomeRouterContract.Router providesRouter(SelectHomeRouter selectHomeRouter) {
        return selectHomeRouter;
    }

}
