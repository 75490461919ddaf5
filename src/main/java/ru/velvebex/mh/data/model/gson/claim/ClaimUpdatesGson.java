/*
 * Holds one history entry of a claim: caption, creation time, title, comment, icon, the unread,
 * final and user flags, an action string, attached files and changes. It is a plain bean read from
 * JSON, and ClaimDetailGson keeps a list of these as its updates.
 */
package ru.velvebex.mh.data.model.gson.claim;

/**
 * One entry of a claim's history. createdAt is in seconds.
 */
public class ClaimUpdatesGson {

    private String caption;

    /**
     * Multiply by 1000 for milliseconds; for example 120 s is 120,000 ms.
     */
    private long createdAt;

    private String title;

    private boolean unread;

    private String comment;

    private String iconUrl;

    /**
     * With Gson's default naming this field matches the key isFinal, while the bean-style
     * accessors isFinal and setFinal expose it as the property final.
     */
    private boolean isFinal;

    /**
     * Follows the same pattern as isFinal: the field is isUser and the accessors are isUser and
     * setUser.
     */
    private boolean isUser;

    private String action;

    private ClaimAttachmentsGson files;

    /**
     * ClaimChanges is used without an import and is not nested here, so Java resolves it in this
     * package.
     */
    private ClaimChanges changes;

    public String getCaption() {
        return caption;
    }

    public void setCaption(String caption) {
        this.caption = caption;
    }

    public long getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(long createdAt) {
        this.createdAt = createdAt;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isUnread() {
        return unread;
    }

    public void setUnread(boolean unread) {
        this.unread = unread;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public boolean isFinal() {
        return isFinal;
    }

    public void setFinal(boolean value) {
        this.isFinal = value;
    }

    public boolean isUser() {
        return isUser;
    }

    public void setUser(boolean user) {
        this.isUser = user;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public ClaimAttachmentsGson getFiles() {
        return files;
    }

    public void setFiles(ClaimAttachmentsGson files) {
        this.files = files;
    }

    public ClaimChanges getChanges() {
        return changes;
    }

    public void setChanges(ClaimChanges changes) {
        this.changes = changes;
    }
}
