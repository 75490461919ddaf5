/*
 * Router contract for the administration screen. The presenter asks it to open the details screen
 * for an article and passes the Android component it uses. The listener interface is empty, so no
 * navigation callbacks flow back.
 */
package ru.velvebex.mh.presentation.modules.news.administration.contract;

import ru.velvebex.mh.data.model.presentation.administration.ArticleAdmin;
import ru.velvebex.mh.presentation.architecture.router.MvpRouter;
import ru.velvebex.mh.presentation.architecture.view.AndroidComponent;

public interface AdministrationRouterContract {
    interface Router extends MvpRouter<Presenter> {
        void showNewsDetailsScreen(AndroidComponent androidComponent, ArticleAdmin article);
    }

    interface Presenter extends MvpRouter.Listener {

    }
}
