/*
 * Fetches administration news for the city stored in shared preferences, hands the results to the
 * presenter, and posts article likes. Each of the three public load methods passes a LoadType to
 * the private loadNews, and that type picks the presenter callback. Fresh loads move the lower
 * time bound one second past the given time, and older-page loads move the upper bound one second
 * before it, in both cases after cutting to whole seconds. Responses are mapped from Gson models
 * by the MapStruct mapper. Each PendingResult's deliver then copies the administration's logo and
 * title onto every article before calling the presenter.
 */
package ru.velvebex.mh.presentation.modules.news.administration.interactor;

import android.util.Log;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import org.mapstruct.factory.Mappers;

import ru.velvebex.mh.data.mapper.AdministrationMapper;
import ru.velvebex.mh.data.model.gson.administration.LikeArticleAdministrationResponseGson;
import ru.velvebex.mh.data.model.presentation.City;
import ru.velvebex.mh.data.model.presentation.administration.AdministrationNews;
import ru.velvebex.mh.data.model.presentation.administration.ArticleAdmin;
import ru.velvebex.mh.domain.services.ServiceMaker;
import ru.velvebex.mh.presentation.architecture.interactor.AbstractInteractor;
import ru.velvebex.mh.presentation.architecture.interactor.MvpInteractor;
import ru.velvebex.mh.presentation.modules.news.administration.contract.AdministrationInteractorContract;

