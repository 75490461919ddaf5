/*
 * Holds one update entry: caption, title, icon, an unread flag and two boxed times, all behind
 * plain accessors with no logic.
 */
package ru.velvebex.mh.data.model.gson.incident;

/**
 * One entry of a repair work's history. Times are in seconds.
 */
public class UpdateInfoGson {

    private String caption;

    /**
     * createdAt and dateCreate are both boxed, so either may be null when absent.
     */
    private Long createdAt;

    private String title;

    /**
     * Primitive, so a missing flag reads as false, meaning read; isUnread and setUnread follow the
     * bean naming for a boolean.
     */
    private boolean unread;

    private String icon;

    private Long dateCreate;

    public String getCaption() {
        return caption;
    }

    public void setCaption(String caption) {
        this.caption = caption;
    }

    public Long getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(Long createdAt) {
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

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public Long getDateCreate() {
        return dateCreate;
    }

    public void setDateCreate(Long dateCreate) {
        this.dateCreate = dateCreate;
    }
}
