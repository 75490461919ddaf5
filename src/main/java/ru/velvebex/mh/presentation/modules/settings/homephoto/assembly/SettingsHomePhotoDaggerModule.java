/*
 * Supplies the home photo feature's parts to its subcomponent. The view model is built from the
 * Home passed in when this module is made, and the router wraps the main module's input. The
 * interactor and presenter come from constructor injection and are exposed under their contract
 * interfaces. Every binding is feature-scoped, so one component hands out a single instance of
 * each.
 */
package ru.velvebex.mh.presentation.modules.settings.homephoto.assembly;

import dagger.Module;
import dagger.Provides;

import ru.velvebex.mh.data.model.presentation.home.Home;
import ru.velvebex.mh.presentation.architecture.PerFeatureScope;
import ru.velvebex.mh.presentation.modules.main.MainModuleInput;
import ru.velvebex.mh.presentation.modules.settings.homephoto.contract.HomePhotoInteractorContract;
import ru.velvebex.mh.presentation.modules.settings.homephoto.contract.HomePhotoRouterContract;
import ru.velvebex.mh.presentation.modules.settings.homephoto.contract.HomePhotoVmContract;
import ru.velvebex.mh.presentation.modules.settings.homephoto.interactor.HomePhotoInteractor;
import ru.velvebex.mh.presentation.modules.settings.homephoto.presenter.HomePhotoPresenter;
import ru.velvebex.mh.presentation.modules.settings.homephoto.router.HomePhotoRouter;
import ru.velvebex.mh.presentation.modules.settings.homephoto.viewmodel.HomePhotoViewModel;

@Module
public class SettingsHomePhotoDaggerModule {

    /**
     * Home given at construction and the only state this module holds; it is read when the view
     * model is provided.
     */
    private Home    home;

    /**
     * The caller must create this module with the home to show, because Dagger cannot build it
     * itself.
     */
    public SettingsHomePhotoDaggerModule(Home home) {
        this.home = home;
    }

    @Provides
    @PerFeatureScope
    HomePhotoVmContract.ViewModel provideViewModel() {
        return new HomePhotoViewModel(home);
    }

    @Provides
    @PerFeatureScope
    HomePhotoRouterContract.Router provideRouter(MainModuleInput mainModuleInput) {
        return new HomePhotoRouter(mainModuleInput);
    }

    @Provides
    @PerFeatureScope
    HomePhotoInteractorContract.Interactor provideInteractor(HomePhotoInteractor interactor) {
        return interactor;
    }

    @Provides
    @PerFeatureScope
    HomePhotoVmContract.Presenter providePresenter(HomePhotoPresenter presenter) {
        return presenter;
    }
}
