/*
 * Binds the administration screen's contract interfaces to their concrete classes. The view model,
 * presenter and interactor come from Dagger and are returned unchanged under their interface
 * types. The router is built by hand from the module inputs of three other screens. Every binding
 * carries the feature scope, so within one component each interface resolves to a single shared
 * instance.
 */
package ru.velvebex.mh.presentation.modules.news.administration.assembly;

import dagger.Module;
import dagger.Provides;

import ru.velvebex.mh.presentation.architecture.PerFeatureScope;
import ru.velvebex.mh.presentation.modules.cities.CitiesModuleInput;
import ru.velvebex.mh.presentation.modules.main.MainModuleInput;
import ru.velvebex.mh.presentation.modules.news.administration.contract.AdministrationInteractorContract;
import ru.velvebex.mh.presentation.modules.news.administration.contract.AdministrationRouterContract;
import ru.velvebex.mh.presentation.modules.news.administration.contract.AdministrationVmContract;
import ru.velvebex.mh.presentation.modules.news.administration.interactor.AdministrationInteractor;
import ru.velvebex.mh.presentation.modules.news.administration.presenter.AdministrationPresenter;
import ru.velvebex.mh.presentation.modules.news.administration.router.AdministrationRouter;
import ru.velvebex.mh.presentation.modules.news.administration.viewmodel.AdministrationNewsViewModel;
import ru.velvebex.mh.presentation.modules.news.article.NewsDetailsModuleInput;

@Module
public class AdministrationDaggerModule {

    /**
     * Returning the parameter unchanged only widens its type to the interface, so Dagger must be
     * able to build the concrete class itself.
     */
    @Provides
    @PerFeatureScope
    AdministrationVmContract.ViewModel provideViewModel(AdministrationNewsViewModel viewModel){
        return viewModel;
    }

    @Provides
    @PerFeatureScope
    AdministrationVmContract.Presenter providePresenter(AdministrationPresenter presenter){
        return presenter;
    }

    @Provides
    @PerFeatureScope
    AdministrationInteractorContract.Interactor provideInteractor(AdministrationInteractor interactor){
        return interactor;
    }

    /**
     * The router is created with new rather than injected, so each of the three module inputs must
     * be bound in the enclosing graph for this method to be satisfied.
     */
    @Provides
    @PerFeatureScope
    AdministrationRouterContract.Router provideRouter(MainModuleInput mainModuleInput,
                                                             NewsDetailsModuleInput newsDetailsModuleInput,
                                                             CitiesModuleInput citiesModuleInput){
        return new AdministrationRouter(mainModuleInput, newsDetailsModuleInput, citiesModuleInput);
    }
}
