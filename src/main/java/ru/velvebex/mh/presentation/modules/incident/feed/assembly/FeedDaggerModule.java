/*
 * Wires the general feed screen: a router built from the gallery and news-details entry points, a
 * view model created directly, and an interactor and presenter taken from their injectable
 * classes. Every binding is PerFeatureFeedScope, so within one FeedComponent each is created once
 * and shared. The module has no state, so any new instance can be passed to FeedActivityComponent.
 */
package ru.velvebex.mh.presentation.modules.incident.feed.assembly;

import dagger.Provides;

import ru.velvebex.mh.presentation.modules.gallery.GalleryModuleInput;
import ru.velvebex.mh.presentation.modules.incident.feed.contract.BaseFeedRouterContract;
import ru.velvebex.mh.presentation.modules.incident.feed.contract.FeedInteractorContract;
import ru.velvebex.mh.presentation.modules.incident.feed.contract.FeedVmContract;
import ru.velvebex.mh.presentation.modules.incident.feed.interactor.FeedInteractor;
import ru.velvebex.mh.presentation.modules.incident.feed.presenter.FeedPresenter;
import ru.velvebex.mh.presentation.modules.incident.feed.router.BaseFeedRouter;
import ru.velvebex.mh.presentation.modules.incident.feed.viewmodel.FeedViewModel;
import ru.velvebex.mh.presentation.modules.news.article.NewsDetailsModuleInput;

@dagger.Module
public class FeedDaggerModule {

    @PerFeatureFeedScope
    @Provides
    BaseFeedRouterContract.Router providesRouter(GalleryModuleInput galleryModule,
                                                           NewsDetailsModuleInput newsDetailsModule) {
        return new BaseFeedRouter(galleryModule, newsDetailsModule);
    }

    @PerFeatureFeedScope
    @Provides
    FeedVmContract.ViewModel providesViewModel() {
        return new FeedViewModel();
    }

    @PerFeatureFeedScope
    @Provides
    FeedInteractorContract.Interactor providesInteractor(FeedInteractor feedInteractor) {
        return feedInteractor;
    }

    @PerFeatureFeedScope
    @Provides
    FeedVmContract.Presenter providesPresenter(FeedPresenter presenter) {
        return presenter;
    }
}
