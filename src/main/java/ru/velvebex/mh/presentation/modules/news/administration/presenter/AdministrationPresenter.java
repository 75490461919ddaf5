/*
 * Drives the administration news screen by turning view-model state and user actions into
 * interactor loads, then writing the loaded articles, states and errors back to the view model.
 * attachView registers this presenter with the interactor and router. It also restarts a
 * first-page or load-more request that the view model marks as loading while the interactor is
 * IDLE. It then consumes sticky EventBus events for a city change or a liked article. The view
 * model holds one article list: first loads replace it, older pages append to it and fresh loads
 * prepend to it.
 */
package ru.velvebex.mh.presentation.modules.news.administration.presenter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import ru.velvebex.mh.core.error.ErrorHandler;
import ru.velvebex.mh.data.model.presentation.administration.AdministrationNews;
import ru.velvebex.mh.data.model.presentation.administration.ArticleAdmin;
import ru.velvebex.mh.presentation.architecture.interactor.MvpInteractor;
import ru.velvebex.mh.presentation.architecture.presenter.AbstractPresenter;
import ru.velvebex.mh.presentation.architecture.view.AndroidComponent;
import ru.velvebex.mh.presentation.modules.cities.CitiesModuleInput;
import ru.velvebex.mh.presentation.modules.news.administration.contract.AdministrationInteractorContract;
import ru.velvebex.mh.presentation.modules.news.administration.contract.AdministrationRouterContract;
import ru.velvebex.mh.presentation.modules.news.administration.contract.AdministrationVmContract;
import ru.velvebex.mh.presentation.modules.news.article.NewsDetailsModuleInput;

