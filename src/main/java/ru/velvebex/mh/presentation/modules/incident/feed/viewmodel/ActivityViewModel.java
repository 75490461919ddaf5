/*
 * Observable view model of the feed activity holding its State and unread counter; each setter
 * fires the matching BR property change, and Parceler rebuilds it through the protected
 * constructor.
 */
package ru.velvebex.mh.presentation.modules.incident.feed.viewmodel;

import javax.inject.Inject;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

import ru.velvebex.mh.BR;
import ru.velvebex.mh.presentation.architecture.viewmodel.AbstractViewModel;
import ru.velvebex.mh.presentation.modules.incident.feed.contract.ActivityVmContract;

@Parcel
public class ActivityViewModel extends AbstractViewModel implements ActivityVmContract.ViewModel {
	protected ActivityVmContract.State state;
	protected int                      unreadCounter;

	/**
	 * A new instance always starts in the INITIAL state.
	 */
	@Inject
	public ActivityViewModel() {
		state = ActivityVmContract.State.INITIAL;
		notifyChange();
	}

	/**
	 * Used by Parceler on restore; the id is passed on to AbstractViewModel and the other values
	 * are taken as read.
	 */
	@ParcelConstructor
	protected ActivityViewModel(String id, ActivityVmContract.State state, int unreadCounter) {
		super(id);
		this.state = state;
		this.unreadCounter = unreadCounter;
		notifyChange();
	}

	@Override
	public ActivityVmContract.State getState() {
		return state;
	}

	@Override
	public void setState(ActivityVmContract.State state) {
		this.state = state;
		notifyPropertyChanged(BR.state);
	}

	@Override
	public int getUnreadCounter() {
		return unreadCounter;
	}

	/**
	 * A null counter counts as 0.
	 */
	@Override
	public void setUnreadCounter(Integer unreadCounter) {
		// Unboxing a null Integer would throw, hence the check: null gives 0, 5 gives 5.
		this.unreadCounter = unreadCounter != null ? unreadCounter : 0;
		notifyPropertyChanged(BR.unreadCounter);
	}
}
