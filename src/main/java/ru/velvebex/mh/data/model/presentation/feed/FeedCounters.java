/*
 * Holds the news and incident counts, both 0 until set. The Parcelable wrapper builds it with the
 * no-argument constructor and fills it through the setters, so both must stay public.
 */
package ru.velvebex.mh.data.model.presentation.feed;

import org.parceler.Parcel;

@Parcel(Parcel.Serialization.BEAN)
public class FeedCounters {

    private int counterNews;
    private int counterIncidents;

    public int getCounterNews() {
        return counterNews;
    }

    public void setCounterNews(int counterNews) {
        this.counterNews = counterNews;
    }

    public int getCounterIncidents() {
        return counterIncidents;
    }

    public void setCounterIncidents(int counterIncidents) {
        this.counterIncidents = counterIncidents;
    }
}
