/*
 * Each request goes through AbstractInteractor.execute with a source from ServiceMaker and a
 * ResultFactory that wraps data or error into a PendingResult; its deliver chooses the presenter
 * callback. City and category are read from the shared preference service at the moment each
 * request is built, so a later change there affects only later loads. The three news loads share
 * loadNews and differ only in their time window and in the LoadType that chooses the callback.
 */
package ru.velvebex.mh.presentation.modules.news.city.interactor;

import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Optional;

import javax.inject.Inject;

import org.mapstruct.factory.Mappers;

import ru.velvebex.mh.data.mapper.CityNewsMapper;
import ru.velvebex.mh.data.model.gson.cityNews.CategoryNewsGson;
import ru.velvebex.mh.data.model.gson.cityNews.LikeArticleResponseGson;
import ru.velvebex.mh.data.model.presentation.City;
import ru.velvebex.mh.data.model.presentation.cityNews.ArticleCity;
import ru.velvebex.mh.data.model.presentation.cityNews.Category;
import ru.velvebex.mh.data.model.presentation.cityNews.CityNews;
import ru.velvebex.mh.domain.services.ServiceMaker;
import ru.velvebex.mh.presentation.architecture.interactor.AbstractInteractor;
import ru.velvebex.mh.presentation.architecture.interactor.MvpInteractor;
import ru.velvebex.mh.presentation.modules.news.city.contract.CityNewsInteractorContract;

/**
 * Fetches city news for the city and category stored in shared preferences, sends likes and keeps
 * the stored category list, handing each result to the presenter through a PendingResult.
 */
