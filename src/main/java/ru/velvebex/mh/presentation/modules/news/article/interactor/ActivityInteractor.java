/*
 * Loads article details and toggles likes for three article kinds (city news, administration news
 * and UK news) by calling the API service obtained from the injected ServiceMaker. Each public
 * method passes its request to the inherited execute together with an anonymous ResultFactory,
 * whose create wraps the raw response body and error in a PendingResult. The PendingResult's
 * deliver does the real work: it checks the body, converts it with a MapStruct mapper where
 * needed, and reports to the Presenter listener it is given. The only shared state is the
 * ServiceMaker and the three mappers set in the constructor.
 */
package ru.velvebex.mh.presentation.modules.news.article.interactor;

import android.util.Log;

import javax.inject.Inject;

import org.mapstruct.factory.Mappers;

import ru.velvebex.mh.data.mapper.AdministrationMapper;
import ru.velvebex.mh.data.mapper.CityNewsMapper;
import ru.velvebex.mh.data.mapper.FeedMapper;
import ru.velvebex.mh.data.model.gson.administration.ArticleAdminDetailsGson;
import ru.velvebex.mh.data.model.gson.administration.LikeArticleAdministrationResponseGson;
import ru.velvebex.mh.data.model.gson.cityNews.ArticleCityDetailsGson;
import ru.velvebex.mh.data.model.gson.cityNews.LikeArticleResponseGson;
import ru.velvebex.mh.data.model.gson.feed.UkNewsDetailsResponseGson;
import ru.velvebex.mh.data.model.presentation.administration.AdministrationInfo;
import ru.velvebex.mh.data.model.presentation.administration.ArticleAdmin;
import ru.velvebex.mh.data.model.presentation.administration.ArticleAdminDetails;
import ru.velvebex.mh.data.model.presentation.administration.ArticleAdminExt;
import ru.velvebex.mh.data.model.presentation.cityNews.ArticleCity;
import ru.velvebex.mh.data.model.presentation.feed.UkNewsDetails;
import ru.velvebex.mh.domain.services.ServiceMaker;
import ru.velvebex.mh.presentation.architecture.interactor.AbstractInteractor;
import ru.velvebex.mh.presentation.architecture.interactor.MvpInteractor;
import ru.velvebex.mh.presentation.modules.news.article.contract.ActivityInteractorContract;

/**
 * Anonymous inner classes capture their method's arguments, so each request's callback keeps its
 * own input object rather than reading a field of the interactor.
 */
public class ActivityInteractor extends AbstractInteractor<ActivityInteractorContract.Presenter> implements ActivityInteractorContract.Interactor {
    /**
     * Log tag for the load methods, which write the error message only when a failed response
     * actually carries a Throwable.
     */
    public static final String TAG = ActivityInteractor.class.getSimpleName();

    private final ServiceMaker mServiceMaker;
    private final CityNewsMapper mCityMapper;
    private final AdministrationMapper mAdministrationMapper;
    private final FeedMapper mFeedMapper;

    /**
     * Only the ServiceMaker is injected; Mappers.getMapper returns MapStruct's implementation of
     * each mapper interface, looked up once here and shared by every deliver callback.
     */
    @Inject
    public ActivityInteractor(ServiceMaker serviceMaker) {
        mServiceMaker = serviceMaker;
        mCityMapper = Mappers.getMapper(CityNewsMapper.class);
        mAdministrationMapper = Mappers.getMapper(AdministrationMapper.class);
        mFeedMapper = Mappers.getMapper(FeedMapper.class);
    }

