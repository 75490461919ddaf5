package ru.velvebex.mh.data.model.gson.claim;

/**
 * A claim type; group is the id of its group as a string.
 */
public class ClaimTypeGson {

    private long id;

    private String title;

    private String group;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getGroup() {
        return group;
    }

    public void setGroup(String group) {
        this.group = group;
    }
}
