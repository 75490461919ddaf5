/*
 * Extends the shared feed state with the Home it belongs to; Parceler restores it through the
 * protected constructor, which takes the Home read from the parcel.
 */
package ru.velvebex.mh.presentation.modules.incident.feed.viewmodel;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

import ru.velvebex.mh.data.model.presentation.home.Home;
import ru.velvebex.mh.presentation.modules.incident.feed.contract.BaseFeedVmContract;
import ru.velvebex.mh.presentation.modules.incident.feed.contract.FeedHomeVmContract;

/**
 * The feed of one home. The home is set once and never replaced.
 */
@Parcel
public class FeedHomeViewModel extends BaseFeedViewModel implements FeedHomeVmContract.ViewModel {
	protected final Home home;

	public FeedHomeViewModel(Home home) {
		super();
		this.home = home;
		notifyChange();
	}

	@ParcelConstructor
	protected FeedHomeViewModel(String id, Home home, BaseFeedVmContract.State state, BaseFeedVmContract.StateMore stateMore,
								BaseFeedVmContract.StateRefresh stateRefresh, String error, int unreadCounter) {
		super(id, state, stateMore, stateRefresh, error, unreadCounter);
		this.home = home;
		// notifyChange comes after home is set, so observers see the home along with the restored
		// states.
		notifyChange();
	}

	@Override
	public Home getHome() {
		return home;
	}
}
