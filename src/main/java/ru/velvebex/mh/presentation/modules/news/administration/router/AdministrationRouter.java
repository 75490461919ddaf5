/*
 * Handles navigation away from the administration news screen by asking the news-details module
 * for an Intent for the chosen article and starting it from the calling component's activity. Its
 * module inputs are supplied through the injected constructor.
 */
package ru.velvebex.mh.presentation.modules.news.administration.router;

import android.app.Activity;
import android.content.Intent;

import javax.inject.Inject;

import ru.velvebex.mh.data.model.presentation.administration.ArticleAdmin;
import ru.velvebex.mh.presentation.architecture.router.AbstractRouter;
import ru.velvebex.mh.presentation.architecture.view.AndroidComponent;
import ru.velvebex.mh.presentation.modules.cities.CitiesModuleInput;
import ru.velvebex.mh.presentation.modules.main.MainModuleInput;
import ru.velvebex.mh.presentation.modules.news.administration.contract.AdministrationRouterContract;
import ru.velvebex.mh.presentation.modules.news.article.NewsDetailsModuleInput;

public class AdministrationRouter extends AbstractRouter<AdministrationRouterContract.Presenter> implements AdministrationRouterContract.Router {
    private MainModuleInput mainModuleInput;
    private NewsDetailsModuleInput newsDetailsModuleInput;
    private CitiesModuleInput citiesModuleInput;

    /**
     * Dagger uses this constructor, and the generated factory calls it with the three module
     * inputs in this order.
     */
    @Inject
    public AdministrationRouter(MainModuleInput mainModuleInput,
                                NewsDetailsModuleInput newsDetailsModuleInput,
                                CitiesModuleInput citiesModuleInput) {
        this.mainModuleInput = mainModuleInput;
        this.newsDetailsModuleInput = newsDetailsModuleInput;
        this.citiesModuleInput = citiesModuleInput;
    }

    @Override
    public void showNewsDetailsScreen(AndroidComponent component, ArticleAdmin article) {
        // The activity is taken from the component on each call, so the router itself keeps no
        // activity reference.
        Activity activity = component.getActivity();
        Intent intent = newsDetailsModuleInput.createNewsDetailsActivityIntent(activity, article);
        activity.startActivity(intent);
    }
}
