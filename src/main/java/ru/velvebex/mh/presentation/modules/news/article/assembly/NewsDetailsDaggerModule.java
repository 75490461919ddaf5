/*
 * Wires the article screen's router, view model, interactor and presenter for a single article.
 * Each constructor records one article object and its ArticleType. providesViewModel later reads
 * that type to choose which object's external id seeds the view model. The interactor and
 * presenter are bound by passing the injected concrete classes through, and all four bindings are
 * per-feature scoped.
 */
package ru.velvebex.mh.presentation.modules.news.article.assembly;

import androidx.annotation.NonNull;

import dagger.Module;
import dagger.Provides;

import ru.velvebex.mh.data.model.presentation.administration.ArticleAdmin;
import ru.velvebex.mh.data.model.presentation.cityNews.ArticleCity;
import ru.velvebex.mh.data.model.presentation.feed.UkNews;
import ru.velvebex.mh.presentation.architecture.PerFeatureScope;
import ru.velvebex.mh.presentation.modules.gallery.GalleryModuleInput;
import ru.velvebex.mh.presentation.modules.main.MainModuleInput;
import ru.velvebex.mh.presentation.modules.news.article.contract.ActivityInteractorContract;
import ru.velvebex.mh.presentation.modules.news.article.contract.ActivityRouterContract;
import ru.velvebex.mh.presentation.modules.news.article.contract.ActivityVmContract;
import ru.velvebex.mh.presentation.modules.news.article.interactor.ActivityInteractor;
import ru.velvebex.mh.presentation.modules.news.article.presenter.ActivityPresenter;
import ru.velvebex.mh.presentation.modules.news.article.router.ActivityRouter;
import ru.velvebex.mh.presentation.modules.news.article.viewmodel.ActivityViewModel;

@Module
public class NewsDetailsDaggerModule {


    /**
     * Exactly one of these three is set by whichever constructor ran; the other two stay null, so
     * each may only be read on the branch matching articleType.
     */
    private ArticleCity articleCity;
    private ArticleAdmin articleAdmin;
    private UkNews ukNews;

    private ActivityVmContract.ArticleType articleType;

    public NewsDetailsDaggerModule(@NonNull final ArticleCity articleCity) {
        this.articleCity = articleCity;
        this.articleType = ActivityVmContract.ArticleType.CITY;
    }

    public NewsDetailsDaggerModule(@NonNull final ArticleAdmin articleAdmin) {
        this.articleAdmin = articleAdmin;
        this.articleType = ActivityVmContract.ArticleType.ADMINISTRATION;
    }

    public NewsDetailsDaggerModule(@NonNull final UkNews ukNews) {
        this.ukNews = ukNews;
        this.articleType = ActivityVmContract.ArticleType.UK;
    }

    @Provides
    @PerFeatureScope
    ActivityRouterContract.Router providesRouter(@NonNull final MainModuleInput mainModuleInput,
                                                 @NonNull final GalleryModuleInput galleryModuleInput) {
        // The router gets the main and gallery module inputs from the enclosing graph.
        return new ActivityRouter(mainModuleInput, galleryModuleInput);
    }

    @Provides
    @PerFeatureScope
    ActivityVmContract.ViewModel providesViewModel() {
        // CITY takes the final else branch, so any type other than ADMINISTRATION or UK reads
        // articleCity.
        if (articleType.equals(ActivityVmContract.ArticleType.ADMINISTRATION)) {
            return new ActivityViewModel(articleAdmin.getExtId(), articleType);
        } else if (articleType.equals(ActivityVmContract.ArticleType.UK)) {
            return new ActivityViewModel(ukNews.getExtId(), articleType);
        } else {
            return new ActivityViewModel(articleCity.getExtId(), articleType);
        }
    }

    @Provides
    @PerFeatureScope
    ActivityInteractorContract.Interactor providesInteractor(@NonNull final ActivityInteractor interactor) {
        // Binds the interface to the injected concrete class unchanged; the presenter method below
        // does the same.
        return interactor;
    }

    @Provides
    @PerFeatureScope
    ActivityVmContract.Presenter providesPresenter(@NonNull final ActivityPresenter presenter) {
        return presenter;
    }
}
