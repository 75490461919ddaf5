/*
 * Loads the general incident feed, marks it read and sends news likes, reporting to a
 * FeedInteractorContract.Presenter through AbstractInteractor.execute. loadFeed requests the feed
 * by date range, page and filter, converts the response to FeedData on the stream, and delays
 * delivery by 300 ms before calling onFeedLoaded. markAllAsRead first zeroes a locally stored feed
 * counter, then asks the API to mark everything read, and turns the reply into onAllRead with a
 * success flag. Unlike the home variant, this class checks no home and makes one callback per
 * load.
 */
package ru.velvebex.mh.presentation.modules.incident.feed.interactor;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.mapstruct.factory.Mappers;

import ru.velvebex.mh.data.mapper.FeedMapper;
import ru.velvebex.mh.data.mapper.IncidentMapper;
import ru.velvebex.mh.data.model.gson.BaseResponseGson;
import ru.velvebex.mh.data.model.gson.cityNews.LikeArticleResponseGson;
import ru.velvebex.mh.data.model.gson.feed.FeedCountersGson;
import ru.velvebex.mh.data.model.gson.feed.FeedResponseGson;
import ru.velvebex.mh.data.model.gson.feed.UkNewsGson;
import ru.velvebex.mh.data.model.gson.incident.IncidentFullGson;
import ru.velvebex.mh.data.model.presentation.Incident;
import ru.velvebex.mh.data.model.presentation.feed.FeedCounters;
import ru.velvebex.mh.data.model.presentation.feed.FeedData;
import ru.velvebex.mh.data.model.presentation.feed.UkNews;
import ru.velvebex.mh.domain.network.ApiService;
import ru.velvebex.mh.domain.services.ServiceMaker;
import ru.velvebex.mh.presentation.architecture.interactor.AbstractInteractor;
import ru.velvebex.mh.presentation.architecture.interactor.MvpInteractor;
import ru.velvebex.mh.presentation.modules.incident.feed.contract.FeedInteractorContract;

public class FeedInteractor extends AbstractInteractor<FeedInteractorContract.Presenter> implements FeedInteractorContract.Interactor {

  private final ServiceMaker mServiceMaker;

  private final IncidentMapper incidentMapper;
  private final FeedMapper feedMapper;

  @Inject
  public FeedInteractor(ServiceMaker serviceMaker) {
    this.mServiceMaker = serviceMaker;
    // MapStruct looks up the mapper implementations by class; they are created once and shared by
    // every load.
    this.incidentMapper = Mappers.getMapper(IncidentMapper.class);
    this.feedMapper = Mappers.getMapper(FeedMapper.class);
  }

  @Override
  public void setFeedReadCount() {
    // Delegates to decFeedCounter, which is a different stored counter from the one the home
    // variant changes; this method makes no API call.
    mServiceMaker.getSharedPrefService().decFeedCounter();
  }

  @Override
  public void loadFeed(Date dateFrom, Date dateTo, Integer page, ApiService.FeedFilter filter) {
    ApiService apiService = mServiceMaker.getApiService();
    // The response is converted before the 300 ms delay, so only delivery to the presenter is held
    // back.
    execute(apiService.loadFeed(dateFrom, dateTo, page, filter)
            .map(this::handleLoadFeedResponse)
            .delay(300L, TimeUnit.MILLISECONDS),
        new AbstractInteractor.ResultFactory<FeedData, FeedInteractorContract.Presenter>() {
          @Override
          public MvpInteractor.PendingResult<FeedData, FeedInteractorContract.Presenter> create(FeedData data, Throwable error) {
            return new MvpInteractor.PendingResult<FeedData, FeedInteractorContract.Presenter>(data, error){
              @Override public void deliver(FeedInteractorContract.Presenter listener) {
                // Data and error are forwarded unchanged in a single callback, with no check on
                // either.
                listener.onFeedLoaded(getData(), getError());
                }
            };
          }
        });
  }

  /**
   * Builds FeedData from a successful response. Absent counters become null, and absent incident
   * or news lists become empty lists. A null or unsuccessful response returns null.
   */
  private FeedData handleLoadFeedResponse(FeedResponseGson responseGson) {
    if (responseGson != null && responseGson.isSuccess()) {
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

      return new FeedData(counters, incidentList, ukNewsList);
    }

    return null;
  }

  @Override
  public void markAllAsRead() {
    // The local counter is zeroed before the request is sent, and this method does not restore it
    // if the request fails.
    mServiceMaker.getSharedPrefService().setFeedCounter(0);

    ApiService apiService = mServiceMaker.getApiService();
    // As with loadFeed, the reply is held for 300 ms before it is delivered.
    execute(apiService.markAllFeedAsRead()
            .delay(300L, TimeUnit.MILLISECONDS),
        new AbstractInteractor.ResultFactory<BaseResponseGson, FeedInteractorContract.Presenter>() {
          @Override
          public MvpInteractor.PendingResult<BaseResponseGson, FeedInteractorContract.Presenter> create(BaseResponseGson result, Throwable error) {
            return new MvpInteractor.PendingResult<BaseResponseGson, FeedInteractorContract.Presenter>(result, error) {
              @Override
              public void deliver(FeedInteractorContract.Presenter listener) {
                // Three outcomes are possible: no body, a body flagged as success, or a body
                // flagged as failure.
                if (getData() == null) {
                  // request failed without a response body
                  listener.onAllRead(false, getError());
                } else if (getData().isSuccess()) {
                  // On success, getError() is passed through as it is instead of being replaced
                  // with null.
                  listener.onAllRead(true, getError());
                } else {
                  // A failed body turns the server's message into a new Throwable, which replaces
                  // any error from the transport.
                  listener.onAllRead(false, new Throwable(getData().getMessage()));
                }
              }
            };
          }
        });
  }

  @Override
  public void likeUkNews(long id) {
    ApiService apiService = mServiceMaker.getApiService();
    //noinspection ConstantConditions
    execute(apiService.likeUkNews(id), new AbstractInteractor.ResultFactory<LikeArticleResponseGson, FeedInteractorContract.Presenter>() {
      @Override
      public MvpInteractor.PendingResult<LikeArticleResponseGson, FeedInteractorContract.Presenter> create(LikeArticleResponseGson result, Throwable error) {
        return new MvpInteractor.PendingResult<LikeArticleResponseGson, FeedInteractorContract.Presenter>(result, error) {
          // deliver is empty, so the like request runs but the presenter gets no callback on
          // either success or failure.
          @Override public void deliver(FeedInteractorContract.Presenter listener) {
          }
        };
      }
    });
  }
}
