/*
 * Interactor contract for the general feed: loadFeed takes only dates, a page and a filter, and
 * markAllAsRead reports back through onAllRead with a success flag and an error.
 */
package ru.velvebex.mh.presentation.modules.incident.feed.contract;

import java.util.Date;

import ru.velvebex.mh.domain.network.ApiService;

public interface FeedInteractorContract {

  interface Presenter extends BaseFeedInteractorContract.Presenter {
    void onAllRead(Boolean success, Throwable error);
  }

  interface Interactor extends BaseFeedInteractorContract.Interactor<Presenter> {
    void loadFeed(Date dateFrom, Date dateTo, Integer page, ApiService.FeedFilter incidentSelectedFilter);
    void markAllAsRead();
  }

}