public class CityNewsInteractor extends AbstractInteractor<CityNewsInteractorContract.Presenter>
        implements CityNewsInteractorContract.Interactor {

    public static final String TAG = "CityNewsInteractor";

    /**
     * Source of both the API service and the shared preference service; every network and storage
     * access here goes through it.
     */
    private final ServiceMaker mServiceMaker;

    /**
     * MapStruct mapper that turns server gson models into presentation models.
     */
    private final CityNewsMapper mCityNewsMapper;

    @Inject
    public CityNewsInteractor(final ServiceMaker serviceMaker) {
        mServiceMaker = serviceMaker;
        // Obtained from MapStruct's Mappers here rather than injected, so each interactor gets its
        // own.
        mCityNewsMapper = Mappers.getMapper(CityNewsMapper.class);
    }

    @Override
    public void loadFirstCityNews() {
        // Window and page size are all null, so the first page is whatever getCityNews returns
        // without bounds.
        loadNews(CityNewsInteractorContract.LoadType.FIRST, null, null, null);
    }

    /**
     * Fresh items start one whole second after dateFrom. The third argument is passed on as the
     * page size.
     */
    @Override
    public void loadFreshCityNews(final Date dateFrom, final Date dateTo, final Integer count) {
        // Only dateFrom is shifted; dateTo and count pass unchanged.
        loadNews(CityNewsInteractorContract.LoadType.FRESH, addDelta(dateFrom), dateTo, count);
    }

    /**
     * Older items end one whole second before dateTo. The third argument is passed on as the page
     * size.
     */
    @Override
    public void loadCityNews(final Date dateFrom, final Date dateTo, final Integer count) {
        // Only dateTo is shifted; dateFrom and count pass unchanged.
        loadNews(CityNewsInteractorContract.LoadType.MORE, dateFrom, subDelta(dateTo), count);
    }

    /**
     * loadType is captured by the anonymous PendingResult and decides in deliver which presenter
     * callback gets the answer.
     */
    private void loadNews(final CityNewsInteractorContract.LoadType loadType, final Date fromTime,
                          final Date toTime, final Integer count) {
        City city = getCurrentCity();
        // Without a current city nothing is requested and the presenter gets no callback, so any
        // loading state it set stays as it was.
        if (city == null) {
            Log.e(TAG, "loadNews: city is null");
            return;
        }
        // No stored category means no category filter.
        Category category = getCurrentCategory();
        Long categoryId = category == null ? null : category.getExtId();
        // The gson answer is mapped to CityNews inside the source, before the result reaches the
        // factory.
        execute(
                mServiceMaker.getApiService()
                        .getCityNews(city.getExtId(), fromTime, toTime, categoryId, count)
                        .map(gson -> mCityNewsMapper.transformGson(gson)),
                new AbstractInteractor.ResultFactory<CityNews, CityNewsInteractorContract.Presenter>() {
                    @Override
                    public MvpInteractor.PendingResult<CityNews, CityNewsInteractorContract.Presenter> create(
                            CityNews data, Throwable error) {
                        return new MvpInteractor.PendingResult<CityNews, CityNewsInteractorContract.Presenter>(data, error) {
                            @Override
                            public void deliver(CityNewsInteractorContract.Presenter presenter) {
                                CityNews data = getData();
                                // The article list never reaches a callback as null: a missing
                                // list becomes an empty one and is also set on data, so
                                // onLoadedNews can call isEmpty on it.
                                List<ArticleCity> articles = new ArrayList<>();
                                if (data != null && data.getArticles() != null) {
                                    articles = data.getArticles();
                                } else if (data != null) {
                                    data.setArticles(articles);
                                }
                                // With data null, FIRST passes null to onLoadedNews, while MORE
                                // and FRESH get an empty list.
                                switch (loadType) {
                                    case FIRST:
                                        presenter.onLoadedNews(data, getError());
                                        break;
                                    case MORE:
                                        presenter.onLoadedNewsMore(articles, getError());
                                        break;
                                    case FRESH:
                                        presenter.onLoadedNewsFresh(articles, getError());
                                        break;
                                }
                            }
                        };
                    }
                });
    }

    @Override
    public void likeArticle(final ArticleCity article) {
        // The same article object is handed back in deliver, so the presenter can update it in
        // place.
        execute(mServiceMaker.getApiService().likeArticle(article.getExtId()),
                new AbstractInteractor.ResultFactory<LikeArticleResponseGson, CityNewsInteractorContract.Presenter>() {
                    @Override
                    public MvpInteractor.PendingResult<LikeArticleResponseGson, CityNewsInteractorContract.Presenter> create(
                            LikeArticleResponseGson data, Throwable error) {
                        return new MvpInteractor.PendingResult<LikeArticleResponseGson, CityNewsInteractorContract.Presenter>(data, error) {
                            @Override
                            public void deliver(CityNewsInteractorContract.Presenter presenter) {
                                LikeArticleResponseGson data = getData();
                                // A missing or unsuccessful answer is reported as not liked with a
                                // count of -1.
                                if (data != null && data.isSuccess()) {
                                    presenter.onLikeArticle(article, data.isFavorite(), data.getCountFavorite(), getError());
                                } else {
                                    presenter.onLikeArticle(article, false, -1, getError());
                                }
                            }
                        };
                    }
                });
    }

    /**
     * Reports the stored category; none stored is reported as null.
     */
    @Override
    public void loadCategoryNews() {
        deliverCurrentCategory();
    }

    /**
     * The default is no category, that is the unfiltered list.
     */
    @Override
    public void setDefaultCategory() {
        // Cleared before the read starts; once the cleared value is reported, the presenter sees a
        // change from any shown category and reloads the first page.
        mServiceMaker.getSharedPrefService().setCurrentCategory(null);
        deliverCurrentCategory();
    }

    /**
     * An empty Optional, or no data at all, reaches onLoadedCategoryNews as null, the same as the
     * default.
     */
    private void deliverCurrentCategory() {
        execute(mServiceMaker.getSharedPrefService().getCurrentCategoryRx(),
                new AbstractInteractor.ResultFactory<Optional<Category>, CityNewsInteractorContract.Presenter>() {
                    @Override
                    public MvpInteractor.PendingResult<Optional<Category>, CityNewsInteractorContract.Presenter> create(
                            Optional<Category> data, Throwable error) {
                        return new MvpInteractor.PendingResult<Optional<Category>, CityNewsInteractorContract.Presenter>(data, error) {
                            @Override
                            public void deliver(CityNewsInteractorContract.Presenter presenter) {
                                Optional<Category> data = getData();
                                presenter.onLoadedCategoryNews(data == null ? null : data.orElse(null), getError());
                            }
                        };
                    }
                });
    }

    /**
     * Loads the categories of the current city and stores them; on failure the presenter gets an
     * empty list.
     */
    @Override
    public void updateCategoryNewsList() {
        City city = getCurrentCity();
        // As in loadNews, without a city the presenter is not called back.
        if (city == null) {
            Log.e(TAG, "updateCategoryNewsList: city is null");
            return;
        }
        execute(mServiceMaker.getApiService().getCategoryNews(city.getExtId()),
                new AbstractInteractor.ResultFactory<CategoryNewsGson, CityNewsInteractorContract.Presenter>() {
                    @Override
                    public MvpInteractor.PendingResult<CategoryNewsGson, CityNewsInteractorContract.Presenter> create(
                            CategoryNewsGson data, Throwable error) {
                        return new MvpInteractor.PendingResult<CategoryNewsGson, CityNewsInteractorContract.Presenter>(data, error) {
                            @Override
                            public void deliver(CityNewsInteractorContract.Presenter presenter) {
                                CategoryNewsGson data = getData();
                                // Only a successful answer replaces the stored list; a failed or
                                // missing one leaves the preferences as they were.
                                if (data != null && data.isSuccess()) {
                                    List<Category> list = mCityNewsMapper.transformCategoryGsonList(data.getCategories());
                                    // A null mapping result is stored and reported as an empty
                                    // list.
                                    if (list == null) {
                                        list = new ArrayList<>();
                                    }
                                    mServiceMaker.getSharedPrefService().setCategories(list);
                                    presenter.onUpdateCategoryNewsList(list, getError());
                                } else {
                                    // When the answer is unsuccessful but there is no error, the
                                    // presenter does not find a shown category in this empty list
                                    // and resets it to the default.
                                    presenter.onUpdateCategoryNewsList(Collections.emptyList(), getError());
                                }
                            }
                        };
                    }
                });
    }

    /**
     * Read anew from preferences on every call; nothing is cached here.
     */
    private City getCurrentCity() {
        return mServiceMaker.getSharedPrefService().getCurrentCity();
    }

    private Category getCurrentCategory() {
        return mServiceMaker.getSharedPrefService().getCurrentCategory();
    }

    /**
     * Drops the milliseconds and adds one second, on a copy.
     */
    private Date addDelta(Date time) {
        // Example: 5 000 ms and 5 999 ms both give 6 000 ms. Integer division truncates toward
        // zero, so -1 500 ms gives 0 ms.
        return time == null ? null : new Date((time.getTime() / 1000 + 1) * 1000);
    }

    /**
     * Drops the milliseconds and subtracts one second, on a copy.
     */
    private Date subDelta(Date time) {
        // Example: 5 999 ms gives 4 000 ms, so the whole of second 5 falls outside the window, not
        // only the part after dateTo.
        return time == null ? null : new Date((time.getTime() / 1000 - 1) * 1000);
    }
}
