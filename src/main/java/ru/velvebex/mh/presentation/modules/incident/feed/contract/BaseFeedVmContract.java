/*
 * Core view-model and presenter contract for paged feeds. The view model exposes separate bindable
 * states for the first load, loading more and refresh, so each flow can show its own progress or
 * error. It also holds the item list, an error text, an unread counter and whether incidents are
 * available. getLatestFeedItem and getEarliestFeedItem give the two ends of the loaded list. The
 * presenter covers the first load, paging, refresh, news and image clicks, likes, and the filter
 * that is passed to the API.
 */
package ru.velvebex.mh.presentation.modules.incident.feed.contract;

import androidx.databinding.Bindable;

import java.util.List;

import ru.velvebex.mh.data.model.presentation.Incident;
import ru.velvebex.mh.data.model.presentation.feed.FeedItem;
import ru.velvebex.mh.data.model.presentation.feed.UkNews;
import ru.velvebex.mh.domain.network.ApiService;
import ru.velvebex.mh.presentation.architecture.presenter.MvpPresenter;
import ru.velvebex.mh.presentation.architecture.viewmodel.MvpViewModel;

public interface BaseFeedVmContract {

  interface ViewModel extends MvpViewModel {
    void setUnreadCounter(int value);

    @Bindable
    int getUnreadCounter();

    void setState(State state);

    @Bindable
    State getState();

    void setError(String error);

    @Bindable
    String getError();

    void setFeedItems(List<FeedItem> items);

    @Bindable
    List<FeedItem> getFeedItems();

    void setStateMore(StateMore state);

    @Bindable
    StateMore getStateMore();

    void setStateRefresh(StateRefresh state);

    @Bindable
    StateRefresh getStateRefresh();

    void clearFeedItems();

    FeedItem getLatestFeedItem();

    FeedItem getEarliestFeedItem();

    @Bindable
    boolean getIncidentsAvailable();

  }

  interface Presenter<VM extends ViewModel> extends MvpPresenter<VM> {

    void onClickUkNews(UkNews ukNews);

    void onIncidentSelected(Incident incident);

    void loadFirst();

    void loadMore();

    void refresh();

    void checkUkNewsChange();

    void onClickImage(List<UkNews.ImageUkNews> images);

    void onClickLikeUkNews(UkNews ukNews);

    void setFilter(ApiService.FeedFilter incidentSelectedFilter);

    ApiService.FeedFilter getFilter();
  }

  /**
   * State, StateMore and StateRefresh hold the same five values but are distinct types, so a value
   * meant for one flow cannot be passed to another flow's setter.
   */
  enum State {
    INITIAL, PROCESSING, ERROR, FINISHED, EMPTY
  }

  enum StateMore {
    INITIAL, PROCESSING, ERROR, FINISHED, EMPTY
  }

  enum StateRefresh {
    INITIAL, PROCESSING, ERROR, FINISHED, EMPTY
  }

}