    /**
     * Requests city news details by id; the presenter hears back through
     * onArticleCityDetailsObtained with mapped details on success or null details on failure.
     */
    @Override
    public void obtainArticleCityDetails(Long newsId) {
        execute(
                mServiceMaker.getApiService().getArticleCityDetails(newsId),
                new ResultFactory<ArticleCityDetailsGson, ActivityInteractorContract.Presenter>() {
                    @Override
                    public MvpInteractor.PendingResult<ArticleCityDetailsGson, ActivityInteractorContract.Presenter> create(ArticleCityDetailsGson data, Throwable error) {
                        return new MvpInteractor.PendingResult<ArticleCityDetailsGson, ActivityInteractorContract.Presenter>(data, error) {
                            @Override
                            public void deliver(ActivityInteractorContract.Presenter listener) {
                                ArticleCityDetailsGson data = getData();
                                // Success needs a non-null body whose isSuccess flag is set; a
                                // body that arrives with isSuccess false is handled the same way
                                // as a failed call.
                                if (data != null && data.isSuccess()) {
                                    // getError() is passed even on success, so the presenter gets
                                    // whatever Throwable the result holds next to the mapped
                                    // details.
                                    listener.onArticleCityDetailsObtained(mCityMapper.transformArticleCityDetailsGson(data), getError());
                                } else {
                                    // The guard matters because an unsuccessful body can arrive
                                    // without any Throwable; then the presenter receives null
                                    // details and a null error, and nothing is logged.
                                    if (getError() != null) {
                                        Log.e(TAG, getError().getMessage());
                                    }
                                    listener.onArticleCityDetailsObtained(null, getError());
                                }
                            }
                        };
                    }
                }
        );
    }

    /**
     * Requests administration news details by id and, on success, enriches the mapped details
     * before handing them over.
     */
    @Override
    public void obtainArticleAdminDetails(Long newsId) {
        execute(
                mServiceMaker.getApiService().getArticleAdminDetails(newsId),
                new ResultFactory<ArticleAdminDetailsGson, ActivityInteractorContract.Presenter>() {
                    @Override
                    public MvpInteractor.PendingResult<ArticleAdminDetailsGson, ActivityInteractorContract.Presenter> create(ArticleAdminDetailsGson data, Throwable error) {
                        return new MvpInteractor.PendingResult<ArticleAdminDetailsGson, ActivityInteractorContract.Presenter>(data, error) {
                            @Override
                            public void deliver(ActivityInteractorContract.Presenter listener) {
                                ArticleAdminDetailsGson data = getData();
                                // Same success test as the city request: a non-null body with
                                // isSuccess set.
                                if (data != null && data.isSuccess()) {
                                    ArticleAdminDetails articleAdminDetails = mAdministrationMapper.transformArticleAdminDetailsGson(data);
                                    // Copy the administration's avatar and title onto the article itself
                                    AdministrationInfo administrationInfo = articleAdminDetails.getAdministrationInfo();
                                    ArticleAdminExt articleAdminExt = articleAdminDetails.getArticle();
                                    articleAdminExt.setAdministrationLogo(administrationInfo.getAvatar());
                                    articleAdminExt.setAdministrationTitle(administrationInfo.getTitle());
                                    // The listener receives the same ArticleAdminDetails object
                                    // whose nested article now carries the logo and title.
                                    listener.onArticleAdminDetailsObtained(articleAdminDetails, getError());
                                } else {
                                    if (getError() != null) {
                                        Log.e(TAG, getError().getMessage());
                                    }
                                    listener.onArticleCityDetailsObtained(null, getError());
                                }
                            }
                        };
                    }
                }
        );
    }

    /**
     * Requests UK news details by id; the response wraps the article, which is read with
     * getArticle.
     */
    @Override
    public void obtainUkNewsDetails(Long newsId) {
        execute(
                mServiceMaker.getApiService().getUkNewsDetails(newsId),
                new ResultFactory<UkNewsDetailsResponseGson, ActivityInteractorContract.Presenter>() {
                    @Override
                    public MvpInteractor.PendingResult<UkNewsDetailsResponseGson, ActivityInteractorContract.Presenter> create(UkNewsDetailsResponseGson data, Throwable error) {
                        return new MvpInteractor.PendingResult<UkNewsDetailsResponseGson, ActivityInteractorContract.Presenter>(data, error) {
                            @Override
                            public void deliver(ActivityInteractorContract.Presenter listener) {
                                UkNewsDetailsResponseGson data = getData();
                                if (data != null && data.isSuccess()) {
                                    // Only the nested article is mapped; the wrapper serves just
                                    // for the isSuccess check.
                                    listener.onUkNewsDetailsObtained(mFeedMapper.transformUkNewsDetailsGson(data.getArticle()), getError());
                                } else {
                                    if (getError() != null) {
                                        Log.e(TAG, getError().getMessage());
                                    }
                                    listener.onArticleCityDetailsObtained(null, getError());
                                }
                            }
                        };
                    }
                }
        );
    }

