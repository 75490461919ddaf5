/*
 * Interactor contract for the home feed: loadFeed needs a Home, and its presenter gets home info
 * through onFeedHomeInfoLoaded as well as the feed through the inherited onFeedLoaded.
 */
package ru.velvebex.mh.presentation.modules.incident.feed.contract;

import java.util.Date;

import ru.velvebex.mh.data.model.presentation.feed.FeedHomeInfo;
import ru.velvebex.mh.data.model.presentation.home.Home;
import ru.velvebex.mh.domain.network.ApiService;

public interface FeedHomeInteractorContract {

  interface Presenter extends BaseFeedInteractorContract.Presenter {
    void onFeedHomeInfoLoaded(FeedHomeInfo feedHomeInfo, Throwable error);
  }

  interface Interactor extends BaseFeedInteractorContract.Interactor<Presenter> {
    void loadFeed(Home homeId, Date dateFrom, Date dateTo, Integer page, ApiService.FeedFilter incidentSelectedFilter);
  }

}
