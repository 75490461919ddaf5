/*
 * Binds the category news contracts to concrete classes for CategoryNewsComponent. Every binding
 * is @PerFeatureScope, so within one component each contract resolves to a single shared instance.
 * Five methods return the instance Dagger already built, typed as the contract. The router is
 * instead built by hand around MainModuleInput, which the enclosing graph has to provide.
 */
package ru.velvebex.mh.presentation.modules.news.category.assembly;

import dagger.Module;
import dagger.Provides;

import ru.velvebex.mh.presentation.architecture.PerFeatureScope;
import ru.velvebex.mh.presentation.modules.main.MainModuleInput;
import ru.velvebex.mh.presentation.modules.news.category.contract.ActivityInteractorContract;
import ru.velvebex.mh.presentation.modules.news.category.contract.ActivityRouterContract;
import ru.velvebex.mh.presentation.modules.news.category.contract.ActivityVmContract;
import ru.velvebex.mh.presentation.modules.news.category.contract.CategoryNewsInteractorContract;
import ru.velvebex.mh.presentation.modules.news.category.contract.CategoryVmContract;
import ru.velvebex.mh.presentation.modules.news.category.interactor.CategoryNewsActivityInteractor;
import ru.velvebex.mh.presentation.modules.news.category.interactor.CategoryNewsInteractor;
import ru.velvebex.mh.presentation.modules.news.category.presenter.CategoryNewsActivityPresenter;
import ru.velvebex.mh.presentation.modules.news.category.presenter.CategoryNewsPresenter;
import ru.velvebex.mh.presentation.modules.news.category.router.CategoryNewsRouter;
import ru.velvebex.mh.presentation.modules.news.category.viewmodel.ActivityViewModel;
import ru.velvebex.mh.presentation.modules.news.category.viewmodel.CategoryNewsViewModel;

@Module
public class CategoryNewsDaggerModule {

    /**
     * The router wraps MainModuleInput, so its navigation goes through the main module. Scoping
     * keeps one router per component.
     */
    @PerFeatureScope
    @Provides
    ActivityRouterContract.Router providesRouter(MainModuleInput mainModuleInput) {
        return new CategoryNewsRouter(mainModuleInput);
    }

    @PerFeatureScope
    @Provides
    ActivityVmContract.Presenter providesActivityPresenter(CategoryNewsActivityPresenter presenter) {
        return presenter;
    }

    /**
     * Returning the scoped instance means the activity presenter and the activity view see the
     * same view model.
     */
    @PerFeatureScope
    @Provides
    ActivityVmContract.ViewModel providesActivityViewModel(ActivityViewModel vm) {  return vm; }

    @PerFeatureScope
    @Provides
    ActivityInteractorContract.Interactor providesActivityInteractor(CategoryNewsActivityInteractor interactor) {
        return interactor;
    }

    /**
     * The fragment-side bindings follow, mirroring the three activity-side ones above.
     */
    @PerFeatureScope
    @Provides
    CategoryVmContract.Presenter providesPresenter(CategoryNewsPresenter presenter) { return presenter; }

    @PerFeatureScope
    @Provides
    CategoryVmContract.ViewModel providesViewModel(CategoryNewsViewModel vm) { return vm; }

    /**
     * The fragment interactor is bound separately from the activity interactor, so each side gets
     * its own instance.
     */
    @PerFeatureScope
    @Provides
    CategoryNewsInteractorContract.Interactor providesInteractor(CategoryNewsInteractor interactor) {
        return interactor;
    }

}
