/*
 * Binds the notices feature's contract interfaces to concrete classes for the feature
 * subcomponent. The router is built here from the main module and news details module inputs. The
 * interactor, presenter and view model are received from the graph as concrete classes and
 * returned as their interface types. Every binding carries PerFeatureScope, so one component
 * instance creates each object once and reuses it.
 */
package ru.velvebex.mh.presentation.modules.notices.assembly;

import dagger.Provides;

import ru.velvebex.mh.presentation.architecture.PerFeatureScope;
import ru.velvebex.mh.presentation.modules.main.MainModuleInput;
import ru.velvebex.mh.presentation.modules.news.article.NewsDetailsModuleInput;
import ru.velvebex.mh.presentation.modules.notices.contract.NoticesInteractorContract;
import ru.velvebex.mh.presentation.modules.notices.contract.NoticesRouterContract;
import ru.velvebex.mh.presentation.modules.notices.contract.NoticesVmContract;
import ru.velvebex.mh.presentation.modules.notices.interactor.NoticesInteractor;
import ru.velvebex.mh.presentation.modules.notices.presenter.NoticesPresenter;
import ru.velvebex.mh.presentation.modules.notices.router.NoticesRouter;
import ru.velvebex.mh.presentation.modules.notices.viewmodel.NoticesViewModel;

@dagger.Module
public class NoticesDaggerModule {

    @PerFeatureScope
    @Provides
    NoticesRouterContract.Router provideRouter(MainModuleInput mainModuleInput, NewsDetailsModuleInput newsDetailsModuleInput) {
        return new NoticesRouter(mainModuleInput, newsDetailsModuleInput);
    }

    @PerFeatureScope
    @Provides
    NoticesInteractorContract.Interactor provideInteractor(NoticesInteractor interactor) {
        return interactor;
    }

    @PerFeatureScope
    @Provides
    NoticesVmContract.Presenter providePresenter(NoticesPresenter presenter) {
        return presenter;
    }

    @PerFeatureScope
    @Provides
    NoticesVmContract.ViewModel provideViewModel(NoticesViewModel viewModel) {
        return viewModel;
    }
}
