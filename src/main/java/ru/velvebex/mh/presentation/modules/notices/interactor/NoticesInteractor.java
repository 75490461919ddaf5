/*
 * Loads notice pages from the API and reports each result to the presenter, with one shared
 * request path for the first page, fresher items and older items, plus a "mark all read" call.
 * Each public load method picks a LoadType, shifts its date bound by one whole second and hands
 * off to the private loadNotices. That method wraps the API call in a PendingResult whose deliver
 * maps the gson response to Notice objects and chooses the presenter callback from the LoadType.
 * Both request paths read their services from mServiceMaker, and loadNotices converts through the
 * MapStruct mapper held in mNoticeMapper.
 */
package ru.velvebex.mh.presentation.modules.notices.interactor;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import org.mapstruct.factory.Mappers;

import ru.velvebex.mh.data.mapper.NoticeMapper;
import ru.velvebex.mh.data.model.gson.BaseResponseGson;
import ru.velvebex.mh.data.model.gson.notices.NoticeGson;
import ru.velvebex.mh.data.model.gson.notices.NoticesGson;
import ru.velvebex.mh.data.model.presentation.City;
import ru.velvebex.mh.data.model.presentation.notices.Notice;
import ru.velvebex.mh.domain.services.ServiceMaker;
import ru.velvebex.mh.presentation.architecture.interactor.AbstractInteractor;
import ru.velvebex.mh.presentation.architecture.interactor.MvpInteractor;
import ru.velvebex.mh.presentation.modules.notices.contract.NoticesInteractorContract;

public class NoticesInteractor extends AbstractInteractor<NoticesInteractorContract.Presenter>
    implements NoticesInteractorContract.Interactor {

  public static final String TAG = "NoticesInteractor";
  private final ServiceMaker mServiceMaker;
  /**
   * Built once in the constructor and reused for every response mapped in loadNotices.
   */
  private final NoticeMapper mNoticeMapper;

  @Inject
  public NoticesInteractor(ServiceMaker serviceMaker) {
    mServiceMaker = serviceMaker;
    // MapStruct's Mappers.getMapper returns the implementation of NoticeMapper, so no mapper is
    // injected.
    mNoticeMapper = Mappers.getMapper(NoticeMapper.class);
  }

  @Override
  public void loadFirstNotices() {
    final NoticesInteractorContract.LoadType loadType = NoticesInteractorContract.LoadType.FIRST;
    // The first page is requested with no date bounds and no limit; all three are passed as null.
    loadNotices(loadType, null, null, null);
  }

  @Override
  public void loadFreshNotices(Date fromDate, Date toDate, Integer limit) {
    final NoticesInteractorContract.LoadType loadType = NoticesInteractorContract.LoadType.FRESH;
    // fromDate becomes the next whole second, so 12:00:05.300 is sent as 12:00:06.000; the
    // caller's Date object itself is changed.
    loadNotices(loadType, addDelta(fromDate), toDate, limit);
  }

  @Override
  public void loadNotices(Date fromDate,
                          Date toDate,
                          Integer limit) {
    final NoticesInteractorContract.LoadType loadType = NoticesInteractorContract.LoadType.MORE;
    // toDate becomes the previous whole second, so 12:00:05.300 is sent as 12:00:04.000; the
    // caller's Date object is changed in place.
    loadNotices(loadType, fromDate, subDelta(toDate), limit);

  }

  @Override
  public void readAllNotices() {
    // The local counter is zeroed before the request is sent, whatever the server later answers.
    mServiceMaker.getSharedPrefService().setNoticesCounter(0);
    execute(mServiceMaker.getApiService().markAllNotificationsAsRead(),
            new ResultFactory<BaseResponseGson, NoticesInteractorContract.Presenter>() {
      @Override
      public MvpInteractor.PendingResult<BaseResponseGson, NoticesInteractorContract.Presenter> create(BaseResponseGson data, Throwable e) {
        return new MvpInteractor.PendingResult<BaseResponseGson, NoticesInteractorContract.Presenter>(data, e) {
          @Override
          public void deliver(NoticesInteractorContract.Presenter presenter) {
            // Success needs both a response and its isSuccess flag; the error, possibly null, is
            // passed through in both branches.
            if (getData() != null && getData().isSuccess()){
              presenter.onReadAllNotices(true, getError());
            } else {
              presenter.onReadAllNotices(false, getError());
            }
          }
        };
      }
    });
  }

  private void loadNotices(final NoticesInteractorContract.LoadType loadType,
                            Date fromDate, Date toDate,
                            Integer limit) {
    // All three load types share this request; the final loadType is captured so deliver can pick
    // the matching callback.
    execute(mServiceMaker.getApiService().getNotifications(fromDate, toDate, limit),
        new ResultFactory<NoticesGson, NoticesInteractorContract.Presenter>() {
      @Override
      public MvpInteractor.PendingResult<NoticesGson, NoticesInteractorContract.Presenter> create(final NoticesGson data, Throwable e) {
        return new MvpInteractor.PendingResult<NoticesGson, NoticesInteractorContract.Presenter>(data, e) {
          @Override
          public void deliver(NoticesInteractorContract.Presenter presenter) {
            final NoticesGson noticesGson = getData();
            // The defaults of an empty list and a count of 0 remain when the response is null,
            // unsuccessful, or carries no notice list.
            List<Notice> notices = new ArrayList<>();
            int count = 0;
            if (noticesGson != null && noticesGson.isSuccess()) {
              count = noticesGson.getTotalNotices();
              List<NoticeGson> noticesGsonList = noticesGson.getNotices();
              if (noticesGsonList != null) {
                // The mapper's list replaces the empty default only when the response holds a
                // non-null gson list.
                notices = mNoticeMapper.transformGsonList(noticesGsonList);
              }
            }
            // Each LoadType maps to its own presenter callback, and all three receive the same
            // count, list and error.
            switch (loadType) {
              case FIRST:
                presenter.onLoadedNotices(count, notices, getError());
                break;
              case MORE:
                presenter.onLoadedNoticesMore(count, notices, getError());
                break;
              case FRESH:
                presenter.onLoadedNoticesFresh(count, notices, getError());
                break;
            }
          }
        };
      }
    });
  }

  private City getCurrentCity() {
    // The current city is read from the shared-preferences service on each call.
    return mServiceMaker.getSharedPrefService().getCurrentCity();
  }

  // Rounds down to whole seconds and moves one second later
  private Date addDelta(Date date){
    // A null date passes through unchanged. Otherwise, integer division drops the milliseconds
    // before the second is added, e.g. 1500 ms becomes 1, then 2, then 2000.
    if (date != null){
      long millis = date.getTime();
      millis /= 1000;
      millis++;
      millis *= 1000;
      date.setTime(millis);
    }
    return date;
  }

  // Rounds down to whole seconds and moves one second earlier
  private Date subDelta(Date date){
    // A null date passes through unchanged. Otherwise 1500 ms becomes 1, then 0, then 0, so the
    // result is a whole second earlier than the truncated time.
    if (date != null){
      long millis = date.getTime();
      millis /= 1000;
      millis--;
      millis *= 1000;
      date.setTime(millis);
    }
    return date;
  }

}
