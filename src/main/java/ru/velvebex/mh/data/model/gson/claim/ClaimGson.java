/*
 * Holds one claim as shown in a list, read from JSON: id and number, type, group, status, address,
 * comment, description, icon, update counters, unread flag, current executor and allowed actions.
 * It is a plain bean with no logic that composes ClaimStatusGson, ClaimHistoryUpdateGson,
 * ClaimExecutorGson and ClaimAllowedGson, and ClaimResponseGson carries a list of these.
 */
package ru.velvebex.mh.data.model.gson.claim;

/**
 * A claim as listed. lastModified is in seconds.
 */
public class ClaimGson {

    private long id;

    private long num;

    /**
     * Seconds, as in ClaimDetailGson; multiplying by 1000 gives milliseconds, for example 60 s
     * becomes 60,000 ms.
     */
    private long lastModified;

    private String type;

    /**
     * A plain string here, matching ClaimDetailGson rather than the ClaimGroupGson object.
     */
    private String group;

    private ClaimStatusGson status;

    private String address;

    private String comment;

    private String description;

    private String iconUrl;

    /**
     * Counters only, from ClaimHistoryUpdateGson: the total count, a caption string and the number
     * of new updates, rather than the list of entries that ClaimDetailGson holds.
     */
    private ClaimHistoryUpdateGson history;

    private boolean unread;

    private ClaimExecutorGson currentExecutor;

    /**
     * Null when the JSON omits it, so check it before reading what may be done with the claim.
     */
    private ClaimAllowedGson allowed;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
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

    public ClaimStatusGson getStatus() {
        return status;
    }

    public void setStatus(ClaimStatusGson status) {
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

    public ClaimHistoryUpdateGson getHistory() {
        return history;
    }

    public void setHistory(ClaimHistoryUpdateGson history) {
        this.history = history;
    }

    public boolean isUnread() {
        return unread;
    }

    public void setUnread(boolean unread) {
        this.unread = unread;
    }

    public ClaimExecutorGson getCurrentExecutor() {
        return currentExecutor;
    }

    public void setCurrentExecutor(ClaimExecutorGson currentExecutor) {
        this.currentExecutor = currentExecutor;
    }

    public ClaimAllowedGson getAllowed() {
        return allowed;
    }

    public void setAllowed(ClaimAllowedGson allowed) {
        this.allowed = allowed;
    }
}
