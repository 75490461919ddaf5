package ru.velvebex.mh.presentation.modules.incident.feed.presenter;

import java.util.Date;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import ru.velvebex.mh.data.model.presentation.feed.FeedHomeInfo;
import ru.velvebex.mh.domain.network.ApiService;
import ru.velvebex.mh.presentation.modules.incident.feed.FeedModuleInput;
import ru.velvebex.mh.presentation.modules.incident.feed.contract.BaseFeedRouterContract;
import ru.velvebex.mh.presentation.modules.incident.feed.contract.FeedHomeInteractorContract;
import ru.velvebex.mh.presentation.modules.incident.feed.contract.FeedHomeVmContract;

public class FeedHomePresenter extends BaseFeedPresenter<FeedHomeVmContract.ViewModel, FeedHomeInteractorContract.Presenter, FeedHomeInteractorContract.Interactor> implements FeedHomeVmContract.Presenter, FeedHomeInteractorContract.Presenter {

	@Inject
	public FeedHomePresenter(final FeedHomeInteractorContract.Interactor interactor, final BaseFeedRouterContract.Router router) {
		super(interactor, router, false);
	}

	@Override
	protected void loadFeed(final Date from, final Date to, ApiService.FeedFilter filter) {
		getInteractor().loadFeed(getViewModel().getHome(), from, to, null, filter);
	}

	@Override
	public void onFeedHomeInfoLoaded(FeedHomeInfo feedHomeInfo, Throwable error) {
		if (feedHomeInfo != null) {
			EventBus.getDefault().postSticky(new FeedModuleInput.HomeInfoFeedEvent(feedHomeInfo));
		}
	}
}
