package ru.velvebex.mh.data.model.presentation.claim;

import org.parceler.Parcel;

/**
 * A claim group (problem area) the user picks when creating a claim.
 */
@Parcel(Parcel.Serialization.BEAN)
public class ClaimGroup {

    private long extId;

    private String title;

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
}
