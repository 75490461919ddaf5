/*
 * Wires the feed screen for a single Home. The Home passed to the constructor seeds the view
 * model, while the router, interactor and presenter follow the same pattern as the general feed
 * module. Every binding is PerFeatureFeedScope, so one FeedHomeComponent shares a single instance
 * of each. A new module with its Home must be passed to FeedActivityComponent for each home
 * screen.
 */
package ru.velvebex.mh.presentation.modules.incident.feed.assembly;

import dagger.Provides;

import ru.velvebex.mh.data.model.presentation.home.Home;
import ru.velvebex.mh.presentation.modules.gallery.GalleryModuleInput;
import ru.velvebex.mh.presentation.modules.incident.feed.contract.BaseFeedRouterContract;
import ru.velvebex.mh.presentation.modules.incident.feed.contract.FeedHomeInteractorContract;
import ru.velvebex.mh.presentation.modules.incident.feed.contract.FeedHomeVmContract;
import ru.velvebex.mh.presentation.modules.incident.feed.interactor.FeedHomeInteractor;
import ru.velvebex.mh.presentation.modules.incident.feed.presenter.FeedHomePresenter;
import ru.velvebex.mh.presentation.modules.incident.feed.router.BaseFeedRouter;
import ru.velvebex.mh.presentation.modules.incident.feed.viewmodel.FeedHomeViewModel;
import ru.velvebex.mh.presentation.modules.news.article.NewsDetailsModuleInput;

@dagger.Module
public class FeedHomeDaggerModule {

    /**
     * Fixed at construction and read only by providesViewModel, so a component built from this
     * module always shows this one Home.
     */
    private final Home home;

    /**
     * The Home is stored without a null check, so a null value reaches FeedHomeViewModel
     * unchanged.
     */
    public FeedHomeDaggerModule(Home home) {
        this.home = home;
    }

    @PerFeatureFeedScope
    @Provides
    BaseFeedRouterContract.Router providesRouter(GalleryModuleInput galleryModule,
                                                 NewsDetailsModuleInput newsDetailsModule) {
        return new BaseFeedRouter(galleryModule, newsDetailsModule);
    }

    @PerFeatureFeedScope
    @Provides
    FeedHomeVmContract.ViewModel providesViewModel() {
        // The stored Home is the only data this module contributes beyond its bindings. The view
        // model receives it at creation.
        return new FeedHomeViewModel(home);
    }

    @PerFeatureFeedScope
    @Provides
    FeedHomeInteractorContract.Interactor providesInteractor(FeedHomeInteractor feedInteractor) {
        return feedInteractor;
    }

    @PerFeatureFeedScope
    @Provides
    FeedHomeVmContract.Presenter providesPresenter(FeedHomePresenter presenter) {
        return presenter;
    }
}
