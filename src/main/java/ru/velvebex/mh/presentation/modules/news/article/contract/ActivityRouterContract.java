/*
 * Declares the article screen's navigation contract: the Router opens the main screen for a URL,
 * or a gallery of image URLs with one selected, and the Presenter adds no callbacks.
 */
package ru.velvebex.mh.presentation.modules.news.article.contract;

import java.util.List;

import ru.velvebex.mh.presentation.architecture.router.MvpRouter;
import ru.velvebex.mh.presentation.architecture.view.AndroidComponent;

public interface ActivityRouterContract {
    interface Presenter extends MvpRouter.Listener {
    }

    interface Router extends MvpRouter<Presenter> {
        void showMainScreen(AndroidComponent androidComponent, String url);
        void showGallery(AndroidComponent androidComponent, List<String> images, String selectedImages);
    }
}
