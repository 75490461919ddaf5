/*
 * Binds the topics settings contracts to concrete classes inside the feature scope. The router is
 * built here around a MainModuleInput that the enclosing graph must supply. Dagger constructs the
 * interactor, presenter and view model itself, and the methods below only expose them as their
 * contract types. Every binding here is PerFeatureScope, so one subcomponent shares a single
 * instance of each.
 */
package ru.velvebex.mh.presentation.modules.settings.topics.assembly;

import dagger.Provides;

import ru.velvebex.mh.presentation.architecture.PerFeatureScope;
import ru.velvebex.mh.presentation.modules.main.MainModuleInput;
import ru.velvebex.mh.presentation.modules.settings.topics.contract.TopicsSettingsInteractorContract;
import ru.velvebex.mh.presentation.modules.settings.topics.contract.TopicsSettingsRouterContract;
import ru.velvebex.mh.presentation.modules.settings.topics.contract.TopicsSettingsVmContract;
import ru.velvebex.mh.presentation.modules.settings.topics.interactor.TopicsSettingsInteractor;
import ru.velvebex.mh.presentation.modules.settings.topics.presenter.TopicsSettingsPresenter;
import ru.velvebex.mh.presentation.modules.settings.topics.router.TopicsSettingsRouter;
import ru.velvebex.mh.presentation.modules.settings.topics.viewmodel.TopicsSettingsViewModel;

@dagger.Module
public class TopicsSettingsDaggerModule {

    /**
     * Because of the feature scope, a second router is never built for the same subcomponent. The
     * MainModuleInput dependency is resolved from the parent graph.
     */
    @Provides
    @PerFeatureScope
    TopicsSettingsRouterContract.Router providesRouter(MainModuleInput mainModuleInput) {
        return new TopicsSettingsRouter(mainModuleInput);
    }

    /**
     * This method is a plain upcast. TopicsSettingsInteractor must be injectable on its own,
     * because nothing here constructs it.
     */
    @Provides
    @PerFeatureScope
    TopicsSettingsInteractorContract.Interactor providesInteractor(TopicsSettingsInteractor interactor) {
        return interactor;
    }

    @Provides
    @PerFeatureScope
    TopicsSettingsVmContract.Presenter providesPresenter(TopicsSettingsPresenter presenter) {
        return presenter;
    }

    @Provides
    @PerFeatureScope
    TopicsSettingsVmContract.ViewModel providesViewModel(TopicsSettingsViewModel viewModel) {
        return viewModel;
    }

}
