/*
 * General feed contract: the base view model unchanged, and a presenter that can also mark
 * everything as read.
 */
package ru.velvebex.mh.presentation.modules.incident.feed.contract;

public interface FeedVmContract {

  interface ViewModel extends BaseFeedVmContract.ViewModel {
  }

  interface Presenter extends BaseFeedVmContract.Presenter<ViewModel> {
    void markAllAsRead();
  }

}