public class AdministrationPresenter extends AbstractPresenter<AdministrationVmContract.ViewModel>
        implements AdministrationVmContract.Presenter, AdministrationInteractorContract.Presenter, AdministrationRouterContract.Presenter {

    private final AdministrationInteractorContract.Interactor interactor;
    private final AdministrationRouterContract.Router router;

    @Inject
    public AdministrationPresenter(final AdministrationInteractorContract.Interactor interactor,
                                   final AdministrationRouterContract.Router router) {
        this.interactor = interactor;
        this.router = router;
    }

    @Override
    public void attachView(AdministrationVmContract.ViewModel viewModel, AndroidComponent component) {
        super.attachView(viewModel, component);

        // Registered before the state checks below can start any load.
        interactor.setListener(this);
        router.setListener(this);

        // INITIAL starts the first load. LIST_LOADING reissues it only when the interactor reports
        // IDLE, so a request still in progress is not sent twice, and other states keep the list
        // already shown.
        switch (viewModel.getState()) {
            case INITIAL:
                viewModel.setState(AdministrationVmContract.State.LIST_LOADING);
                interactor.loadFirstNews();
                break;
            case LIST_LOADING:
                if (interactor.getState().equals(MvpInteractor.State.IDLE)) {
                    interactor.loadFirstNews();
                }
                break;
        }

        switch (viewModel.getStateLoadMore()) {
            case LOADING:
                if (interactor.getState().equals(MvpInteractor.State.IDLE)) {
                    // Resumes the older-page load from the earliest article's date, which needs at
                    // least one article in the list.
                    interactor.loadNews(null, getViewModel().getEarliestArticle().getDate(), null);
                }
                break;
        }

        // city was changed
        EventBus eventBus = EventBus.getDefault();
        // removeStickyEvent returns the event and clears it, so each city change is handled by one
        // attach only.
        CitiesModuleInput.CityChoosenEvent cityChoosenEvent = eventBus.removeStickyEvent(CitiesModuleInput.CityChoosenEvent.class);
        if (cityChoosenEvent != null) {
            // Both lists are cleared before reloading so the old city's articles are not mixed
            // with the new ones. The main state is left unchanged.
            viewModel.setArticles(new ArrayList<>());
            viewModel.setArticlesMore(new ArrayList<>());
            interactor.loadFirstNews();
        }

        // article was liked
        NewsDetailsModuleInput.ArticleAdministrationLikedEvent articleLikedEvent = eventBus.removeStickyEvent(NewsDetailsModuleInput.ArticleAdministrationLikedEvent.class);
        if (articleLikedEvent != null) {
            // Copies the favorite flag and like count changed on the details screen onto the
            // matching article here.
            updateArticles(articleLikedEvent.articleAdmin);
        }

    }

    @Override
    public void detachView() {
        // Unregisters in the reverse order of attachView, before the base class drops the view.
        router.setListener(null);
        interactor.setListener(null);
        super.detachView();
    }

    @Override
    public void destroy() {
        // Resets the interactor before the base teardown runs.
        interactor.reset();
        super.destroy();
    }

    @Override
    public void onLoadedNews(AdministrationNews data, Throwable error) {
        AdministrationVmContract.ViewModel viewModel = getViewModel();
        if (error == null) {
            // A missing response that has no error is shown as an empty list.
            if (data == null) {
                viewModel.setState(AdministrationVmContract.State.LIST_EMPTY);
            } else {
                viewModel.setAdministrationInfo(data.getAdministration());
                List<ArticleAdmin> articles = data.getArticles();
                // articles is non-null here, because the interactor swaps a null list for an empty
                // one before delivery.
                viewModel.setState(articles.isEmpty() ?
                        AdministrationVmContract.State.LIST_EMPTY : AdministrationVmContract.State.LIST_NOT_EMPTY);
                storeArticles(articles, AdministrationInteractorContract.LoadType.FIRST);
            }
        } else {
            final String description = ErrorHandler.handlerError(error).getDescription();
            viewModel.setError(description);
            viewModel.setState(AdministrationVmContract.State.ERROR);
        }
    }

    @Override
    public void onLoadedNewsMore(List<ArticleAdmin> articles, Throwable error) {
        AdministrationVmContract.ViewModel viewModel = getViewModel();
        if (error == null) {
            // EMPTY marks that no older articles came back, but the batch still goes through
            // storeArticles so setArticlesMore is updated.
            viewModel.setStateLoadMore(articles.isEmpty() ? AdministrationVmContract.StateLoadMore.EMPTY :
                    AdministrationVmContract.StateLoadMore.NOT_EMPTY);
            storeArticles(articles, AdministrationInteractorContract.LoadType.MORE);

        } else {
            final String description = ErrorHandler.handlerError(error).getDescription();
            viewModel.setErrorLoadMore(description);
            viewModel.setStateLoadMore(AdministrationVmContract.StateLoadMore.ERROR);
        }
    }

    @Override
    public void onLoadedNewsFresh(List<ArticleAdmin> articles, Throwable error) {
        AdministrationVmContract.ViewModel viewModel = getViewModel();
        // The refresh indicator is stopped first in every case and becomes ERROR afterwards on
        // failure.
        viewModel.setStateRefresh(AdministrationVmContract.StateRefresh.STOP);
        if (error == null) {
            storeArticles(articles, AdministrationInteractorContract.LoadType.FRESH);
        } else {
            ErrorHandler.handlerError(error).getDescription();
            viewModel.setStateRefresh(AdministrationVmContract.StateRefresh.ERROR);
        }
    }

    @Override
    public void loadFreshAdministrationNews() {
        AdministrationVmContract.ViewModel viewModel = getViewModel();
        // Ignores a new refresh while one is still in START state.
        if (viewModel.getStateRefresh().equals(AdministrationVmContract.StateRefresh.START)) {
            return;
        }
        ArticleAdmin latestArticle = viewModel.getLatestArticle();
        // With no articles shown there is no date to refresh from, so the indicator is just
        // stopped.
        if (latestArticle == null) {
            viewModel.setStateRefresh(AdministrationVmContract.StateRefresh.STOP);
            return;
        }
        viewModel.setStateRefresh(AdministrationVmContract.StateRefresh.START);
        // Asks for articles newer than the latest one's date. The interactor shifts that date one
        // second forward.
        interactor.loadFreshNews(latestArticle.getDate(), null, null);
    }

    @Override
    public void loadMoreAdministrationNews() {
        AdministrationVmContract.ViewModel viewModel = getViewModel();
        // Prevents overlapping load-more requests.
        if (viewModel.getStateLoadMore().equals(AdministrationVmContract.StateLoadMore.LOADING)) {
            return;
        }
        ArticleAdmin earliestArticle = viewModel.getEarliestArticle();
        if (earliestArticle == null) {
            return;
        }
        viewModel.setStateLoadMore(AdministrationVmContract.StateLoadMore.LOADING);
        // Asks for articles older than the earliest one's date, which the interactor moves one
        // second back.
        interactor.loadNews(null, earliestArticle.getDate(), null);
    }

    @Override
    public void retryLoadAdministrationNews() {
        // Retries only while the interactor is IDLE, so a tap during a running load does nothing.
        if (interactor.getState().equals(MvpInteractor.State.IDLE)) {
            getViewModel().setState(AdministrationVmContract.State.LIST_LOADING);
            interactor.loadFirstNews();
        }
    }

    @Override
    public void retryLoadMoreAdministrationNews() {
        if (interactor.getState().equals(MvpInteractor.State.IDLE)) {
            getViewModel().setStateLoadMore(AdministrationVmContract.StateLoadMore.LOADING);
            // Needs at least one article already listed, since its date bounds the query.
            interactor.loadNews(null, getViewModel().getEarliestArticle().getDate(), null);
        }
    }

    @Override
    public void viewArticle(ArticleAdmin articleAdmin) {
        router.showNewsDetailsScreen(getAndroidComponent(), articleAdmin);
    }

    @Override
    public void likeArticle(ArticleAdmin articleAdmin) {
        interactor.likeArticle(articleAdmin);
    }

    @Override
    public void onLikeArticle(ArticleAdmin article, boolean isLike, int countLike, Throwable error) {

    }

    /**
     * Merges a batch into the view model's list according to the load type. When the view model
     * already holds a list, that same list is changed in place and set back. Example: old [C, B]
     * with fresh [E, D] becomes [E, D, C, B], and with older [A] it becomes [C, B, A].
     */
    private void storeArticles(List<ArticleAdmin> newArticles, AdministrationInteractorContract.LoadType loadType) {
        AdministrationVmContract.ViewModel viewModel = getViewModel();

        List<ArticleAdmin> oldArticles = viewModel.getArticles() == null ?
                new ArrayList<>() : viewModel.getArticles();

        List<ArticleAdmin> storeArticles;

        switch (loadType) {
            case FIRST:
                storeArticles = newArticles;
                // A first page replaces everything and asks the view to scroll to the top.
                viewModel.setActionView(AdministrationVmContract.ActionView.SCROLL_ON_START);
                break;
            case MORE:
                if (!newArticles.isEmpty()) {
                    oldArticles.addAll(newArticles);
                }
                storeArticles = oldArticles;
                // The view model also keeps the latest older batch on its own, even when it is
                // empty.
                viewModel.setArticlesMore(newArticles);
                break;
            case FRESH:
                if (!newArticles.isEmpty()) {
                    oldArticles.addAll(0, newArticles);
                }
                storeArticles = oldArticles;
                break;
            default:
                storeArticles = oldArticles;
        }
        viewModel.setArticles(storeArticles);
    }

    /**
     * Finds articles with the same extId as the liked one and copies its favorite flag and like
     * count onto them. The list is set again after each match so the view model receives the
     * change.
     */
    private void updateArticles(ArticleAdmin articleAdmin) {
        AdministrationVmContract.ViewModel viewModel = getViewModel();
        List<ArticleAdmin> articles = viewModel.getArticles() == null ?
                new ArrayList<>() : viewModel.getArticles();
        for (ArticleAdmin article : articles) {
            if (article != null && articleAdmin != null && articleAdmin.getExtId() == article.getExtId()) {
                article.setFavorite( articleAdmin.getFavorite() );
                article.setCountLike( articleAdmin.getCountLike() );
                viewModel.setArticles(articles);
            }
        }
    }


}
