/*
 * Binds the city news contracts to their implementations under PerFeatureScope, so one
 * subcomponent instance keeps a single presenter, view model, interactor and router. Dagger
 * constructs the concrete presenter, view model and interactor, and the module returns them
 * unchanged as their interfaces; the router is built by hand from the main, news details and
 * category news module inputs.
 */
package ru.velvebex.mh.presentation.modules.news.city.assembly;

import dagger.Provides;

import ru.velvebex.mh.presentation.architecture.PerFeatureScope;
import ru.velvebex.mh.presentation.modules.main.MainModuleInput;
import ru.velvebex.mh.presentation.modules.news.article.NewsDetailsModuleInput;
import ru.velvebex.mh.presentation.modules.news.category.CategoryNewsModuleInput;
import ru.velvebex.mh.presentation.modules.news.city.contract.CityNewsInteractorContract;
import ru.velvebex.mh.presentation.modules.news.city.contract.CityNewsRouterContract;
import ru.velvebex.mh.presentation.modules.news.city.contract.CityNewsVmContract;
import ru.velvebex.mh.presentation.modules.news.city.interactor.CityNewsInteractor;
import ru.velvebex.mh.presentation.modules.news.city.presenter.CityNewsPresenter;
import ru.velvebex.mh.presentation.modules.news.city.router.CityNewsRouter;
import ru.velvebex.mh.presentation.modules.news.city.viewmodel.CityNewsViewModel;

@dagger.Module
public class CityNewsDaggerModule {

    @Provides
    @PerFeatureScope
    CityNewsVmContract.Presenter providePresenter(CityNewsPresenter presenter) {
        return presenter;
    }

    @Provides
    @PerFeatureScope
    CityNewsVmContract.ViewModel provideViewModel(CityNewsViewModel viewModel) {
        return viewModel;
    }

    @Provides
    @PerFeatureScope
    CityNewsInteractorContract.Interactor provideInteractor(CityNewsInteractor interactor) {
        return interactor;
    }

    /**
     * The router is constructed here rather than injected, and it takes the three module inputs in
     * the order its constructor declares them.
     */
    @Provides
    @PerFeatureScope
    CityNewsRouterContract.Router provideRouter(MainModuleInput mainModuleInput, NewsDetailsModuleInput newsDetailsModuleInput, CategoryNewsModuleInput categoryNewsModuleInput) {
        return new CityNewsRouter(mainModuleInput, newsDetailsModuleInput, categoryNewsModuleInput);
    }
}
