package ru.velvebex.mh.presentation.modules.incident.feed.viewmodel;

import androidx.databinding.BaseObservable;

import ru.velvebex.mh.data.model.presentation.BaseModel;
import ru.velvebex.mh.data.model.presentation.feed.UkNews;

/**
 * One management company news row of the feed.
 */
public class UkNewsItemViewModel extends BaseObservable implements BaseModel {

	public final boolean isMyFeed;
	public final boolean isShowTargets;
	public final UkNews  ukNews;

	public UkNewsItemViewModel(boolean isMyFeed, boolean isShowTargets, UkNews ukNews) {
		this.isMyFeed = isMyFeed;
		this.isShowTargets = isShowTargets;
		this.ukNews = ukNews;
	}

	/**
	 * News rows carry no type label.
	 */
	public String getType() {
		return null;
	}

	public void markAsRead() {
		ukNews.markAsRead();
		notifyChange();
	}

	/**
	 * Flips the favorite flag and moves the favorite count with it.
	 */
	public void switchFavorite() {
		boolean favorite = !ukNews.getFavorite();
		ukNews.setFavorite(favorite);
		ukNews.setFavCount(ukNews.getFavCount() + (favorite ? 1 : -1));
		notifyChange();
	}

	@Override
	public long getDelegateId() {
		return ukNews.getExtId() != null ? ukNews.getExtId() : hashCode();
	}
}
