/*
 * Holds six int counters, each 0 until it is set. Counters$$Parcelable copies them through these
 * getters and setters, so a new counter is carried across a Parcel only if it gets an accessor
 * pair and a matching line in both write and read of that wrapper, in the same position.
 */
package ru.velvebex.mh.data.model.presentation;

import org.parceler.Parcel;

@Parcel(Parcel.Serialization.BEAN)
public class Counters {

    private int notices;

    private int feed;

    private int houseNotices;

    private int voting;

    private int requests;

    private int support;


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
