/*
 * Declares the category news activity's navigation. A router, bound to a listener presenter, can
 * show the category fragment, return to the main screen, or close the screen.
 */
package ru.velvebex.mh.presentation.modules.news.category.contract;

import ru.velvebex.mh.data.model.presentation.cityNews.Category;
import ru.velvebex.mh.presentation.architecture.router.MvpRouter;
import ru.velvebex.mh.presentation.architecture.view.AndroidComponent;

public interface ActivityRouterContract {

    interface Presenter extends MvpRouter.Listener {
    }

    interface Router extends MvpRouter<ActivityRouterContract.Presenter> {
        void showCategoryNewsFragment(AndroidComponent parent);
        void showMainScreen(AndroidComponent parent);
        /**
         * Unlike the other two operations, closing takes a Category as well as the parent
         * component.
         */
        void finishScreen(AndroidComponent parent, Category category);
    }
}
