/*
 * The view model holds the screen state, and attachView reads it to restart a first-page or
 * older-page load that is marked as in progress while the interactor is idle. The list goes from
 * INITIAL to LIST_LOADING, and the first page is loaded when onLoadedCategoryNews reports the
 * stored category. Paging back uses the earliest article's date, and refresh uses the latest
 * one's. Interactor callbacks set the view model states and merge articles through storeArticles;
 * detachView drops both listeners, and destroy resets the interactor.
 */
package ru.velvebex.mh.presentation.modules.news.city.presenter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import ru.velvebex.mh.core.error.ErrorHandler;
import ru.velvebex.mh.data.model.presentation.cityNews.ArticleCity;
import ru.velvebex.mh.data.model.presentation.cityNews.Category;
import ru.velvebex.mh.data.model.presentation.cityNews.CityNews;
import ru.velvebex.mh.presentation.architecture.interactor.MvpInteractor;
import ru.velvebex.mh.presentation.architecture.presenter.AbstractPresenter;
import ru.velvebex.mh.presentation.architecture.view.AndroidComponent;
import ru.velvebex.mh.presentation.modules.news.article.NewsDetailsModuleInput;
import ru.velvebex.mh.presentation.modules.news.city.contract.CityNewsInteractorContract;
import ru.velvebex.mh.presentation.modules.news.city.contract.CityNewsRouterContract;
import ru.velvebex.mh.presentation.modules.news.city.contract.CityNewsVmContract;

/**
 * Drives the city news screen: keeps the view model's list and load states, follows the stored
 * category and reacts to interactor and router callbacks.
 */
