/*
 * Binds the settings feature's contracts to their implementations for SettingsComponent. Each
 * binding carries PerFeatureScope, so within one component each contract resolves to a single
 * instance that is reused on every request. Settings and profile are bound separately, each with
 * its own interactor, presenter and view model. The router is the one binding constructed here by
 * hand instead of injected.
 */
package ru.velvebex.mh.presentation.modules.settings.main.assembly;

import dagger.Provides;

import ru.velvebex.mh.presentation.architecture.PerFeatureScope;
import ru.velvebex.mh.presentation.modules.auth.entryng.LoginModule;
import ru.velvebex.mh.presentation.modules.main.MainModuleInput;
import ru.velvebex.mh.presentation.modules.settings.main.contract.ProfileInteractorContract;
import ru.velvebex.mh.presentation.modules.settings.main.contract.ProfileVmContract;
import ru.velvebex.mh.presentation.modules.settings.main.contract.SettingsInteractorContract;
import ru.velvebex.mh.presentation.modules.settings.main.contract.SettingsRouterContract;
import ru.velvebex.mh.presentation.modules.settings.main.contract.SettingsVmContract;
import ru.velvebex.mh.presentation.modules.settings.main.interactor.ProfileInteractor;
import ru.velvebex.mh.presentation.modules.settings.main.interactor.SettingsInteractor;
import ru.velvebex.mh.presentation.modules.settings.main.presenter.ProfilePresenter;
import ru.velvebex.mh.presentation.modules.settings.main.presenter.SettingsPresenter;
import ru.velvebex.mh.presentation.modules.settings.main.router.SettingsRouter;
import ru.velvebex.mh.presentation.modules.settings.main.viewmodel.ProfileViewModel;
import ru.velvebex.mh.presentation.modules.settings.main.viewmodel.SettingsViewModel;
import ru.velvebex.mh.presentation.modules.settings.notices.NoticesSettingsModuleInput;
import ru.velvebex.mh.presentation.modules.settings.password.PasswordModuleInput;
import ru.velvebex.mh.presentation.modules.settings.profile.ProfileCommonModuleInput;

@dagger.Module
public class SettingsDaggerModule {

    /**
     * The router is built by hand from the screen modules of the parent graph.
     */
    @Provides
    @PerFeatureScope
    SettingsRouterContract.Router providesRouter(MainModuleInput mainModuleInput,
                                                 LoginModule loginModule,
                                                 ProfileCommonModuleInput profileCommonModuleInput,
                                                 PasswordModuleInput passwordModuleInput,
                                                 NoticesSettingsModuleInput noticesSettingsModuleInput) {
        // The five screen modules are resolved from the enclosing graph and passed in the order
        // the SettingsRouter constructor takes them.
        return new SettingsRouter(mainModuleInput, loginModule, profileCommonModuleInput,
                passwordModuleInput, noticesSettingsModuleInput);
    }

    @Provides
    @PerFeatureScope
    SettingsInteractorContract.Interactor providesInteractor(SettingsInteractor interactor) {
        // Returning the injected class under its contract lets presenters depend on the interface.
        // The scope on this method caches the result, so every request for the contract in this
        // component gets the same SettingsInteractor.
        return interactor;
    }

    @Provides
    @PerFeatureScope
    SettingsVmContract.Presenter providesPresenter(SettingsPresenter presenter) {
        return presenter;
    }

    @Provides
    @PerFeatureScope
    SettingsVmContract.ViewModel providesViewModel(SettingsViewModel viewModel) {
        return viewModel;
    }

    @Provides
    @PerFeatureScope
    ProfileInteractorContract.Interactor providesProfileInteractor(ProfileInteractor interactor) {
        // The profile bindings use classes of their own, separate from the settings bindings
        // above, so changing one chain does not touch the other's instances.
        return interactor;
    }

    @Provides
    @PerFeatureScope
    ProfileVmContract.Presenter providesProfilePresenter(ProfilePresenter presenter) {
        return presenter;
    }

    @Provides
    @PerFeatureScope
    ProfileVmContract.ViewModel providesProfileViewModel(ProfileViewModel viewModel) {
        return viewModel;
    }
}
