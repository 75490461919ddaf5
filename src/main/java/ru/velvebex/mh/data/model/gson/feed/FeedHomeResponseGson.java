/*
 * Gson target for a feed response that adds four things to whatever BaseResponseGson carries: a
 * house info block, the news and incident counters, and lists of incidents and articles. Each
 * field is filled from the JSON key in its SerializedName annotation rather than from its Java
 * name, so renaming a field is safe but changing an annotation breaks the mapping.
 */
package ru.velvebex.mh.data.model.gson.feed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import ru.velvebex.mh.data.model.gson.BaseResponseGson;
import ru.velvebex.mh.data.model.gson.incident.IncidentFullGson;

public class FeedHomeResponseGson extends BaseResponseGson{

    /**
     * Read from the JSON key house and left null when the payload has no such key.
     */
    @SerializedName("house")
    private FeedHomeInfoGson feedHomeInfo;
    @SerializedName("counters")
    private FeedCountersGson feedCounters;
    @SerializedName("incidents")
    private List<IncidentFullGson> incidents;
    /**
     * The JSON key articles lands here; a missing key leaves null, not an empty list.
     */
    @SerializedName("articles")
    private List<UkNewsGson> ukNews;

    public FeedHomeInfoGson getFeedHomeInfo() {
        return feedHomeInfo;
    }

    public void setFeedHomeInfo(FeedHomeInfoGson feedHomeInfo) {
        this.feedHomeInfo = feedHomeInfo;
    }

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
