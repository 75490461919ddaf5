package ru.velvebex.mh.presentation.modules.incident.feed.presenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import ru.velvebex.mh.core.RootManagerKt;
import ru.velvebex.mh.core.error.ErrorHandler;
import ru.velvebex.mh.core.utils.NullUtils;
import ru.velvebex.mh.data.model.presentation.Incident;
import ru.velvebex.mh.data.model.presentation.feed.FeedData;
import ru.velvebex.mh.data.model.presentation.feed.FeedItem;
import ru.velvebex.mh.data.model.presentation.feed.UkNews;
import ru.velvebex.mh.data.model.presentation.feed.UkNewsDetails;
import ru.velvebex.mh.domain.network.ApiService;
import ru.velvebex.mh.presentation.architecture.interactor.MvpInteractor;
import ru.velvebex.mh.presentation.architecture.presenter.AbstractPresenter;
import ru.velvebex.mh.presentation.architecture.view.AndroidComponent;
import ru.velvebex.mh.presentation.modules.home.homes.HomesModuleInput;
import ru.velvebex.mh.presentation.modules.incident.feed.contract.BaseFeedInteractorContract;
import ru.velvebex.mh.presentation.modules.incident.feed.contract.BaseFeedRouterContract;
import ru.velvebex.mh.presentation.modules.incident.feed.contract.BaseFeedVmContract;
import ru.velvebex.mh.presentation.modules.incident.feed.event.IncidentSelectedEvent;
import ru.velvebex.mh.presentation.modules.incident.feed.event.IncidentsCounterChangedEvent;
import ru.velvebex.mh.presentation.modules.news.article.NewsDetailsModuleInput;

