package ru.velvebex.mh.presentation.modules.incident.feed.presenter;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import ru.velvebex.mh.presentation.architecture.presenter.AbstractPresenter;
import ru.velvebex.mh.presentation.architecture.view.AndroidComponent;
import ru.velvebex.mh.presentation.modules.incident.feed.contract.ActivityRouterContract;
import ru.velvebex.mh.presentation.modules.incident.feed.contract.ActivityVmContract;
import ru.velvebex.mh.presentation.modules.incident.feed.event.IncidentsCounterChangedEvent;

public class ActivityPresenter extends AbstractPresenter<ActivityVmContract.ViewModel> implements ActivityVmContract.Presenter, ActivityRouterContract.Presenter {

	private final ActivityRouterContract.Router router;

	@Inject
	public ActivityPresenter(final ActivityRouterContract.Router router) {
		this.router = router;
	}

	@Override
	public void attachView(final ActivityVmContract.ViewModel viewModel, final AndroidComponent viewComponent) {
		super.attachView(viewModel, viewComponent);

		router.setListener(this);

		switch (viewModel.getState()) {
			case INITIAL:
				router.showIncidentList(getAndroidComponent());
				break;
			default:
				break;
		}

		if (!EventBus.getDefault().isRegistered(this)) {
			EventBus.getDefault().register(this);
		}
	}

	@Override
	public void detachView() {
		EventBus.getDefault().unregister(this);
		router.setListener(null);

		super.detachView();
	}

	@Override
	public void onIncidentListDisplayed() {
		getViewModel().setState(ActivityVmContract.State.INCIDENTS_FEED);
	}

	@Subscribe
	public void onEvent(IncidentsCounterChangedEvent event) {
		getViewModel().setUnreadCounter(event.unreadCounter);
	}
}
