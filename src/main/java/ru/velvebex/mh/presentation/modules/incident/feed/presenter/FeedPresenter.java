package ru.velvebex.mh.presentation.modules.incident.feed.presenter;

import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import ru.velvebex.mh.core.error.ErrorHandler;
import ru.velvebex.mh.data.model.presentation.feed.FeedItem;
import ru.velvebex.mh.domain.network.ApiService;
import ru.velvebex.mh.presentation.modules.incident.feed.contract.BaseFeedRouterContract;
import ru.velvebex.mh.presentation.modules.incident.feed.contract.FeedInteractorContract;
import ru.velvebex.mh.presentation.modules.incident.feed.contract.FeedVmContract;
import ru.velvebex.mh.presentation.modules.incident.feed.event.IncidentsCounterChangedEvent;

public class FeedPresenter extends BaseFeedPresenter<FeedVmContract.ViewModel, FeedInteractorContract.Presenter, FeedInteractorContract.Interactor> implements FeedVmContract.Presenter, FeedInteractorContract.Presenter {

	@Inject
	public FeedPresenter(final FeedInteractorContract.Interactor interactor, final BaseFeedRouterContract.Router router) {
		super(interactor, router, true);
	}

	@Override
	public void onAllRead(Boolean data, Throwable error) {
		if (error != null) {
			String errorMessage = ErrorHandler.handlerError(error).getDescription();
			getViewModel().setError(errorMessage);
			return;
		}
		List<FeedItem> feedItems = getViewModel().getFeedItems();
		for (FeedItem feedItem : feedItems) {
			feedItem.markAsRead();
		}
		getViewModel().setFeedItems(feedItems);
		getViewModel().setUnreadCounter(0);

		EventBus.getDefault().post(new IncidentsCounterChangedEvent(getViewModel().getUnreadCounter()));
	}

	@Override
	public void markAllAsRead() {
		getInteractor().markAllAsRead();
	}

	@Override
	protected void loadFeed(final Date from, final Date to, ApiService.FeedFilter filter) {
		getInteractor().loadFeed(from, to, null, filter);
	}

}