public abstract class BaseFeedPresenter<VM extends BaseFeedVmContract.ViewModel,IP extends BaseFeedInteractorContract.Presenter, I extends BaseFeedInteractorContract.Interactor<IP>> extends AbstractPresenter<VM> implements BaseFeedVmContract.Presenter<VM>,
		BaseFeedInteractorContract.Presenter,
		BaseFeedRouterContract.Presenter {

	private final I interactor;
	private final BaseFeedRouterContract.Router router;
	private final boolean needThrowCounterChangeEvent;
	private final Map<String, FeedItem> incidentsDict;

	private Disposable incidentsChangedDisposable;
	private ApiService.FeedFilter filter;

	public BaseFeedPresenter(final I interactor, final BaseFeedRouterContract.Router router, boolean needThrowCounterChangeEvent) {
		this.interactor = interactor;
		this.router = router;
		this.needThrowCounterChangeEvent = needThrowCounterChangeEvent;
		this.incidentsDict = new HashMap<>();
	}


	@Override
	public void attachView(final VM viewModel, final AndroidComponent androidComponent) {
		super.attachView(viewModel, androidComponent);
		if (incidentsChangedDisposable != null) {
			if (!incidentsChangedDisposable.isDisposed()) {
				incidentsChangedDisposable.dispose();
			}
		}
		incidentsChangedDisposable = RootManagerKt.getRootManager(getAndroidComponent().getActivity())
				.getIncidents()
				.getIncidentsChanged()
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(changed -> loadFirst());


		if (incidentsDict.isEmpty()) {
			processItems(viewModel.getFeedItems(), null);
		}

		router.setListener(this);
		interactor.setListener((IP) this);

		switch (viewModel.getState()) {
			case INITIAL:
				viewModel.setState(BaseFeedVmContract.State.PROCESSING);
				loadFirstFeed();
				break;
			case PROCESSING:
				if (interactor.getState().equals(MvpInteractor.State.IDLE)) {
					loadFirstFeed();
				}
				break;
			default:
				break;
		}

		switch (viewModel.getStateRefresh()) {
			case PROCESSING:
				if (interactor.getState().equals(MvpInteractor.State.IDLE)) {
					loadFreshFeed(viewModel.getLatestFeedItem().getLastModified());
				}
				break;
			case ERROR:
				viewModel.setStateRefresh(BaseFeedVmContract.StateRefresh.FINISHED);
				break;
			default:
				break;
		}

		switch (viewModel.getStateMore()) {
			case PROCESSING:
				if (interactor.getState().equals(MvpInteractor.State.IDLE)) {
					loadMoreFeed(viewModel.getEarliestFeedItem().getLastModified());
				}
				break;
			case ERROR:
				viewModel.setStateMore(BaseFeedVmContract.StateMore.FINISHED);
				break;
			default:
				break;
		}
	}

	@Override
	public void detachView() {
		if (incidentsChangedDisposable != null) {
			incidentsChangedDisposable.dispose();
		}
		interactor.setListener(null);
		router.setListener(null);

		super.detachView();
	}

	@Override
	public void destroy() {
		interactor.reset();
		super.destroy();
	}

	@Override
	public void onFeedLoaded(final FeedData feedData, final Throwable error) {
		final VM viewModel = getViewModel();
		if (BaseFeedVmContract.State.PROCESSING.equals(viewModel.getState())) {
			handleFeedFirstLoaded(feedData, error);
			return;
		}
		if (BaseFeedVmContract.StateMore.PROCESSING.equals(viewModel.getStateMore())) {
			handleFeedMoreLoaded(feedData, error);
			return;
		}
		if (BaseFeedVmContract.StateRefresh.PROCESSING.equals(viewModel.getStateRefresh())) {
			handleFeedFreshLoaded(feedData, error);
		}
	}

	private void handleFeedFirstLoaded(FeedData feedData, Throwable error) {
		final VM viewModel = getViewModel();
		if (feedData != null) {
			List<FeedItem> finalIncidents =  processItems(feedData.getFeedItems(), null);
			viewModel.setFeedItems(finalIncidents);
			viewModel.setUnreadCounter(feedData.getCounterAll());
			if (finalIncidents.isEmpty()) {
				viewModel.setState(BaseFeedVmContract.State.EMPTY);
			} else {
				viewModel.setState(BaseFeedVmContract.State.FINISHED);
			}
			if(needThrowCounterChangeEvent) {
				EventBus.getDefault().post(new IncidentsCounterChangedEvent(viewModel.getUnreadCounter()));
			}
		} else {
			viewModel.setError(ErrorHandler.handlerError(error).getDescription());
			viewModel.setState(BaseFeedVmContract.State.ERROR);
		}
	}

	private void handleFeedFreshLoaded(FeedData feedData, Throwable error) {
		final VM viewModel = getViewModel();
		if (feedData != null) {
			List<FeedItem> finalIncidents = processItems(feedData.getFeedItems(), getViewModel().getFeedItems());
			viewModel.setFeedItems(finalIncidents);
			viewModel.setUnreadCounter(feedData.getCounterAll());
			if (finalIncidents.isEmpty()) {
				viewModel.setState(BaseFeedVmContract.State.EMPTY);
				viewModel.setStateRefresh(BaseFeedVmContract.StateRefresh.EMPTY);
			} else {
				viewModel.setStateRefresh(BaseFeedVmContract.StateRefresh.FINISHED);
			}
			if(needThrowCounterChangeEvent) {
				EventBus.getDefault().post(new IncidentsCounterChangedEvent(viewModel.getUnreadCounter()));
			}
		} else {
			viewModel.setError(ErrorHandler.handlerError(error).getDescription());
			viewModel.setStateRefresh(BaseFeedVmContract.StateRefresh.ERROR);
		}
	}

	private void handleFeedMoreLoaded(FeedData feedData, Throwable error) {
		final VM viewModel = getViewModel();
		if (feedData != null) {
			List<FeedItem> finalIncidents = processItems(feedData.getFeedItems(), getViewModel().getFeedItems());
			viewModel.setFeedItems(finalIncidents);
			viewModel.setUnreadCounter(feedData.getCounterAll());
			if (finalIncidents.isEmpty()) {
				viewModel.setStateMore(BaseFeedVmContract.StateMore.EMPTY);
			} else {
				viewModel.setStateMore(BaseFeedVmContract.StateMore.FINISHED);
			}
			if(needThrowCounterChangeEvent) {
				EventBus.getDefault().post(new IncidentsCounterChangedEvent(viewModel.getUnreadCounter()));
			}
		} else {
			viewModel.setError(ErrorHandler.handlerError(error).getDescription());
			viewModel.setStateMore(BaseFeedVmContract.StateMore.ERROR);
		}
	}


	@Override
	public void onIncidentSelected(Incident incident) {
		EventBus.getDefault().post(new IncidentSelectedEvent(incident));

		if (Incident.UnreadStatus.NONE == incident.getUnread() && !incident.isUnreadUpdates()) {
			return;
		}

		getInteractor().setFeedReadCount();

		EventBus.getDefault().postSticky(new HomesModuleInput.ReloadHomesEvent());
	}

	@Override
	public void loadFirst() {
		final VM viewModel = getViewModel();
		if (viewModel.getState().equals(BaseFeedVmContract.State.PROCESSING)) {
			return;
		}

		viewModel.setState(BaseFeedVmContract.State.PROCESSING);
		loadFirstFeed();
	}

	@Override
	public void refresh() {
		final VM viewModel = getViewModel();
		FeedItem latestFeedItem = viewModel.getLatestFeedItem();
		if (latestFeedItem == null) {
			loadFirst();
			return;
		}

		if (viewModel.getStateRefresh().equals(BaseFeedVmContract.StateRefresh.PROCESSING)) {
			return;
		}
		viewModel.setStateRefresh(BaseFeedVmContract.StateRefresh.PROCESSING);
		loadFreshFeed(latestFeedItem.getLastModified());
	}

	private void loadFirstFeed() {
		loadFeed(null, null, filter);
	}

	private void loadMoreFeed(Date lastModified) {
		loadFeed(null, lastModified, filter);
	}

	private void loadFreshFeed(Date lastModified) {
		loadFeed(lastModified, new Date(), filter);
	}

	@Override
	public void loadMore() {
		final VM viewModel = getViewModel();
		if (viewModel.getStateMore().equals(BaseFeedVmContract.StateMore.PROCESSING)) {
			return;
		}
		FeedItem earliestFeedItem = viewModel.getEarliestFeedItem();
		if (earliestFeedItem != null) {
			viewModel.setStateMore(BaseFeedVmContract.StateMore.PROCESSING);
			loadMoreFeed(earliestFeedItem.getLastModified());
		}
	}

	@Override
	public void onClickUkNews(UkNews ukNews) {
		router.showUkNewsDetails(getAndroidComponent(), ukNews);
	}

	@Override
	public void onClickImage(List<UkNews.ImageUkNews> images) {
		router.showGallery(getAndroidComponent(), images);
	}

	@Override
	public void onClickLikeUkNews(UkNews ukNews) {
		getInteractor().likeUkNews(ukNews.getExtId());
	}

	@Override
	public void checkUkNewsChange() {
		NewsDetailsModuleInput.UkNewsLikedEvent event = EventBus.getDefault().removeStickyEvent(NewsDetailsModuleInput.UkNewsLikedEvent.class);

		if (event != null && event.ukNewsDetails != null) {
			final VM viewModel = getViewModel();
			List<FeedItem> feedItemList = viewModel.getFeedItems() == null ?
					new ArrayList<>() :
					viewModel.getFeedItems();
			UkNewsDetails newsDetails = event.ukNewsDetails;
			for (FeedItem feedItem : feedItemList) {
				if (feedItem != null && feedItem instanceof UkNews) {
					UkNews ukNews = (UkNews) feedItem;
					if (newsDetails.getId().compareTo(ukNews.getExtId()) == 0) {
						ukNews.setFavorite(newsDetails.getFavorite());
						ukNews.setFavCount(newsDetails.getFavCount());
						ukNews.setViewCount(newsDetails.getViewCount());
						viewModel.setFeedItems(feedItemList);
					}
				}
			}
		}
	}

	protected abstract void loadFeed(Date from, Date to, ApiService.FeedFilter filter);

	protected I getInteractor() {
		return interactor;
	}

	@Override
	public ApiService.FeedFilter getFilter() {
		return filter;
	}

	@Override
	public void setFilter(ApiService.FeedFilter filter) {
		this.filter = filter;
		incidentsDict.clear();

		loadFirst();
	}

	// Merges new items into the cache by unique key; returns the current list unchanged if nothing was updated.
	private List<FeedItem> processItems(List<FeedItem> feedItems, List<FeedItem> currentFeedItems) {
		boolean isHasChanges = false;
		for (FeedItem incident : NullUtils.unNull(feedItems, Collections.<FeedItem>emptyList())) {
			if (!incidentsDict.containsKey(incident.getUniqueKey())) {
				incidentsDict.put(incident.getUniqueKey(), incident);
				isHasChanges = true;
			} else {
				FeedItem baseIncident = incidentsDict.get(incident.getUniqueKey());
				if (baseIncident.getLastModified().before(incident.getLastModified())
						||
						baseIncident.getUnreadStatus() != incident.getUnreadStatus()
						){
					incidentsDict.put(incident.getUniqueKey(), incident);
					isHasChanges = true;
				}
			}
		}

		if (isHasChanges || currentFeedItems == null) {
			ArrayList<FeedItem> feedList = new ArrayList<>(incidentsDict.values());
			sortedFeed(feedList);
			return feedList;
		}
		return currentFeedItems;
	}

	private void sortedFeed(List<FeedItem> feedList) {
		Collections.sort(feedList, new Comparator<FeedItem>() {
			@Override
			public int compare(FeedItem first, FeedItem second) {
				Date secondCreatedAt = second.getCreatedAt(), firstCreatedAt = first.getCreatedAt();
				return secondCreatedAt.compareTo(firstCreatedAt);
			}
		});
	}
}
