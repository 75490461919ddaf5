package ru.velvebex.mh.data.model.presentation.claim;

import org.parceler.Parcel;

/**
 * A claim type; group is the id of its ClaimGroup as a string.
 */
@Parcel(Parcel.Serialization.BEAN)
public class ClaimType {

    private long extId;

    private String title;

    private String group;

    public long getExtId() {
        return extId;
    }

    public void setExtId(long extId) {
        this.extId = extId;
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
