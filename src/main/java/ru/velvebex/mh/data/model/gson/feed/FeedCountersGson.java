/*
 * Holds two counts that Gson reads from the JSON keys news and incidents. Both are primitive ints,
 * so a key missing from the payload leaves its count at 0.
 */
package ru.velvebex.mh.data.model.gson.feed;

import com.google.gson.annotations.SerializedName;

public class FeedCountersGson {

    @SerializedName("news")
    private int counterNews;
    @SerializedName("incidents")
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
