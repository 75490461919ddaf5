package ru.velvebex.mh.presentation.modules.incident.feed.viewmodel;

import androidx.databinding.BaseObservable;

import ru.velvebex.mh.data.model.presentation.BaseModel;
import ru.velvebex.mh.data.model.presentation.Incident;

/**
 * One incident row of the feed (also used by the similar-claims list).
 */
public class IncidentItemViewModel extends BaseObservable implements BaseModel {

	public final boolean  isMyFeed;
	public final boolean  isShowTargets;
	public final Incident incident;

	public IncidentItemViewModel(boolean isMyFeed, boolean isShowTargets, Incident incident) {
		this.isMyFeed = isMyFeed;
		this.isShowTargets = isShowTargets;
		this.incident = incident;
	}

	/**
	 * The label above the row: the incident's type title.
	 */
	public String getType() {
		return incident != null ? incident.getTypeTitle() : null;
	}

	public void markAsRead() {
		incident.markAsRead();
		notifyChange();
	}

	@Override
	public long getDelegateId() {
		return incident.getExtId() != null ? incident.getExtId() : hashCode();
	}
}
