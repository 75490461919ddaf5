/*
 * Drives the notices screen by keeping list, load-more and refresh states in the view model and
 * starting interactor loads to match them. attachView registers the presenter with the interactor
 * and router, then resumes or starts loads from the saved states. detachView clears those
 * listeners again, and destroy resets the interactor. Interactor callbacks update the states and
 * merge each page into the stored list through storeArticles. User actions such as refresh, load
 * more, retry, read-all and opening a notice go to the interactor or the router.
 */
package ru.velvebex.mh.presentation.modules.notices.presenter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import ru.velvebex.mh.core.error.ErrorHandler;
import ru.velvebex.mh.data.model.presentation.notices.Notice;
import ru.velvebex.mh.presentation.architecture.interactor.MvpInteractor;
import ru.velvebex.mh.presentation.architecture.presenter.AbstractPresenter;
import ru.velvebex.mh.presentation.architecture.view.AndroidComponent;
import ru.velvebex.mh.presentation.modules.cities.CitiesModuleInput;
import ru.velvebex.mh.presentation.modules.notices.NoticesModuleInput;
import ru.velvebex.mh.presentation.modules.notices.contract.NoticesInteractorContract;
import ru.velvebex.mh.presentation.modules.notices.contract.NoticesRouterContract;
import ru.velvebex.mh.presentation.modules.notices.contract.NoticesVmContract;

