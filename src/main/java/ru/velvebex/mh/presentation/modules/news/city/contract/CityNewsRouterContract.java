/*
 * Router contract for city news: it opens either the news details screen for a chosen article or
 * the category news screen, starting from the given Android component.
 */
package ru.velvebex.mh.presentation.modules.news.city.contract;

import ru.velvebex.mh.data.model.presentation.cityNews.ArticleCity;
import ru.velvebex.mh.presentation.architecture.router.MvpRouter;
import ru.velvebex.mh.presentation.architecture.view.AndroidComponent;

public interface CityNewsRouterContract {

    interface Router extends MvpRouter<Presenter> {

        void showNewsDetailsScreen(AndroidComponent source, ArticleCity articleCity);
        void showCategoryNewsScreen(AndroidComponent source);
    }

    interface Presenter extends MvpRouter.Listener {

    }

}
