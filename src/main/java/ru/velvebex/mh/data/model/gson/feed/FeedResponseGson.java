/*
 * Same shape as the home feed response without the house block: counters plus incident and article
 * lists. SerializedName maps these fields onto JSON keys that differ from their Java names.
 */
package ru.velvebex.mh.data.model.gson.feed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import ru.velvebex.mh.data.model.gson.BaseResponseGson;
import ru.velvebex.mh.data.model.gson.incident.IncidentFullGson;

public class FeedResponseGson  extends BaseResponseGson {


    @SerializedName("counters")
    private FeedCountersGson feedCounters;
    @SerializedName("incidents")
    private List<IncidentFullGson> incidents;
    /**
     * Filled from the JSON key articles. The lists and the counters object stay null, not empty,
     * when their keys are absent.
     */
    @SerializedName("articles")
    private List<UkNewsGson> ukNews;

    public FeedCountersGson getFeedCounters() {
        return feedCounters;
    }

    public void setFeedCounters(FeedCountersGson feedCounters) {
        this.feedCounters = feedCounters;
    }

    public List<IncidentFullGson> getIncidents() {
        return incidents;
    }

    public void setIncidents(List<IncidentFullGson> incidents) {
        this.incidents = incidents;
    }

    public List<UkNewsGson> getUkNews() {
        return ukNews;
    }

    public void setUkNews(List<UkNewsGson> ukNews) {
        this.ukNews = ukNews;
    }
}
