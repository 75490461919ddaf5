package ru.velvebex.mh.data.model.gson.notices;

import com.google.gson.annotations.SerializedName;

/**
 * A notice of the user's feed: its kind and the article it points to. lastModified is in seconds.
 */
public class NoticeGson {

    private long id;

    private NoticeType type;

    private Long lastModified;

    private boolean isUnread;

    private NoticeDataGson data;

    public long getId() {
        return id;
    }

    public void setId(long value) {
        this.id = value;
    }

    public NoticeType getType() {
        return type;
    }

    public void setType(NoticeType value) {
        this.type = value;
    }

    public Long getLastModified() {
        return lastModified;
    }

    public void setLastModified(Long value) {
        this.lastModified = value;
    }

    public boolean isUnread() {
        return isUnread;
    }

    public void setUnread(boolean value) {
        this.isUnread = value;
    }

    public NoticeDataGson getData() {
        return data;
    }

    public void setData(NoticeDataGson value) {
        this.data = value;
    }

    /**
     * Where a notice comes from: the city administration, city news or the management company.
     */
    public enum NoticeType {
        @SerializedName("administration")
        ADMINISTRATION,
        @SerializedName("city")
        CITY,
        @SerializedName("company")
        COMPANY
    }
}
