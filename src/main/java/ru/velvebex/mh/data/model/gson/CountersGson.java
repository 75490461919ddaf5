/*
 * Holds counts for several sections, read by Gson from a response that also carries the
 * BaseResponseGson fields; each int stays 0 when its key is absent from the JSON.
 */
package ru.velvebex.mh.data.model.gson;

import com.google.gson.annotations.SerializedName;

public class CountersGson extends BaseResponseGson {
    private int feed;

    /**
     * Read from the JSON key "house", not "houseNotices", so the annotation must stay if the field
     * is renamed.
     */
    @SerializedName("house")
    private int houseNotices;

    private int notices;

    private int requests;

    private int support;

    private int voting;

    public int getFeed() {
        return feed;
    }

    public void setFeed(int feed) {
        this.feed = feed;
    }

    public int getHouseNotices() {
        return houseNotices;
    }

    public void setHouseNotices(int houseNotices) {
        this.houseNotices = houseNotices;
    }

    public int getNotices() {
        return notices;
    }

    public void setNotices(int notices) {
        this.notices = notices;
    }

    public int getRequests() {
        return requests;
    }

    public void setRequests(int requests) {
        this.requests = requests;
    }

    public int getVoting() {
        return voting;
    }

    public void setVoting(int voting) {
        this.voting = voting;
    }

    public int getSupport() {
        return support;
    }

    public void setSupport(int support) {
        this.support = support;
    }
}