public class AdministrationInteractor extends AbstractInteractor<AdministrationInteractorContract.Presenter>
        implements AdministrationInteractorContract.Interactor {

    /**
     * Log tag used when a load is skipped because no current city is set.
     */
    public static final String TAG = "AdministrationInteractor";

    /**
     * Supplies both the API service for requests and the shared-preferences service for the
     * current city.
     */
    private final ServiceMaker mServiceMaker;

    private final AdministrationMapper mAdministrationMapper;

    @Inject
    public AdministrationInteractor(final ServiceMaker serviceMaker) {
        mServiceMaker = serviceMaker;
        // MapStruct resolves the mapper implementation here rather than receiving it by injection.
        mAdministrationMapper = Mappers.getMapper(AdministrationMapper.class);
    }

    @Override
    public void loadFirstNews() {
        // First page: passes null for both time bounds and for the limit.
        loadNews(AdministrationInteractorContract.LoadType.FIRST, null, null, null);
    }

    @Override
    public void loadFreshNews(final Date fromTime, final Date toTime, final Integer limit) {
        // Newer articles: fromTime is cut to whole seconds and moved forward one, e.g. 12345 ms
        // becomes 13000 ms, and the passed Date object itself is changed.
        loadNews(AdministrationInteractorContract.LoadType.FRESH, addDelta(fromTime), toTime, limit);
    }

    @Override
    public void loadNews(final Date fromTime, final Date toTime, final Integer limit) {
        // Older articles: toTime is cut to whole seconds and moved back one, e.g. 12345 ms becomes
        // 11000 ms, and this Date is also changed in place.
        loadNews(AdministrationInteractorContract.LoadType.MORE, fromTime, subDelta(toTime), limit);
    }

    /**
     * Shared by all three load paths. loadType is captured by the anonymous result classes and
     * decides which presenter callback receives the result.
     */
    private void loadNews(AdministrationInteractorContract.LoadType loadType, final Date fromTime, final Date toTime, final Integer limit) {
        City city = getCurrentCity();
        // Without a current city no request is made and no presenter callback runs, so any loading
        // state the caller set stays as it was.
        if (city == null) {
            Log.e(TAG, "loadNews: city is null");
            return;
        }
        // The response is mapped to AdministrationNews inside the stream, so the result factory
        // sees only the presentation model or an error.
        execute(
                mServiceMaker.getApiService()
                        .getAdministrationNews(city.getExtId(), fromTime, toTime, limit)
                        .map(gson -> mAdministrationMapper.transformGson(gson)),
                new AbstractInteractor.ResultFactory<AdministrationNews, AdministrationInteractorContract.Presenter>() {
                    @Override
                    public MvpInteractor.PendingResult<AdministrationNews, AdministrationInteractorContract.Presenter> create(
                            AdministrationNews data, Throwable error) {
                        return new MvpInteractor.PendingResult<AdministrationNews, AdministrationInteractorContract.Presenter>(data, error) {
                            @Override
                            public void deliver(AdministrationInteractorContract.Presenter presenter) {
                                AdministrationNews data = getData();
                                String administrationLogo = null;
                                String administrationTitle = null;
                                // Defaults used when there is no data or no article list, so MORE
                                // and FRESH callbacks get an empty list instead of null.
                                List<ArticleAdmin> articles = new ArrayList<>();
                                if (data != null && data.getArticles() != null) {
                                    articles = data.getArticles();
                                    administrationLogo = data.getAdministration().getAvatar();
                                    administrationTitle = data.getAdministration().getTitle();
                                    // Writes the administration's avatar and title into the same
                                    // article objects that are then handed to the presenter.
                                    for (ArticleAdmin article : articles) {
                                        article.setAdministrationLogo(administrationLogo);
                                        article.setAdministrationTitle(administrationTitle);
                                    }
                                } else if (data != null && data.getArticles() == null) {
                                    // Replaces a null article list with an empty one, so the FIRST
                                    // callback can call isEmpty on it.
                                    data.setArticles(new ArrayList<>());
                                }
                                // FIRST receives the whole AdministrationNews, which may be null,
                                // while MORE and FRESH receive only the article list.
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
    public void likeArticle(ArticleAdmin articleAdmin) {
        // Posts a like by the article's extId. The closure keeps the article object and hands it
        // back to the presenter with the outcome.
        execute(mServiceMaker.getApiService()
                        .likeArticleAdministration(articleAdmin.getExtId()),
                new AbstractInteractor.ResultFactory<LikeArticleAdministrationResponseGson, AdministrationInteractorContract.Presenter>() {
                    @Override
                    public MvpInteractor.PendingResult<LikeArticleAdministrationResponseGson, AdministrationInteractorContract.Presenter> create(
                            LikeArticleAdministrationResponseGson data, Throwable error) {

                        return new MvpInteractor.PendingResult<LikeArticleAdministrationResponseGson, AdministrationInteractorContract.Presenter>(data, error) {
                            @Override
                            public void deliver(AdministrationInteractorContract.Presenter presenter) {
                                LikeArticleAdministrationResponseGson data = getData();
                                // Only a non-null response with success set carries the new
                                // favorite flag and count. Otherwise the presenter gets false and
                                // a count of -1, along with any error.
                                if (data != null && data.isSuccess()) {
                                    presenter.onLikeArticle(articleAdmin, data.isFavorite(), data.getCountFavorite(), getError());
                                } else {
                                    presenter.onLikeArticle(articleAdmin, false, -1, getError());
                                }
                            }
                        };
                    }
                });

    }

    /**
     * Reads the city from shared preferences on every call, so a changed city is used by the next
     * load.
     */
    private City getCurrentCity() {
        return mServiceMaker.getSharedPrefService().getCurrentCity();
    }

    /**
     * Integer division drops the milliseconds before one second is added. Null passes through
     * unchanged, and the same Date object is changed and returned.
     */
    private Date addDelta(Date time) {
        if (time != null) {
            long dateMillis = (time.getTime() / 1000 + 1) * 1000;
            time.setTime(dateMillis);
        }
        return time;
    }

    /**
     * Same truncation as addDelta but subtracts one second, e.g. 5999 ms becomes 4000 ms. Null
     * passes through unchanged.
     */
    private Date subDelta(Date time) {
        if (time != null) {
            long dateMillis = (time.getTime() / 1000 - 1) * 1000;
            time.setTime(dateMillis);
        }
        return time;
    }

}