    /**
     * Toggles a like on a city article, keyed by its getExtId value; the captured articleCity is
     * handed back unchanged so the presenter can tell which item the result belongs to.
     */
    @Override
    public void likeArticleCity(ArticleCity articleCity) {
        execute(
                mServiceMaker.getApiService().likeArticle(articleCity.getExtId()),
                new ResultFactory<LikeArticleResponseGson, ActivityInteractorContract.Presenter>() {
                    @Override
                    public MvpInteractor.PendingResult<LikeArticleResponseGson, ActivityInteractorContract.Presenter> create(LikeArticleResponseGson data, Throwable error) {
                        return new MvpInteractor.PendingResult<LikeArticleResponseGson, ActivityInteractorContract.Presenter>(data, error) {
                            @Override
                            public void deliver(ActivityInteractorContract.Presenter listener) {
                                LikeArticleResponseGson data = getData();
                                if (data != null && data.isSuccess()) {
                                    // On success the favourite flag and count come straight from
                                    // the response body.
                                    listener.onLikeArticleCity(articleCity, data.isFavorite(), data.getCountFavorite(), getError());
                                } else {
                                    // On failure the flag is reported as false and the count as -1
                                    // rather than 0, so a failed toggle stays distinguishable from
                                    // an article with no favourites; for example, a null body with
                                    // an exception yields (articleCity, false, -1, exception).
                                    listener.onLikeArticleCity(articleCity, false, -1, getError());
                                }
                            }
                        };
                    }
                }
        );
    }

    /**
     * Toggles a like on an administration article, also keyed by getExtId, but parses a
     * LikeArticleAdministrationResponseGson body instead of the city response type.
     */
    @Override
    public void likeArticleAdministration(ArticleAdmin articleAdmin) {
        execute(
                mServiceMaker.getApiService().likeArticleAdministration(articleAdmin.getExtId()),
                new ResultFactory<LikeArticleAdministrationResponseGson, ActivityInteractorContract.Presenter>() {
                    @Override
                    public MvpInteractor.PendingResult<LikeArticleAdministrationResponseGson, ActivityInteractorContract.Presenter> create(LikeArticleAdministrationResponseGson data, Throwable error) {
                        return new MvpInteractor.PendingResult<LikeArticleAdministrationResponseGson, ActivityInteractorContract.Presenter>(data, error) {
                            @Override
                            public void deliver(ActivityInteractorContract.Presenter listener) {
                                LikeArticleAdministrationResponseGson data = getData();
                                if (data != null && data.isSuccess()) {
                                    listener.onLikeArticleAdministration(articleAdmin, data.isFavorite(), data.getCountFavorite(), getError());
                                } else {
                                    // Same failure values as the city like: false and a count of
                                    // -1.
                                    listener.onLikeArticleAdministration(articleAdmin, false, -1, getError());
                                }
                            }
                        };
                    }
                }
        );
    }

    /**
     * Toggles a like on UK news, keyed by getId and reusing the city like's
     * LikeArticleResponseGson body.
     */
    @Override
    public void likeUkNews(UkNewsDetails ukNewsDetails) {
        execute(
                mServiceMaker.getApiService().likeUkNews(ukNewsDetails.getId()),
                new ResultFactory<LikeArticleResponseGson, ActivityInteractorContract.Presenter>() {
                    @Override
                    public MvpInteractor.PendingResult<LikeArticleResponseGson, ActivityInteractorContract.Presenter> create(LikeArticleResponseGson data, Throwable error) {
                        return new MvpInteractor.PendingResult<LikeArticleResponseGson, ActivityInteractorContract.Presenter>(data, error) {
                            @Override
                            public void deliver(ActivityInteractorContract.Presenter listener) {
                                LikeArticleResponseGson data = getData();
                                if (data != null && data.isSuccess()) {
                                    listener.onLikeUkNews(ukNewsDetails, data.isFavorite(), data.getCountFavorite(), getError());
                                } else {
                                    // Failure again reports false and -1, with the details object
                                    // passed back as given.
                                    listener.onLikeUkNews(ukNewsDetails, false, -1, getError());
                                }
                            }
                        };
                    }
                }
        );
    }
}
