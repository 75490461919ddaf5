/*
 * Adds no fields to BaseFeedViewModel; its constructors differ only in whether the states start at
 * INITIAL or are taken from Parceler's restore, and each ends with notifyChange.
 */
package ru.velvebex.mh.presentation.modules.incident.feed.viewmodel;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

import ru.velvebex.mh.presentation.modules.incident.feed.contract.BaseFeedVmContract;
import ru.velvebex.mh.presentation.modules.incident.feed.contract.FeedVmContract;

/**
 * The general feed, not tied to a home.
 */
@Parcel
public class FeedViewModel extends BaseFeedViewModel implements FeedVmContract.ViewModel {

	public FeedViewModel() {
		super();
		notifyChange();
	}

	@ParcelConstructor
	protected FeedViewModel(String id, BaseFeedVmContract.State state, BaseFeedVmContract.StateMore stateMore,
							BaseFeedVmContract.StateRefresh stateRefresh, String error, int unreadCounter) {
		super(id, state, stateMore, stateRefresh, error, unreadCounter);
		notifyChange();
	}
}
