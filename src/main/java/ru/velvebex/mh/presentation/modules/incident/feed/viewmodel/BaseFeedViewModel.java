/*
 * Holds the feed's load state, paging and refresh states, error text, unread counter and item
 * list; each setter stores its value and fires the matching BR property change, and the item
 * helpers read the ends of the list.
 */
package ru.velvebex.mh.presentation.modules.incident.feed.viewmodel;

import java.util.ArrayList;
import java.util.List;

import ru.velvebex.mh.BR;
import ru.velvebex.mh.data.model.presentation.feed.FeedItem;
import ru.velvebex.mh.presentation.architecture.viewmodel.AbstractViewModel;
import ru.velvebex.mh.presentation.modules.incident.feed.contract.BaseFeedVmContract;

/**
 * State shared by FeedViewModel and FeedHomeViewModel. The feed items are kept in memory only: a
 * restored view model starts with an empty list.
 */
public abstract class BaseFeedViewModel extends AbstractViewModel implements BaseFeedVmContract.ViewModel {
	protected BaseFeedVmContract.State        state;
	protected BaseFeedVmContract.StateMore    stateMore;
	protected BaseFeedVmContract.StateRefresh stateRefresh;
	protected String                          error;
	protected int                             unreadCounter;
	protected List<FeedItem>                  feedItems;

	/**
	 * A fresh feed starts with all three states INITIAL, no error, a zero counter and an empty
	 * list.
	 */
	public BaseFeedViewModel() {
		state = BaseFeedVmContract.State.INITIAL;
		stateMore = BaseFeedVmContract.StateMore.INITIAL;
		stateRefresh = BaseFeedVmContract.StateRefresh.INITIAL;
		feedItems = new ArrayList<>();
	}

	/**
	 * Restore path for subclasses: the scalar fields are taken as given, and the list is a new
	 * empty one.
	 */
	protected BaseFeedViewModel(String id, BaseFeedVmContract.State state, BaseFeedVmContract.StateMore stateMore,
								BaseFeedVmContract.StateRefresh stateRefresh, String error, int unreadCounter) {
		super(id);
		this.state = state;
		this.stateMore = stateMore;
		this.stateRefresh = stateRefresh;
		this.error = error;
		this.unreadCounter = unreadCounter;
		this.feedItems = new ArrayList<>();
	}

	@Override
	public int getUnreadCounter() {
		return unreadCounter;
	}

	@Override
	public void setUnreadCounter(int value) {
		// No range check: any int, negative included, is stored as given.
		this.unreadCounter = value;
		notifyPropertyChanged(BR.unreadCounter);
	}

	@Override
	public BaseFeedVmContract.State getState() {
		return state;
	}

	@Override
	public void setState(BaseFeedVmContract.State state) {
		this.state = state;
		notifyPropertyChanged(BR.state);
	}

	@Override
	public String getError() {
		return error;
	}

	@Override
	public void setError(String error) {
		this.error = error;
		notifyPropertyChanged(BR.error);
	}

	@Override
	public List<FeedItem> getFeedItems() {
		return feedItems;
	}

	/**
	 * incidentsAvailable has no setter and depends on the items, so it is refreshed here too.
	 */
	@Override
	public void setFeedItems(List<FeedItem> items) {
		// The list is kept by reference, not copied, so later changes by the caller show through
		// without a notification.
		this.feedItems = items;
		notifyPropertyChanged(BR.feedItems);
		notifyPropertyChanged(BR.incidentsAvailable);
	}

	@Override
	public BaseFeedVmContract.StateMore getStateMore() {
		return stateMore;
	}

	@Override
	public void setStateMore(BaseFeedVmContract.StateMore state) {
		this.stateMore = state;
		notifyPropertyChanged(BR.stateMore);
	}

	@Override
	public BaseFeedVmContract.StateRefresh getStateRefresh() {
		return stateRefresh;
	}

	@Override
	public void setStateRefresh(BaseFeedVmContract.StateRefresh state) {
		this.stateRefresh = state;
		notifyPropertyChanged(BR.stateRefresh);
	}

	@Override
	public void clearFeedItems() {
		// Goes through setFeedItems so the same two notifications fire as on any other
		// replacement.
		setFeedItems(new ArrayList<>());
	}

	/**
	 * The items are sorted newest first, so the latest is the first one. Null for an empty feed.
	 */
	@Override
	public FeedItem getLatestFeedItem() {
		// Example: items [a, b, c] give a here and c from getEarliestFeedItem; an empty or null
		// list gives null from both.
		return feedItems == null || feedItems.isEmpty() ? null : feedItems.get(0);
	}

	@Override
	public FeedItem getEarliestFeedItem() {
		return feedItems == null || feedItems.isEmpty() ? null : feedItems.get(feedItems.size() - 1);
	}

	@Override
	public boolean getIncidentsAvailable() {
		// False for a null list as well as an empty one, matching the null checks in the two item
		// getters.
		return feedItems != null && !feedItems.isEmpty();
	}
}
