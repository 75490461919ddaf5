/*
 * Loads the feed for one home and reports it to a FeedHomeInteractorContract.Presenter. loadFeed
 * checks that the home has an external id, then requests the home feed from the API. It converts
 * the response on the stream into a pair of home info and feed data, and passes the result through
 * execute after a 300 ms delay. The pending result then calls onFeedHomeInfoLoaded and
 * onFeedLoaded in turn. setFeedReadCount adjusts a counter kept by the shared-preferences service,
 * and likeUkNews sends a like for a news id.
 */
package ru.velvebex.mh.presentation.modules.incident.feed.interactor;

import androidx.core.util.Pair;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.mapstruct.factory.Mappers;

import ru.velvebex.mh.data.mapper.FeedMapper;
import ru.velvebex.mh.data.mapper.IncidentMapper;
import ru.velvebex.mh.data.model.gson.cityNews.LikeArticleResponseGson;
import ru.velvebex.mh.data.model.gson.feed.FeedCountersGson;
import ru.velvebex.mh.data.model.gson.feed.FeedHomeInfoGson;
import ru.velvebex.mh.data.model.gson.feed.FeedHomeResponseGson;
import ru.velvebex.mh.data.model.gson.feed.UkNewsGson;
import ru.velvebex.mh.data.model.gson.incident.IncidentFullGson;
import ru.velvebex.mh.data.model.presentation.Incident;
import ru.velvebex.mh.data.model.presentation.feed.FeedCounters;
import ru.velvebex.mh.data.model.presentation.feed.FeedData;
import ru.velvebex.mh.data.model.presentation.feed.FeedHomeInfo;
import ru.velvebex.mh.data.model.presentation.feed.UkNews;
import ru.velvebex.mh.data.model.presentation.home.Home;
import ru.velvebex.mh.domain.network.ApiService;
import ru.velvebex.mh.domain.services.ServiceMaker;
import ru.velvebex.mh.presentation.architecture.interactor.AbstractInteractor;
import ru.velvebex.mh.presentation.architecture.interactor.MvpInteractor;
import ru.velvebex.mh.presentation.modules.incident.feed.contract.FeedHomeInteractorContract;

public class FeedHomeInteractor extends AbstractInteractor<FeedHomeInteractorContract.Presenter> implements FeedHomeInteractorContract.Interactor {

  private final ServiceMaker mServiceMaker;

  private final IncidentMapper incidentMapper;
  private final FeedMapper feedMapper;

  @Inject
  public FeedHomeInteractor(ServiceMaker serviceMaker) {
    this.mServiceMaker = serviceMaker;

    // MapStruct looks up the mapper implementations by class; both mappers are created once here
    // and reused for every response.
    this.incidentMapper = Mappers.getMapper(IncidentMapper.class);
    this.feedMapper = Mappers.getMapper(FeedMapper.class);
  }

  @Override
  public void setFeedReadCount() {
    // Delegates to the shared-preferences service's decHomeNoticesCounter; this method makes no
    // API call.
    mServiceMaker.getSharedPrefService().decHomeNoticesCounter();
  }

  @Override
  public void loadFeed(Home home, Date dateFrom, Date dateTo, Integer page, ApiService.FeedFilter filter) {
    // If home is null, this call throws; if it has no external id, no request can be built.
    Long homeExtId = home.getExtId();
    if (homeExtId == null) {
      // This error goes straight to getListener() instead of through execute, so it is delivered
      // synchronously and only onFeedLoaded is called, never onFeedHomeInfoLoaded.
      getListener().onFeedLoaded(null, new Throwable("Expected parameter of object Home was null"));
      return;
    }

    ApiService apiService = mServiceMaker.getApiService();
    // handleLoadFeedResponse runs on the stream before the 300 ms delay, so the conversion is not
    // postponed; only the hand-off to the presenter waits.
    execute(apiService.loadFeedHome(homeExtId, dateFrom, dateTo, page, filter)
            .map(this::handleLoadFeedResponse)
            .delay(300L, TimeUnit.MILLISECONDS),
        new AbstractInteractor.ResultFactory<Pair<FeedHomeInfo, FeedData>, FeedHomeInteractorContract.Presenter>() {
          @Override
          public MvpInteractor.PendingResult<Pair<FeedHomeInfo, FeedData>, FeedHomeInteractorContract.Presenter> create(Pair<FeedHomeInfo, FeedData> data, Throwable error) {
            // deliver calls the two callbacks in a fixed order, home info first and feed second,
            // and both get the same error; when the pair is null, both receive null data.
            return new MvpInteractor.PendingResult<Pair<FeedHomeInfo, FeedData>, FeedHomeInteractorContract.Presenter>(data, error){
              @Override public void deliver(FeedHomeInteractorContract.Presenter listener) {
                Pair<FeedHomeInfo, FeedData> result = getData();
                listener.onFeedHomeInfoLoaded(result == null ? null : result.first, getError());
                listener.onFeedLoaded(result == null ? null : result.second, getError());
              }
            };
          }
        });
  }

  /**
   * Turns a successful response into a home-info and feed-data pair. Missing home info or counters
   * become null, while missing incident or news lists become empty lists. A null or unsuccessful
   * response returns null for the whole pair.
   */
  private Pair<FeedHomeInfo, FeedData> handleLoadFeedResponse(FeedHomeResponseGson responseGson) {
    if (responseGson != null && responseGson.isSuccess()) {
      FeedHomeInfoGson homeInfoGson = responseGson.getFeedHomeInfo();
      FeedHomeInfo feedHomeInfo = homeInfoGson != null
          ? feedMapper.transformFeedHomeInfoGson(homeInfoGson)
          : null;
      FeedCountersGson countersGson = responseGson.getFeedCounters();
      FeedCounters counters = countersGson != null
          ? feedMapper.transformFeedCountersGson(countersGson)
          : null;
      List<IncidentFullGson> incidentGsonList = responseGson.getIncidents();
      List<Incident> incidentList = incidentGsonList != null
          ? incidentMapper.transformGsonList(incidentGsonList)
          : new ArrayList<>();
      List<UkNewsGson> ukNewsGsonList = responseGson.getUkNews();
      List<UkNews> ukNewsList = ukNewsGsonList != null
          ? feedMapper.transformGsonList(ukNewsGsonList)
          : new ArrayList<>();
      // Example: a successful body with counters and news but no incidents field gives
      // FeedData(counters, empty list, news list).
      FeedData feedData = new FeedData(counters, incidentList, ukNewsList);
      return new Pair<>(feedHomeInfo, feedData);
    }

    return null;
  }

  @Override
  public void likeUkNews(long id) {
    ApiService apiService = mServiceMaker.getApiService();
    //noinspection ConstantConditions
    execute(apiService.likeUkNews(id), new AbstractInteractor.ResultFactory<LikeArticleResponseGson, FeedHomeInteractorContract.Presenter>() {
      @Override
      public MvpInteractor.PendingResult<LikeArticleResponseGson, FeedHomeInteractorContract.Presenter> create(LikeArticleResponseGson result, Throwable error) {
        return new MvpInteractor.PendingResult<LikeArticleResponseGson, FeedHomeInteractorContract.Presenter>(result, error) {
          // deliver is empty, so the like request runs but the presenter gets no callback on
          // either success or failure.
          @Override public void deliver(FeedHomeInteractorContract.Presenter listener) {
          }
        };
      }
    });
  }
}
