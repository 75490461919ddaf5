/*
 * Binds the four contract interfaces of the notices settings feature to concrete classes. The
 * router is built by hand from a TopicsSettingsModuleInput. The interactor, presenter and view
 * model are taken from the graph as concrete classes and returned unchanged, typed as their
 * contracts. Every binding carries PerFeatureScope, matching the subcomponent that installs this
 * module.
 */
package ru.velvebex.mh.presentation.modules.settings.notices.assembly;

import dagger.Provides;

import ru.velvebex.mh.presentation.architecture.PerFeatureScope;
import ru.velvebex.mh.presentation.modules.settings.notices.contract.NoticesSettingsInteractorContract;
import ru.velvebex.mh.presentation.modules.settings.notices.contract.NoticesSettingsRouterContract;
import ru.velvebex.mh.presentation.modules.settings.notices.contract.NoticesSettingsVmContract;
import ru.velvebex.mh.presentation.modules.settings.notices.interactor.NoticesSettingsInteractor;
import ru.velvebex.mh.presentation.modules.settings.notices.presenter.NoticesSettingsPresenter;
import ru.velvebex.mh.presentation.modules.settings.notices.router.NoticesSettingsRouter;
import ru.velvebex.mh.presentation.modules.settings.notices.viewmodel.NoticesSettingsViewModel;
import ru.velvebex.mh.presentation.modules.settings.topics.TopicsSettingsModuleInput;

@dagger.Module
public class NoticesSettingsDaggerModule {

    /*
     * Создание Router
     * */
    @Provides
    @PerFeatureScope
    NoticesSettingsRouterContract.Router providesProfileRouter(TopicsSettingsModuleInput topicsSettingsModule) {
        // TopicsSettingsModuleInput has no provider in this module, so it must be available from
        // the graph around it. The router receives it at construction and is the only object here
        // created with new.
        return new NoticesSettingsRouter(topicsSettingsModule);
    }

    /*
     * Создание Interactor
     * */
    @Provides
    @PerFeatureScope
    NoticesSettingsInteractorContract.Interactor providesProfileInteractor(
            NoticesSettingsInteractor interactor
    ) {
        // Only narrows the injected class to its interface, so consumers depend on the contract
        // rather than on NoticesSettingsInteractor.
        return interactor;
    }

    /**
     * Создание Presenter
     */
    @Provides
    @PerFeatureScope
    NoticesSettingsVmContract.Presenter providesProfilePresenter(
            NoticesSettingsPresenter presenter
    ) {
        // Same narrowing as the interactor binding; NoticesSettingsComponent.getPresenter resolves
        // to this method.
        return presenter;
    }

    /**
     * Создание VIewModel
     */
    @Provides
    @PerFeatureScope
    NoticesSettingsVmContract.ViewModel providesProfileViewModel(
            NoticesSettingsViewModel viewModel
    ) {
        // NoticesSettingsComponent.getViewModel resolves to this method, returning the injected
        // NoticesSettingsViewModel as its contract.
        return viewModel;
    }
}
