/*
 * Dagger bindings for the home settings feature, holding the Home the feature was opened for. Only
 * the fragment view model is built by hand, from that home; every other method returns the
 * injected concrete class as its contract interface. All bindings carry PerFeatureScope, so within
 * one component each object is created once and shared by every caller.
 */
package ru.velvebex.mh.presentation.modules.home.settings.assembly;

import dagger.Module;
import dagger.Provides;

import ru.velvebex.mh.data.model.presentation.home.Home;
import ru.velvebex.mh.presentation.architecture.PerFeatureScope;
import ru.velvebex.mh.presentation.modules.home.settings.contract.ActivityInteractorContract;
import ru.velvebex.mh.presentation.modules.home.settings.contract.ActivityRouterContract;
import ru.velvebex.mh.presentation.modules.home.settings.contract.ActivityVmContract;
import ru.velvebex.mh.presentation.modules.home.settings.contract.HomeSettingsInteractorContract;
import ru.velvebex.mh.presentation.modules.home.settings.contract.HomeSettingsVmContract;
import ru.velvebex.mh.presentation.modules.home.settings.interactor.ActivityInteractor;
import ru.velvebex.mh.presentation.modules.home.settings.interactor.HomeSettingsInteractor;
import ru.velvebex.mh.presentation.modules.home.settings.presenter.ActivityPresenter;
import ru.velvebex.mh.presentation.modules.home.settings.presenter.HomeSettingsPresenter;
import ru.velvebex.mh.presentation.modules.home.settings.router.ActivityRouter;
import ru.velvebex.mh.presentation.modules.home.settings.viewmodel.ActivityViewModel;
import ru.velvebex.mh.presentation.modules.home.settings.viewmodel.HomeSettingsViewModel;

@Module
public class HomeSettingsDaggerModule {

    /**
     * Supplied by whoever builds the component, so showing settings for a different home needs a
     * new module and component.
     */
    private Home home;

    public HomeSettingsDaggerModule(Home home) {
        this.home = home;
    }

    @Provides
    @PerFeatureScope
    HomeSettingsVmContract.ViewModel provideViewModel() {
        // Built with new rather than injected, since it needs the home held by this module.
        return new HomeSettingsViewModel(home);
    }

    @Provides
    @PerFeatureScope
    HomeSettingsInteractorContract.Interactor provideInteractor(HomeSettingsInteractor interactor) {
        return interactor;
    }

    @Provides
    @PerFeatureScope
    HomeSettingsVmContract.Presenter providePresenter(HomeSettingsPresenter presenter) {
        return presenter;
    }

    @Provides
    @PerFeatureScope
    ActivityVmContract.ViewModel provideActivityViewModel(ActivityViewModel viewModel) {
        // The activity-side view model, router, interactor and presenter are bound the same way,
        // each as its concrete injected class.
        return viewModel;
    }

    @Provides
    @PerFeatureScope
    ActivityRouterContract.Router provideActivityRouter(ActivityRouter router) {
        return router;
    }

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


}
