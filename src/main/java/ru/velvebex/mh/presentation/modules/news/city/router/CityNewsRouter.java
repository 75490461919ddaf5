/*
 * Turns navigation requests from the city news screen into activity launches. Each show method
 * takes the Activity from the given view component, asks the matching module input for an Intent,
 * and starts it from that same Activity. The module inputs come in through the injected
 * constructor and are kept for the router's lifetime, so the router holds no other state.
 */
package ru.velvebex.mh.presentation.modules.news.city.router;

import android.app.Activity;

import javax.inject.Inject;

import ru.velvebex.mh.data.model.presentation.cityNews.ArticleCity;
import ru.velvebex.mh.presentation.architecture.router.AbstractRouter;
import ru.velvebex.mh.presentation.architecture.view.AndroidComponent;
import ru.velvebex.mh.presentation.modules.main.MainModuleInput;
import ru.velvebex.mh.presentation.modules.news.article.NewsDetailsModuleInput;
import ru.velvebex.mh.presentation.modules.news.category.CategoryNewsModuleInput;
import ru.velvebex.mh.presentation.modules.news.city.contract.CityNewsRouterContract;

public class CityNewsRouter extends AbstractRouter<CityNewsRouterContract.Presenter>
        implements CityNewsRouterContract.Router {

    private MainModuleInput mainModuleInput;
    private NewsDetailsModuleInput newsDetailsModuleInput;
    private CategoryNewsModuleInput categoryNewsModuleInput;

    @Inject
    public CityNewsRouter(MainModuleInput mainModuleInput,
                          NewsDetailsModuleInput newsDetailsModuleInput,
                          CategoryNewsModuleInput categoryNewsModuleInput) {
        this.mainModuleInput = mainModuleInput;
        this.newsDetailsModuleInput = newsDetailsModuleInput;
        this.categoryNewsModuleInput = categoryNewsModuleInput;
    }

    @Override
    public void showNewsDetailsScreen(AndroidComponent viewComponent, ArticleCity articleCity) {
        // The same Activity both builds the intent and launches it, so the new screen starts from
        // the one that made the request.
        Activity activity = viewComponent.getActivity();
        activity.startActivity(newsDetailsModuleInput
                .createNewsDetailsActivityIntent(activity, articleCity));
    }

    @Override
    public void showCategoryNewsScreen(AndroidComponent viewComponent) {
        Activity activity = viewComponent.getActivity();
        activity.startActivity(categoryNewsModuleInput
                .createCategoryNewsActivityIntent(activity));
    }


}
