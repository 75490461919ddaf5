/*
 * Bundles the feed counters with the incident and news lists, and keeps one combined list of
 * FeedItem values that is built once, at construction. The counter getters fall back to 0 when
 * there is no counters object.
 */
package ru.velvebex.mh.data.model.presentation.feed;

import java.util.ArrayList;
import java.util.List;

import ru.velvebex.mh.data.model.presentation.Incident;

public class FeedData {

	private FeedCounters feedCounters;
	private List<Incident> incidents;
	private List<UkNews> ukNews;
	private List<FeedItem> feedItems;

	public FeedData(FeedCounters feedCounters, List<Incident> incidents, List<UkNews> ukNews) {
		this.feedCounters = feedCounters;
		this.incidents = incidents;
		this.ukNews = ukNews;
		// Incidents come before news in the combined list. A null list here makes addAll throw
		// NullPointerException.
		feedItems = new ArrayList<>();
		feedItems.addAll(incidents);
		feedItems.addAll(ukNews);
	}

	public FeedCounters getFeedCounters() {
		return feedCounters;
	}

	public void setFeedCounters(FeedCounters feedCounters) {
		this.feedCounters = feedCounters;
	}

	public List<FeedItem> getFeedItems() {
		return feedItems;
	}

	public void setFeedItems(List<FeedItem> feedItems) {
		this.feedItems = feedItems;
	}

	public List<Incident> getIncidents() {
		return incidents;
	}

	/**
	 * Leaves feedItems untouched, so it still holds the items from construction or from the last
	 * setFeedItems call.
	 */
	public void setIncidents(List<Incident> incidents) {
		this.incidents = incidents;
	}

	public List<UkNews> getUkNews() {
		return ukNews;
	}

	public void setUkNews(List<UkNews> ukNews) {
		this.ukNews = ukNews;
	}

	public int getCounterNews() {
		if (feedCounters == null) return 0;
		return feedCounters.getCounterNews();
	}

	public int getCounterIncidents() {
		if (feedCounters == null) return 0;
		return feedCounters.getCounterIncidents();
	}

	/**
	 * With 3 news and 2 incidents this gives 5; with no counters object it gives 0.
	 */
	public int getCounterAll() {
		return getCounterNews() + getCounterIncidents();
	}
}