public class NoticesPresenter extends AbstractPresenter<NoticesVmContract.ViewModel>
    implements NoticesVmContract.Presenter,
    NoticesInteractorContract.Presenter,
    NoticesRouterContract.Presenter {

  private final NoticesInteractorContract.Interactor interactor;
  private final NoticesRouterContract.Router router;

  @Inject
  public NoticesPresenter(NoticesInteractorContract.Interactor interactor,
                          NoticesRouterContract.Router router) {
    this.interactor = interactor;
    this.router = router;
  }

  @Override
  public void attachView(NoticesVmContract.ViewModel viewModel, AndroidComponent androidComponent) {
    super.attachView(viewModel, androidComponent);
    // The listeners are set before any load below is started, so results can reach this presenter.
    interactor.setListener(this);
    router.setListener(this);

    // INITIAL moves to LIST_LOADING and starts the first load. A saved LIST_LOADING restarts the
    // load only when the interactor reports IDLE.
    switch (viewModel.getState()) {
      case INITIAL:
        viewModel.setState(NoticesVmContract.State.LIST_LOADING);
        interactor.loadFirstNotices();
        break;
      case LIST_LOADING:
        if (interactor.getState().equals(MvpInteractor.State.IDLE)) {
          interactor.loadFirstNotices();
        }
        break;
    }

    switch (viewModel.getStateLoadMore()) {
      case LOADING:
        if (interactor.getState().equals(MvpInteractor.State.IDLE)) {
          // This relies on getEarliestNotice returning a notice, and older items are requested up
          // to that notice's date.
          interactor.loadNotices(null, getViewModel().getEarliestNotice().getLastModified(), null);
        }
        break;
    }

    // Reload notices after the city was changed
    CitiesModuleInput.CityChoosenEvent cityChoosen =
        EventBus.getDefault().removeStickyEvent(CitiesModuleInput.CityChoosenEvent.class);
    if (cityChoosen != null) {
      interactor.loadFirstNotices();
    }
  }

  @Override
  public void detachView() {
    // Listeners are dropped before the base detach, in reverse order to attachView.
    router.setListener(null);
    interactor.setListener(null);
    super.detachView();
  }

  @Override
  public void destroy() {
    // The interactor is reset before the base class tears down.
    interactor.reset();
    super.destroy();
  }

  @Override
  public void onLoadedNotices(int count, List<Notice> notices,
                              Throwable error) {
    final NoticesVmContract.ViewModel viewModel = getViewModel();
    // On error the state becomes ERROR with the handler's description, and the stored list is left
    // as it was.
    if (error != null) {
      viewModel.setError(ErrorHandler.handlerError(error).getDescription());
      viewModel.setState(NoticesVmContract.State.ERROR);
      return;
    }

    if (notices == null) {
      viewModel.setState(NoticesVmContract.State.LIST_EMPTY);
      return;
    }

    // The total is stored before the state changes, and an empty page gives LIST_EMPTY rather than
    // LIST_NOT_EMPTY.
    viewModel.setTotalNotices(count);
    viewModel.setState(notices.isEmpty() ? NoticesVmContract.State.LIST_EMPTY
        : NoticesVmContract.State.LIST_NOT_EMPTY);
    storeArticles(notices, NoticesInteractorContract.LoadType.FIRST);
  }

  @Override
  public void onLoadedNoticesMore(int count, List<Notice> notices,
                                  Throwable error) {
    final NoticesVmContract.ViewModel viewModel = getViewModel();
    if (error != null) {
      viewModel.setErrorLoadMore(ErrorHandler.handlerError(error).getDescription());
      // A load-more failure only touches the load-more state and error, leaving the main list
      // state alone.
      viewModel.setStateLoadMore(NoticesVmContract.StateLoadMore.ERROR);
      return;
    }

    viewModel.setTotalNotices(count);
    // The interactor passes an empty list when nothing was fetched, so EMPTY signals that no older
    // items came back.
    viewModel.setStateLoadMore(notices.isEmpty() ? NoticesVmContract.StateLoadMore.EMPTY
        : NoticesVmContract.StateLoadMore.NOT_EMPTY);
    storeArticles(notices, NoticesInteractorContract.LoadType.MORE);
  }

  @Override
  public void onLoadedNoticesFresh(int count, List<Notice> notices,
                                   Throwable error) {
    final NoticesVmContract.ViewModel viewModel = getViewModel();
    // The refresh indicator is stopped first on every path, and a failure then overrides it with
    // ERROR.
    viewModel.setStateRefresh(NoticesVmContract.StateRefresh.STOP);
    if (error != null) {
      ErrorHandler.handlerError(error).getDescription();
      viewModel.setStateRefresh(NoticesVmContract.StateRefresh.ERROR);
      return;
    }

    viewModel.setTotalNotices(count);
    storeArticles(notices, NoticesInteractorContract.LoadType.FRESH);
  }

  @Override
  public void onReadAllNotices(boolean result, Throwable e) {
    // Only a non-null error stops the update; the result flag is not consulted here.
    if (e != null) {
      return;
    }
    // Every notice in the stored list is marked read locally, and the list is set again so the
    // view model sees the change.
    List<Notice> notices = getViewModel().getNotices();
    if (notices != null) {
      for (Notice notice : notices) {
        notice.setUnread(false);
      }
    }
    getViewModel().setNotices(notices);
    getViewModel().setTotalNotices(0);
    // The count of 0 is posted on the EventBus for other subscribers.
    EventBus.getDefault().post(new NoticesModuleInput.NoticesCounterEvent(0));
  }

  @Override
  public void loadFreshNotices() {
    final NoticesVmContract.ViewModel viewModel = getViewModel();
    // A refresh already in START is not started twice.
    if (viewModel.getStateRefresh().equals(NoticesVmContract.StateRefresh.START)) {
      return;
    }
    viewModel.setStateRefresh(NoticesVmContract.StateRefresh.START);
    // This relies on getLatestNotice returning a notice, and fresher items are requested from its
    // date onward.
    interactor.loadFreshNotices(getViewModel().getLatestNotice().getLastModified(), null, null);
  }

  @Override
  public void loadMoreNotices() {
    final NoticesVmContract.ViewModel viewModel = getViewModel();
    // A second load-more is ignored while one is LOADING. Without an earliest notice, nothing is
    // requested and the state is left as it was.
    if (viewModel.getStateLoadMore().equals(NoticesVmContract.StateLoadMore.LOADING)) {
      return;
    }
    Notice notice = viewModel.getEarliestNotice();
    if (notice != null) {
      viewModel.setStateLoadMore(NoticesVmContract.StateLoadMore.LOADING);
      interactor.loadNotices(null, notice.getLastModified(), null);
    }
  }

  @Override
  public void retryLoadNotices() {
    // A retry is ignored unless the interactor reports IDLE.
    if (interactor.getState().equals(MvpInteractor.State.IDLE)) {
      getViewModel().setState(NoticesVmContract.State.LIST_LOADING);
      interactor.loadFirstNotices();
    }
  }

  @Override
  public void retryLoadMoreNotices() {
    if (interactor.getState().equals(MvpInteractor.State.IDLE)) {
      getViewModel().setStateLoadMore(NoticesVmContract.StateLoadMore.LOADING);
      interactor.loadNotices(null, getViewModel().getEarliestNotice().getLastModified(), null);
    }
  }

  @Override
  public void viewNotice(Notice notice) {
    // The read flag is changed only on the local object before navigating, with no API call.
    if (notice.getUnread()) {
      notice.setUnread(false);
    }
    router.showNewsDetailsScreen(getAndroidComponent(), notice);
  }

  @Override
  public void readAllNotices() {
    interactor.readAllNotices();
  }

  /**
   * FIRST replaces the stored list and scrolls to the start. FRESH prepends, so [C, D] plus [A, B]
   * gives [A, B, C, D]. MORE appends and also hands just the new page to setNoticesMore.
   */
  private void storeArticles(List<Notice> notices, NoticesInteractorContract.LoadType loadType) {
    final NoticesVmContract.ViewModel viewModel = getViewModel();
    List<Notice> storedNotices;
    if (viewModel.getNotices() == null) {
      storedNotices = new ArrayList<>();
    } else {
      // The view model's own list is reused and changed in place for FRESH and MORE.
      storedNotices = viewModel.getNotices();
    }
    switch (loadType) {
      case FIRST:
        viewModel.setActionView(NoticesVmContract.ActionView.SCROLL_ON_START);
        storedNotices = notices;
        break;
      case FRESH:
        if (!notices.isEmpty()) {
          storedNotices.addAll(0, notices);
        }
        break;
      case MORE:
        if (!notices.isEmpty()) {
          storedNotices.addAll(notices);
        }
        viewModel.setNoticesMore(notices);
        break;
    }
    viewModel.setNotices(storedNotices);
  }
}
