/*
 * Claim as it appears in a list. Parceler's bean mode serializes it through its getters and
 * setters. Through BaseModel, getDelegateId exposes extId as the claim's id. getLastModifiedText
 * turns the stored second count into display text. A status, history update and unread flag sit
 * alongside the descriptive strings.
 */
package ru.velvebex.mh.data.model.presentation.claim;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import org.parceler.Parcel;

import ru.velvebex.mh.data.model.presentation.BaseModel;

/**
 * A claim as listed. lastModified is in seconds.
 */
@Parcel(Parcel.Serialization.BEAN)
public class Claim implements BaseModel {

    /**
     * Returned by getDelegateId, so it serves as the claim's identity wherever a BaseModel is
     * expected.
     */
    private long extId;

    private long num;

    /**
     * Multiplied by 1000 in getLastModifiedText, so it must stay in seconds. A millisecond value
     * would be pushed a thousand times too far.
     */
    private long lastModified;

    private String type;

    private String group;

    private ClaimStatus status;

    private String address;

    private String comment;

    private String description;

    private String iconUrl;

    private ClaimHistoryUpdate history;

    /**
     * Stored as a plain flag. Setting it fires no change notification.
     */
    private boolean unread;

    public long getExtId() {
        return extId;
    }

    public void setExtId(long extId) {
        this.extId = extId;
    }

    public long getNum() {
        return num;
    }

    public void setNum(long num) {
        this.num = num;
    }

    public long getLastModified() {
        return lastModified;
    }

    public void setLastModified(long lastModified) {
        this.lastModified = lastModified;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getGroup() {
        return group;
    }

    public void setGroup(String group) {
        this.group = group;
    }

    public ClaimStatus getStatus() {
        return status;
    }

    public void setStatus(ClaimStatus status) {
        this.status = status;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public ClaimHistoryUpdate getHistory() {
        return history;
    }

    public void setHistory(ClaimHistoryUpdate history) {
        this.history = history;
    }

    public boolean isUnread() {
        return unread;
    }

    public void setUnread(boolean unread) {
        this.unread = unread;
    }

    @Override
    public long getDelegateId() {
        return extId;
    }

    /**
     * The last change as "dd MMMM, HH:mm" in the device's locale.
     */
    public String getLastModifiedText() {
        // lastModified is a long, so the times-1000 step runs in long arithmetic and cannot
        // overflow int. For example, 90 becomes Date(90000 ms), that is 90 seconds after the
        // epoch. A new SimpleDateFormat is built on each call, and month names follow the default
        // locale when the call is made.
        return new SimpleDateFormat("dd MMMM, HH:mm", Locale.getDefault()).format(new Date(lastModified * 1000));
    }
}
