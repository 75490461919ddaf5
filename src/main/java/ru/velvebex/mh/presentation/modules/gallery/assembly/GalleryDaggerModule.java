/*
 * Binds the gallery screen's contract types to their implementations for GalleryComponent. The
 * caller passes the image urls and start position into the constructor, and they reach the screen
 * only through the view model built here. Every binding carries PerFeatureScope, so one component
 * creates each object at most once.
 */
package ru.velvebex.mh.presentation.modules.gallery.assembly;

import dagger.Module;
import dagger.Provides;

import java.util.List;

import ru.velvebex.mh.presentation.architecture.PerFeatureScope;
import ru.velvebex.mh.presentation.modules.gallery.contract.GalleryInteractorContract;
import ru.velvebex.mh.presentation.modules.gallery.contract.GalleryRouterContract;
import ru.velvebex.mh.presentation.modules.gallery.contract.GalleryVmContract;
import ru.velvebex.mh.presentation.modules.gallery.interactor.GalleryInteractor;
import ru.velvebex.mh.presentation.modules.gallery.presenter.GalleryPresenter;
import ru.velvebex.mh.presentation.modules.gallery.router.GalleryRouter;
import ru.velvebex.mh.presentation.modules.gallery.viewmodel.GalleryViewModel;
import ru.velvebex.mh.presentation.modules.main.MainModuleInput;

@Module
public class GalleryDaggerModule {
    private final List<String> urls;
    private final int position;

    /**
     * A new module must be built for each gallery opening, because the urls and position belong to
     * that opening.
     */
    public GalleryDaggerModule(List<String> pUrls, int pPosition) {
        urls = pUrls;
        position = pPosition;
    }

    @Provides
    @PerFeatureScope
    GalleryVmContract.ViewModel providesViewModel() {
        // Built by hand, because urls and position are runtime values held by this module rather
        // than injectable types.
        return new GalleryViewModel(urls, position);
    }

    @Provides
    @PerFeatureScope
    GalleryRouterContract.Router providesRouter(MainModuleInput mainModuleInput) {
        // MainModuleInput must come from the enclosing graph, since this module does not provide
        // it.
        return new GalleryRouter(mainModuleInput);
    }

    @Provides
    @PerFeatureScope
    GalleryInteractorContract.Interactor providesInteractor(GalleryInteractor pInteractor) {
        // Exposes the injectable GalleryInteractor under its contract interface unchanged.
        return pInteractor;
    }

    @Provides
    @PerFeatureScope
    GalleryVmContract.Presenter providesPresenter(GalleryPresenter pPresenter) {
        // The presenter is bound the same way, with GalleryPresenter constructed by injection and
        // returned under its contract.
        return pPresenter;
    }
}
