/*
 * View-model contract for the home feed: the base feed view model plus a bindable Home, with a
 * presenter typed to this view model.
 */
package ru.velvebex.mh.presentation.modules.incident.feed.contract;

import androidx.databinding.Bindable;

import ru.velvebex.mh.data.model.presentation.home.Home;

public interface FeedHomeVmContract {

  interface ViewModel extends BaseFeedVmContract.ViewModel {
    @Bindable
    Home getHome();
  }

  interface Presenter extends BaseFeedVmContract.Presenter<ViewModel> {
  }

}
