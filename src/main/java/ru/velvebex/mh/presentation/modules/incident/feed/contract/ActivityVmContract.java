/*
 * Binding contract for the incident feed activity: its view model exposes a bindable screen state,
 * either initial or showing the feed, and a bindable unread counter that the presenter sets.
 */
package ru.velvebex.mh.presentation.modules.incident.feed.contract;

import androidx.databinding.Bindable;

import ru.velvebex.mh.presentation.architecture.presenter.MvpPresenter;
import ru.velvebex.mh.presentation.architecture.viewmodel.MvpViewModel;

public interface ActivityVmContract {

  interface ViewModel extends MvpViewModel {
    void setState(State state);

    void setUnreadCounter(Integer unreadCounter);

    @Bindable
    State getState();

    @Bindable
    int getUnreadCounter();
  }

  interface Presenter extends MvpPresenter<ViewModel> {
  }

  enum State {
    INITIAL, INCIDENTS_FEED
  }
}
