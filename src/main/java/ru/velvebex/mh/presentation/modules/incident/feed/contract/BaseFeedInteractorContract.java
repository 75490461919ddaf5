/*
 * Shared interactor contract for feed screens: the interactor updates a read counter and likes a
 * news item by id, and its presenter receives loaded feed data or an error through onFeedLoaded.
 */
package ru.velvebex.mh.presentation.modules.incident.feed.contract;

import ru.velvebex.mh.data.model.presentation.feed.FeedData;
import ru.velvebex.mh.presentation.architecture.interactor.MvpInteractor;

public interface BaseFeedInteractorContract {

  interface Presenter extends MvpInteractor.Listener {
    void onFeedLoaded(FeedData data, Throwable error);
  }

  /**
   * The type parameter lets each feed variant narrow the listener to its own presenter, which adds
   * its own callbacks.
   */
  interface Interactor<P extends Presenter> extends MvpInteractor<P> {

    void setFeedReadCount();

    void likeUkNews(long id);

  }

}