public class CityNewsPresenter extends AbstractPresenter<CityNewsVmContract.ViewModel>
        implements CityNewsVmContract.Presenter, CityNewsInteractorContract.Presenter, CityNewsRouterContract.Presenter {

    private final CityNewsInteractorContract.Interactor interactor;
    private final CityNewsRouterContract.Router router;
    /**
     * Set by the first onLoadedCategoryNews; until then any category report, even one equal to the
     * shown category, starts a first-page load.
     */
    private boolean categoryReported;

    @Inject
    public CityNewsPresenter(final CityNewsInteractorContract.Interactor interactor,
                             final CityNewsRouterContract.Router router) {
        this.interactor = interactor;
        this.router = router;
    }

    @Override
    public void attachView(CityNewsVmContract.ViewModel viewModel, AndroidComponent component) {
        super.attachView(viewModel, component);

        // Listeners are set before the loads below are started, so those loads report back to this
        // presenter.
        interactor.setListener(this);
        router.setListener(this);

        switch (viewModel.getState()) {
            case INITIAL:
                // The first page is requested once the stored category is known (the view asks
                // for it on start); the category list of the city is refreshed meanwhile.
                viewModel.setState(CityNewsVmContract.State.LIST_LOADING);
                interactor.updateCategoryNewsList();
                break;
            case LIST_LOADING:
                // A LIST_LOADING state with an idle interactor means no first-page request is
                // running, so one is started; a busy interactor is left to finish.
                if (interactor.getState().equals(MvpInteractor.State.IDLE)) {
                    interactor.loadFirstCityNews();
                }
                break;
        }

        // Only LOADING needs action; the other load-more states are kept as they are.
        switch (viewModel.getStateLoadMore()) {
            case LOADING:
                ArticleCity earliestArticle = viewModel.getEarliestArticle();
                // With no articles there is no date to page back from, and a busy interactor
                // already has a request out.
                if (earliestArticle != null && interactor.getState().equals(MvpInteractor.State.IDLE)) {
                    interactor.loadCityNews(null, earliestArticle.getDate(), null);
                }
                break;
        }

        // article was liked on the details screen
        NewsDetailsModuleInput.ArticleCityLikedEvent articleLikedEvent =
                EventBus.getDefault().removeStickyEvent(NewsDetailsModuleInput.ArticleCityLikedEvent.class);
        // The sticky event is removed as it is read, so a like is applied once even if the view
        // attaches again.
        if (articleLikedEvent != null) {
            updateArticles(articleLikedEvent.articleCity);
        }
    }

    @Override
    public void detachView() {
        // The reverse of attachView: both listeners are dropped before the base class detaches the
        // view.
        router.setListener(null);
        interactor.setListener(null);
        super.detachView();
    }

    @Override
    public void destroy() {
        // Only destroy resets the interactor; detachView does not, which is why attachView checks
        // the interactor state before starting a load again.
        interactor.reset();
        super.destroy();
    }

    @Override
    public void loadCategoryNews() {
        interactor.loadCategoryNews();
    }

    @Override
    public void chooseCategoryNews() {
        router.showCategoryNewsScreen(getAndroidComponent());
    }

    @Override
    public void loadFreshCityNews() {
        CityNewsVmContract.ViewModel viewModel = getViewModel();
        // A refresh that is already running is not started twice.
        if (viewModel.getStateRefresh().equals(CityNewsVmContract.StateRefresh.START)) {
            return;
        }
        viewModel.setStateRefresh(CityNewsVmContract.StateRefresh.START);
        ArticleCity latestArticle = viewModel.getLatestArticle();
        // With no articles the refresh has no lower date bound.
        interactor.loadFreshCityNews(latestArticle == null ? null : latestArticle.getDate(), null, null);
    }

    @Override
    public void retryLoadCityNews() {
        // Does nothing while a request is running; setting LIST_LOADING first also lets attachView
        // start the load again if the view comes back while the interactor is idle.
        if (interactor.getState().equals(MvpInteractor.State.IDLE)) {
            getViewModel().setState(CityNewsVmContract.State.LIST_LOADING);
            interactor.loadFirstCityNews();
        }
    }

    @Override
    public void loadMoreCityNews() {
        CityNewsVmContract.ViewModel viewModel = getViewModel();
        // A page that is already loading is not requested twice.
        if (viewModel.getStateLoadMore().equals(CityNewsVmContract.StateLoadMore.LOADING)) {
            return;
        }
        ArticleCity earliestArticle = viewModel.getEarliestArticle();
        // With no articles there is no date to page back from.
        if (earliestArticle == null) {
            return;
        }
        viewModel.setStateLoadMore(CityNewsVmContract.StateLoadMore.LOADING);
        // Example: an earliest article dated 5 250 ms asks for articles up to 4 000 ms, after the
        // interactor's subDelta.
        interactor.loadCityNews(null, earliestArticle.getDate(), null);
    }

    @Override
    public void retryLoadMoreCityNews() {
        // This works after a failure because ERROR passes the LOADING check in loadMoreCityNews.
        loadMoreCityNews();
    }

    @Override
    public void likeArticle(ArticleCity article) {
        interactor.likeArticle(article);
    }

    @Override
    public void viewArticle(ArticleCity article) {
        router.showNewsDetailsScreen(getAndroidComponent(), article);
    }

    @Override
    public void onLoadedNews(CityNews data, Throwable t) {
        CityNewsVmContract.ViewModel viewModel = getViewModel();
        if (t == null) {
            if (data == null) {
                viewModel.setState(CityNewsVmContract.State.LIST_EMPTY);
            } else {
                viewModel.setCityInfo(data.getCityInfo());
                List<ArticleCity> articles = data.getArticles();
                // articles is non-null here because the interactor fills a missing list with an
                // empty one.
                viewModel.setState(articles.isEmpty() ?
                        CityNewsVmContract.State.LIST_EMPTY : CityNewsVmContract.State.LIST_NOT_EMPTY);
                storeArticles(articles, CityNewsInteractorContract.LoadType.FIRST);
            }
        } else {
            // On error only the state and message change; any articles already stored stay in the
            // view model.
            viewModel.setError(ErrorHandler.handlerError(t).getDescription());
            viewModel.setState(CityNewsVmContract.State.ERROR);
        }
    }

    @Override
    public void onLoadedNewsFresh(List<ArticleCity> articles, Throwable t) {
        CityNewsVmContract.ViewModel viewModel = getViewModel();
        // STOP is set first and replaced by ERROR on failure, so the refresh state never stays at
        // START.
        viewModel.setStateRefresh(CityNewsVmContract.StateRefresh.STOP);
        if (t == null) {
            storeArticles(articles, CityNewsInteractorContract.LoadType.FRESH);
            // The state only moves to LIST_NOT_EMPTY here; an empty result keeps whatever list
            // state was there.
            if (!viewModel.getArticleCities().isEmpty()) {
                viewModel.setState(CityNewsVmContract.State.LIST_NOT_EMPTY);
            }
        } else {
            viewModel.setStateRefresh(CityNewsVmContract.StateRefresh.ERROR);
        }
    }

    @Override
    public void onLoadedNewsMore(List<ArticleCity> articles, Throwable t) {
        CityNewsVmContract.ViewModel viewModel = getViewModel();
        if (t == null) {
            // EMPTY is not checked by loadMoreCityNews, so a later call asks the server again.
            viewModel.setStateLoadMore(articles.isEmpty() ? CityNewsVmContract.StateLoadMore.EMPTY :
                    CityNewsVmContract.StateLoadMore.NOT_EMPTY);
            storeArticles(articles, CityNewsInteractorContract.LoadType.MORE);
        } else {
            viewModel.setErrorLoadMore(ErrorHandler.handlerError(t).getDescription());
            viewModel.setStateLoadMore(CityNewsVmContract.StateLoadMore.ERROR);
        }
    }

    /**
     * The first report, or a category other than the one shown, starts the list from its first
     * page.
     */
    @Override
    public void onLoadedCategoryNews(Category category, Throwable t) {
        CityNewsVmContract.ViewModel viewModel = getViewModel();
        Category shown = viewModel.getCategory();
        // Compared by extId: changed when exactly one side is null, or when both exist with
        // different ids. Example: shown null and reported null give false, so only the first
        // report reloads.
        boolean changed = (shown == null) != (category == null)
                || (shown != null && shown.getExtId() != category.getExtId());
        boolean first = !categoryReported;
        categoryReported = true;
        // Stored before loading, so the next comparison and onUpdateCategoryNewsList see the new
        // category.
        viewModel.setCategory(category);
        if (changed || first) {
            viewModel.setState(CityNewsVmContract.State.LIST_LOADING);
            interactor.loadFirstCityNews();
        }
    }

    /**
     * A shown category that the city no longer has falls back to the default.
     */
    @Override
    public void onUpdateCategoryNewsList(List<Category> categoryNewsList, Throwable t) {
        Category category = getViewModel().getCategory();
        // No shown category means the unfiltered list, which needs no check; on error nothing is
        // concluded.
        if (t != null || category == null) {
            return;
        }
        for (Category item : categoryNewsList) {
            if (item.getExtId() == category.getExtId()) {
                return;
            }
        }
        // The interactor clears the stored category and reports it, and onLoadedCategoryNews then
        // reloads the first page.
        interactor.setDefaultCategory();
    }

    /**
     * Applies the server's like state when the answer came through.
     */
    @Override
    public void onLikeArticle(ArticleCity article, boolean liked, int countLike, Throwable t) {
        // A countLike of -1 marks a missing or unsuccessful answer, so the article is left as it
        // was.
        if (t == null && countLike >= 0) {
            article.setFavorite(liked);
            article.setCountLike(countLike);
        }
    }

    private void storeArticles(List<ArticleCity> newArticles, CityNewsInteractorContract.LoadType loadType) {
        CityNewsVmContract.ViewModel viewModel = getViewModel();
        // A null list in the view model is treated as empty.
        List<ArticleCity> oldArticles = viewModel.getArticleCities() == null ?
                new ArrayList<>() : viewModel.getArticleCities();
        List<ArticleCity> storeArticles;
        switch (loadType) {
            // FIRST replaces the list and sets SCROLL_ON_START.
            case FIRST:
                storeArticles = newArticles;
                viewModel.setActionView(CityNewsVmContract.ActionView.SCROLL_ON_START);
                break;
            case MORE:
                // MORE appends at the end, changing the view model's list in place, and hands only
                // the new page to setArticlesMore.
                oldArticles.addAll(newArticles);
                storeArticles = oldArticles;
                viewModel.setArticlesMore(newArticles);
                break;
            case FRESH:
                // Example: old [C, B] with fresh [E, D] gives [E, D, C, B].
                oldArticles.addAll(0, newArticles);
                storeArticles = oldArticles;
                break;
            default:
                storeArticles = oldArticles;
        }
        viewModel.setArticleCities(storeArticles);
    }

    private void updateArticles(ArticleCity articleCity) {
        CityNewsVmContract.ViewModel viewModel = getViewModel();
        List<ArticleCity> articles = viewModel.getArticleCities() == null ?
                new ArrayList<>() : viewModel.getArticleCities();
        // Matches by extId; setArticleCities is called again, with the same changed list, for each
        // match.
        for (ArticleCity article : articles) {
            if (article != null && articleCity != null && articleCity.getExtId() == article.getExtId()) {
                article.setFavorite(articleCity.getFavorite());
                article.setCountLike(articleCity.getCountLike());
                viewModel.setArticleCities(articles);
            }
        }
    }
}
